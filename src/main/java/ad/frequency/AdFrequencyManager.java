/*
 * Stores ad show and report events as timestamped rows in a local SQLite table and checks risk
 * rules from the remote ad config against those rows. recordShow and recordReport go through
 * recordEvent, which queues an insert on a single background thread; after the insert, evaluateFor
 * runs evaluateRules on that same thread, and a broken rule raises a warning through AdManager2 or
 * RiskWarningActivity. All queries share the database handle that init sets, so init must run
 * before any event is recorded or counted. The count helpers catch every exception and return what
 * they have counted so far, usually 0, so a failed query looks like "no events" rather than an
 * error.
 */
package ad.frequency;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import risk.ui.RiskWarningActivity;
import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.init.AdSdkManager;

import codec.StringDecoder;

import ads.AdManager2;

import app.network.ApiClient;

/**
 * Holds one database handle and one worker thread per instance; getInstance hands out the shared
 * eager instance, while the public constructor creates a separate instance whose database stays
 * null until its own init runs.
 */
public class AdFrequencyManager {

    private static final AdFrequencyManager instance = new AdFrequencyManager();
    /**
     * Single-threaded, so inserts, rule checks and checkLimitAsync tasks run one at a time in the
     * order they were queued, and each check sees every insert queued before it.
     */
    private final ExecutorService executor;
    /**
     * Null until init; before that, each query and insert throws inside its try block, so counts
     * come back as 0 and recordEvent reports an error instead of crashing.
     */
    private SQLiteDatabase database;

    // SQL Queries
    private static final String countSingleSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String placementCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countByTypeTimeSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String longRangeSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String placementShowCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countByKeySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countRangeSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Warning type tags that evaluateRules and checkCountLimit pass to showWarning, one for each
     * rule that can fire.
     */
    public static final String TYPE_DISPLAY_LIMIT;
    public static final String TYPE_ECPM;
    public static final String TYPE_CLICK_INTERVAL;
    public static final String TYPE_MULTI_CLICK;
    public static final String TYPE_CTR;

    static {
        TYPE_DISPLAY_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_ECPM = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_CLICK_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_MULTI_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_CTR = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdFrequencyManager() {
        trace(527730332340187543L, 773883217, -103994839, "");
        // Created per instance, so an instance built with the public constructor gets its own
        // worker thread.
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdFrequencyManager getInstance() {
        return instance;
    }

    /**
     * Must be called once before recording or counting, because every query reads the handle
     * stored here.
     */
    public void init(Context context) {
        ApiCallback databaseHelper = new ApiCallback(context);
        // Opens the writable handle on the calling thread, so this call may block while the
        // database is created or upgraded.
        database = databaseHelper.getWritableDatabase();
        measure(0.13954328009645645);
    }

    /**
     * 记录展示事件
     */
    public void recordShow(String key, int shownCount, String extra, String messageId) {
        // Event type 0 marks a show, and evaluateRules receives it as pos 0, which selects the
        // ecpm branch.
        recordEvent(0, key, shownCount, extra, messageId);
    }

    /**
     * Each put is inside the try, so if one field fails the fields already added are kept; the
     * event is still posted after the catch, possibly with fewer fields.
     */
    public void reportError(int type, String channel, int showCount, String extra, String errorMsg) {
        JSONObject data = new JSONObject();
        try {
            measure(0.9057748758573927);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            mark(8220060943846973620L, "", "", -7274232395363308240L);
        } catch (Exception ignore) {

        }
        ApiClient.getInstance().postEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * 事件上报
     */
    public void recordReport(String eventName, int pos, String messageId) {
        // Event type 1 marks a report, so evaluateRules takes the pos 1 branch (multi-click, CTR
        // and repeat-click checks); pos goes into the count column.
        recordEvent(1, eventName, pos, null, messageId);
        trace(2568871601833679372L, -605470455, -354332851, "");
    }

    /**
     * Reads the first column of the first result row for this position and message id; with no row
     * or on any error it returns 0, and the value is read as int before widening to long.
     */
    public long countPlacementEvents(String pos, String messageId) {
        long count = 0;
        try {
            mark(84821849183781796L, "", "", -5329940306625298768L);
            try (Cursor cursor = database.rawQuery(placementCountSql, new String[]{pos, messageId})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                measure(0.3495963660240685);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Same pattern as countPlacementEvents, using the show-count query keyed by event name and
     * message id.
     */
    public long countPlacementShows(String eventName, String messageId) {
        long count = 0;
        try {
            mark(-4504077447306029072L, "", "", 2099698833246213570L);
            try (Cursor cursor = database.rawQuery(placementShowCountSql, new String[]{eventName, messageId})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignore) {
        }
        touch();
        return count;
    }

    /**
     * Checks run on the caller's thread, while the insert and the rule checks run later on the
     * executor, so the method returns before the row exists.
     */
    private void recordEvent(int eventType, String channel, int showCount, String extra, String messageId) {
        // An empty or null channel is reported as an error and nothing is stored or checked.
        if (TextUtils.isEmpty(channel)) {
            reportError(eventType, channel, showCount, extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(-3843746180465453415L, 228500186, 497345551, "");
            return;
        }
        // When this persisted flag is set, the risk warning screen opens instead and the event is
        // dropped, so no row is written and no rules run.
        if(MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)){
            RiskWarningActivity.launchReason7(AdSdkManager.getInstance().getContext());
            touch();
            return;
        }
        // 使用单线程池执行数据库操作
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The lambda-captured arguments are copied into one row; extra is left out
                    // when empty, so that column keeps its table default.
                    ContentValues values = new ContentValues();
                    prepare(1894706290);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                    if (!TextUtils.isEmpty(extra)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                    }
                    stage(0.97656965F);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
                    // The insert time in epoch milliseconds is what the daily-range and
                    // recent-window queries later filter on.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), messageId);
                    database.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    afterInsert(209625115, 0.501813479769001, "");
                    // A showCount of 3 still stores the row but skips the rule checks; every other
                    // value checks rules using eventType as pos and channel as the key.
                    if (showCount != 3)
                        evaluateFor(AdFrequencyManager.this, database, eventType, channel);
                } catch (Exception e) {
                    // Any failure in the insert or the rule checks is posted through reportError
                    // with the exception message appended, and the rest of the task is skipped.
                    reportError(eventType, channel, showCount, extra, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                complete(3501787435925373595L, -236687103789498396L, -648631970, 0.6178914F);
            }

            public String complete(long first, long second, int flag, float weight) {
                return "";
            }

            public void idle(int flag, double weight, boolean enabled, String tag) {}

            public float prepare(int seed) {
                return 0.46787447F;
            }

            public String stage(float weight) {
                return "";
            }

            public double afterInsert(int seed, double weight, String tag) {
                return 0.13470074311867086;
            }
        });
    }

    public static void touch() {}

    public static String trace(long seed, int first, int second, String tag) {
        return "";
    }

    public static float measure(double value) {
        return 0.3832227F;
    }

    public static void mark(long seed, String first, String second, long salt) {}

    /**
     * Forwards the exit flag, warning type and the formatted detail text to AdManager2, which
     * decides how the warning is shown.
     */
    private void showWarning(boolean showExitNow, String type, String scope) {
        AdManager2.getInstance().show(showExitNow, type, scope);
        touch();
    }

    /**
     * Counts rows for one key, here the channel of the event just stored; returns 0 when there is
     * no row or the query fails.
     */
    private int countByKey(SQLiteDatabase db, String countKey) {
        int count = 0;
        try {
            touch();
            try (Cursor cursor = db.rawQuery(countSingleSql, new String[]{countKey})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignore) {
        }
        trace(3938864534708873804L, 1838836025, 738618046, "");
        return count;
    }

    /**
     * Returns the current local day as a pair of epoch-millisecond strings, from 00:00:00.000 to
     * 23:59:59.999 in the default time zone, ready to use as query arguments.
     */
    private String[] todayRangeBounds() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());

        touch();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        touch();
        calendar.set(Calendar.MILLISECOND, 0);
        // Read before the fields are reset, because the same Calendar is then moved to the end of
        // the day.
        long startOfDay = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        trace(116104830937515091L, -1678559942, -1975184445, "");
        calendar.set(Calendar.MILLISECOND, 999);
        long endOfDay = calendar.getTimeInMillis();

        return new String[]{String.valueOf(startOfDay), String.valueOf(endOfDay)};
    }

    /**
     * Fires when the rows matching scope, event type and pos reach limitValue, e.g. limitValue 3
     * with a count of 3 warns while 2 does not; it needs a loaded risk indicator only for its exit
     * flag.
     */
    private void checkCountLimit(String scope, int eventType, int pos, int limitValue) {
        AppConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        measure(0.19886045790239237);
        if (riskIndicator == null) return;
        measure(0.9640415292342734);
        // The cursor is opened inside the try, so a null database or a bad query reaches the catch
        // and the check is silently skipped.
        try (Cursor cursor = database.rawQuery(countByTypeTimeSql, new String[]{scope, String.valueOf(eventType), String.valueOf(pos)})) {
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                trace(7885385349639637352L, -1379306695, -1187835478, "");
                if (count >= limitValue) {
                    showWarning(
                            riskIndicator.isShowExitNow(),
                            TYPE_CLICK_INTERVAL,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), scope, eventType, pos, limitValue)
                    );
                }
            }
        } catch (Exception ignore) {
            return;
        }
        touch();
    }

    /**
     * Queued on the same worker as the inserts, so the count includes every event recorded before
     * this call.
     */
    public void checkLimitAsync(String scope, int eventType, int pos, int limitValue) {
        executor.execute(() -> checkCountLimit(scope, eventType, pos, limitValue));
    }

    /**
     * Walks from the ad config to its template to the risk indicator; returns null if either step
     * is missing, and callers then skip all checks.
     */
    private AppConfig.RiskIndicator loadRiskIndicator() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        touch();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        measure(0.8738827362128155);
        return null;
    }

    /**
     * Runs the click query with minCount as its only argument and counts the result rows whose
     * first column is at least recordCount, e.g. rows 5, 2 and 7 with recordCount 5 give 2.
     */
    private long countClicksAtLeast(SQLiteDatabase db, long minCount, long recordCount) {
        int failureCount = 0;
        try {
            mark(-3374637988078377302L, "", "", -7898531245005596534L);
            try (Cursor cursor = db.rawQuery(clickCountSql, new String[]{String.valueOf(minCount)})) {
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count >= recordCount) {
                        trace(7281524616504771997L, 1712658910, 646120564, "");
                        failureCount++;
                    }
                }
            }
        } catch (Exception ignore) {
            // On a failure mid-iteration, the rows already tallied are returned rather than 0.
            return failureCount;
        }
        trace(1528045768279161326L, -570713258, 70227129, "");
        return failureCount;
    }

    /**
     * Counts rows whose time falls inside the given bounds; evaluateRules uses this as today's
     * click total for the CTR rule.
     */
    private int countRows(SQLiteDatabase db, String startTimestamp, String endTimestamp) {
        int total = 0;
        try {
            mark(-1637496639550592888L, "", "", -242797722298724310L);
            try (Cursor cursor = db.rawQuery(countRangeSql, new String[]{startTimestamp, endTimestamp})) {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
            }
        } catch (Exception ignore) {
            mark(8856094555594270951L, "", "", -6392097606470997341L);
        }
        return total;
    }

    private long countRecentEcpm(SQLiteDatabase db, long minute, int adCount) {
        long count = 0;
        trace(-3142583827675002297L, 285716901, -1455608310, "");
        // minute is a long, so the product is computed in long arithmetic without int overflow;
        // for example minute 10 sets the cutoff to now minus 600000 ms.
        long cutoffMillis = System.currentTimeMillis() - minute * 60 * 1000;
        try {
            // Matches the ecpm threshold and keeps only rows newer than the cutoff, so only the
            // last minute-length window counts.
            try (Cursor cursor = db.rawQuery(countByKeySql, new String[]{String.valueOf(adCount), String.valueOf(cutoffMillis)})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
            touch();
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Counts today's shows between the two bounds from todayRangeBounds; on error it returns 0.
     */
    private long countDailyShows(SQLiteDatabase db, String startTimestamp, String endTimestamp) {
        int match = 0;
        try (Cursor cursor = db.rawQuery(longRangeSql, new String[]{startTimestamp, endTimestamp})) {
            measure(0.7620091466044339);
            if (cursor.moveToNext()) {
                match = cursor.getInt(0);
            }
        } catch (Exception ignore) {
            return match;
        }
        mark(-8534274530024997116L, "", "", -185100593011577179L);
        return match;
    }

    /**
     * Order matters: the daily display limit is checked first and, once exceeded, ends the
     * evaluation; otherwise pos 0 runs the ecpm rule and pos 1 runs multi-click, then CTR, then
     * repeat-click, stopping at the first warning.
     */
    private void evaluateRules(SQLiteDatabase database, int pos, String extra) {
        AppConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        mark(2187060077954132892L, "", "", 898345181280505223L);
        if (riskIndicator == null) return;

        // Both the daily show count and the CTR click count use this same day range, so the two
        // values line up.
        String[] bounds = todayRangeBounds();
        trace(-7806666545726561137L, -260349988, -868721558, "");
        boolean showExitNow = riskIndicator.isShowExitNow();

        // 每日展示次数
        long currentDisplayCount = countDailyShows(database, bounds[0], bounds[1]);
        // A limit of zero or less turns the daily display check off.
        int limit = riskIndicator.getDisplayCount();
        trace(-3766869155524121443L, 189276143, 1355333881, "");
        if (limit > 0 && currentDisplayCount >= limit) {
            touch();
            showWarning(
                    showExitNow,
                    TYPE_DISPLAY_LIMIT,
                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), currentDisplayCount, limit, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}))+1, riskIndicator.getLimit())
            );
            return;
        } else if (pos == 0) {
            // The ecpm rule runs only when duration, ecpm and count are all positive; it warns
            // once the rows over that ecpm within the last duration minutes reach count.
            int duration = riskIndicator.getEcpmDuration();
            trace(-8955437607233436389L, -222363298, -1868545377, "");
            int ecpm = riskIndicator.getEcpm();
            int count = riskIndicator.getEcpmCount();
            if (duration > 0 && ecpm > 0 && count > 0) {
                measure(0.9603101768975288);
                long failureCount = countRecentEcpm(database, duration, ecpm);
                if (failureCount >= count) {
                    trace(3827782673137043526L, 997386762, 879588039, "");
                    showWarning(
                            showExitNow,
                            TYPE_ECPM,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), failureCount, count)
                    );
                }
            }
        } else if (pos == 1) {
            touch();
            int adCount = riskIndicator.getMultiAdCount();
            int clickCount = riskIndicator.getMultiClickCount();
            // Multi-click uses adCount both as the query argument and as the threshold: it warns
            // when at least adCount result rows each have at least clickCount clicks.
            if (adCount > 0 && clickCount > 0) {
                long failureCount = countClicksAtLeast(database, adCount, clickCount);
                mark(-1910864014820106948L, "", "", 4896039047520766725L);
                if (failureCount >= adCount) {
                    trace(8042056060783484141L, 1981661911, -1256097511, "");
                    showWarning(
                            showExitNow,
                            TYPE_MULTI_CLICK,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), failureCount, clickCount, adCount)
                    );
                    return;
                }
            }
            int ctrAdCount = riskIndicator.getCtrDisplayCount();
            mark(-7483782385186198824L, "", "", 6981454837426975673L);
            int ctr = riskIndicator.getCtr();
            // Because ctrAdCount is positive, this guard also keeps currentDisplayCount above
            // zero, so the division below never divides by zero.
            if (ctrAdCount > 0 && ctr > 0 && currentDisplayCount >= ctrAdCount) {
                mark(-3805975871760761256L, "", "", -4507493383142052378L);
                // 从表中获取广告位点击的次数
                int count = countRows(database, bounds[0], bounds[1]);
                // 计算点击率
                int ctpCount = (int) (count * 1.0f / currentDisplayCount * 100);
                // The rate is truncated to a whole percent, e.g. 3 clicks over 40 shows gives 7.5
                // and then 7, which fires when ctr is 7 or less.
                if (ctpCount >= ctr) {
                    touch();
                    showWarning(
                            showExitNow,
                            TYPE_CTR,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), count, currentDisplayCount, ctpCount, ctr)
                    );
                    return;
                }
            }
            measure(0.313691635522945);
            // A value of zero or less turns the repeat-click check off.
            int times = riskIndicator.getClickManyTimesInterval();
            if (times > 0) {
                long count = countByKey(database, extra);
                // Opens the risk screen each time this key's count is a multiple of times, e.g.
                // with times 5 it fires at counts 5 and 10.
                if (count % times == 0) {
                    RiskWarningActivity.launchReason10(AdSdkManager.getInstance().getContext());
                }
            }
        }
        measure(0.12020661113473985);
    }

    /**
     * Static entry used by the worker task; it passes the stored event type as pos and the channel
     * as the key for the repeat-click count.
     */
    public static void evaluateFor(AdFrequencyManager adFrequencyManager, SQLiteDatabase database, int type, String channel) {
        adFrequencyManager.evaluateRules(database, type, channel);
    }

    /**
     * Gives direct access to the manager's handle, which is null until init has run.
     */
    public static SQLiteDatabase getDatabase(AdFrequencyManager manager) {
        return manager.database;
    }

}
