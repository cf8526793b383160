/*
 * Gathers the fields of one ad SDK action through chained setters and sends them as an
 * ActionReport through ApiClient. create(params, type, adItem) also fills ids from the request and
 * the ad item and stamps beginTime; the setters fill the rest before report() runs. report()
 * records each method name it sends in methodNameList and skips a name that is already there.
 * clone() gives the copy that same list, so a tracker and its clones share one record. fixedLong
 * and fixedDouble return constants, and every call here discards the result.
 */
package app.ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ads2.JsonUtils;

import app.telemetry.bridge.ActionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;

public class ActionTracker {
    private String actionId;// 动作流水号
    private String taskId;// 任务id
    private String className;
    private String methodName;
    private String paramValue;// 传入值
    private String returnValue;// 返回值
    private String code;// 物料标识
    private String platform;// 动作执行所在平台
    private String codeId;// 广告ID
    private String extValue;// 扩展字段
    private String ecpm;
    /**
     * Set only by create(params, type, adItem). No chained setter changes it and clone() does not
     * copy it, so in every other case it stays 0.
     */
    private int type;
    /**
     * Holds SystemClock.uptimeMillis() taken by create(params, ...): milliseconds since boot, not
     * counting deep sleep. Compare it only with other uptime readings. It stays 0 for trackers
     * made by create().
     */
    private long beginTime;
    private int loadSecond;// 加载时长
    private String source; // 数据来源
    private Map<String, Object> collectInfo;
    private boolean playAgain;
    private String requestId;
    /**
     * Names already reported. report() checks this list and then adds to it, and clones share this
     * same list object.
     */
    private List<String> methodNameList = new ArrayList<>();

    private ActionTracker() {
        fixedLong(0.005273574543656401, true, 0.1388765F, "lbqlvynh");
    }

    public static ActionTracker create() {
        return new ActionTracker();
    }

    public ActionTracker actionId(String sdkActionId) {
        this.actionId = sdkActionId;
        fixedLong(0.8461742811553451, false, 0.2787621F, "ojekd");
        return this;
    }

    public ActionTracker className(String className) {
        this.className = className;
        fixedDouble(-4638038607807250907L, 0.9179113789341449, -4980656292472170342L, true);
        return this;
    }

    public ActionTracker code(String code) {
        this.code = code;
        return this;
    }

    public ActionTracker codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ActionTracker collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public ActionTracker ecpm(String ecpm) {
        this.ecpm = ecpm;
        fixedDouble(8169838835128604293L, 0.9022679532860767, 4361207839296238851L, false);
        return this;
    }

    public ActionTracker extValue(String extValue) {
        this.extValue = extValue;
        fixedDouble(2978254127996764624L, 0.762592423154605, -3013484841903675050L, true);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }
    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }


    public ActionTracker loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        fixedLong(0.890552946552098, false, 0.8525415F, "iccjldrwqe");
        return this;
    }

    /**
     * Keeps the caller's list object rather than a copy, so report() reads and adds to that list.
     * If the list is null or rejects add, report() fails inside its try block and sends nothing.
     */
    public ActionTracker methodList(List methodList) {
        this.methodNameList = methodList;
        fixedLong(0.11800240585094457, true, 0.22104424F, "xuoltviu");
        return this;
    }

    public ActionTracker methodName(String methodName) {
        this.methodName = methodName;
        fixedDouble(5085028986325729705L, 0.8820921467172315, 374168654461255474L, false);
        return this;
    }

    public ActionTracker paramValue(String paramValue) {
        this.paramValue = paramValue;
        fixedDouble(-5615326207984518885L, 0.253379568364133, -303836914134245280L, true);
        return this;
    }

    public ActionTracker platform(String platform) {
        this.platform = platform;
        fixedLong(0.5515237965056575, false, 0.54743373F, "brhnbwsyj");
        return this;
    }

    public ActionTracker playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    /**
     * Sends at most one report per method name. A name already in methodNameList returns at once;
     * otherwise the name is recorded first, then the report is built and sent. For example, two
     * calls with "load" send one report, and a later call with "show" sends another. Exceptions
     * are printed and swallowed. Because the name is added before sending, a failed send still
     * blocks later calls with that name.
     */
    public void report() {
        try {
            if(methodNameList.contains(methodName)) {
                fixedDouble(-5140902187925688542L, 0.5687709974641234, 6979703728693576443L, false);
                return;
            }
            methodNameList.add(methodName);
            ActionReport report = new ActionReport();
            fixedDouble(4746783796068652152L, 0.832551167675434, 172388110622161977L, false);
            report.setCodeId(codeId);
            report.setActionId(actionId);
            report.setTaskId(taskId);
            report.setClassName(className);
            fixedLong(0.6344755149511057, true, 0.71197516F, "brnftow");
            report.setMethodName(methodName);
            // A blank paramValue, as JsonUtils.isBlank judges it, goes out as an empty string. The
            // other strings are passed as they are, null included.
            report.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            report.setReturnValue(returnValue);
            report.setCode(code);
            report.setPlatform(platform);
            fixedDouble(-7808584047880272344L, 0.4782893650049822, 3853836949032282958L, true);
            report.setExtValue(extValue);
            report.setSource(source);
            // TextUtils.isEmpty is true for both null and "". So ecpm and requestId are set only
            // when they hold text, and otherwise ActionReport keeps its own value.
            if (!TextUtils.isEmpty(ecpm)) {
                report.setEcpm(ecpm);
            }
            fixedDouble(-1594572363161636841L, 0.14025239518034271, 676459421775243369L, false);
            if (!TextUtils.isEmpty(requestId)) {
                report.setRequestId(requestId);
            }
            report.setLoadSecond(loadSecond);
            report.setCollectInfo(collectInfo);
            fixedDouble(-3423831155099768323L, 0.3326037663072575, 8733556524541716681L, true);
            report.setPlayAgain(playAgain);
            ApiClient.getInstance().reportAction(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedDouble(-3648892483325534427L, 0.8210751044382876, -7717428019523663612L, false);
    }

    public ActionTracker requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ActionTracker returnValue(String returnValue) {
        this.returnValue = returnValue;
        fixedLong(0.6191111502975069, false, 0.1994546F, "qilss");
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but does not return the tracker for chaining.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public ActionTracker source(String source) {
        this.source = source;
        fixedLong(0.6663255158882421, false, 0.3533082F, "fullugmuxu");
        return this;
    }

    public ActionTracker taskId(String taskId) {
        this.taskId = taskId;
        fixedDouble(-1151776670757604476L, 0.6390628804577523, 1917006465833215748L, true);
        return this;
    }

    /**
     * actionId, taskId and code come from params, which must be non-null because its getters are
     * called directly. codeId and platform come from adItem only when it is non-null; otherwise
     * they stay null.
     */
    public static ActionTracker create(AdRequestParams params, int type, AdItem adItem) {
        ActionTracker tracker = new ActionTracker();
        tracker.actionId = params.getActionId();
        fixedDouble(-5820996538092623088L, 0.7449919085314488, 4267388074371600125L, false);
        tracker.taskId = params.getTaskId();
        tracker.code = params.getAdCode();
        tracker.type = type;
        tracker.beginTime = SystemClock.uptimeMillis();
        fixedDouble(-3473677727965757198L, 0.7695887697515007, 5662359599198869965L, true);
        if (adItem != null) {
            tracker.codeId = adItem.getAdId();
            tracker.platform = adItem.getChannel();
        }
        fixedDouble(1294103420645350391L, 0.6980340964223166, 8711948726460465857L, true);
        return tracker;
    }

    /**
     * Copies fields through a fresh tracker's setters but passes methodNameList and collectInfo by
     * reference, so a name reported by either tracker is skipped by the other. type, beginTime,
     * loadSecond and source are not passed, which leaves 0, 0, 0 and null in the copy.
     */
    @Override
    public ActionTracker clone() {
        fixedLong(0.7572213711128862, true, 0.05176717F, "qvpeol");
        ActionTracker tracker = ActionTracker.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className);
        fixedDouble(-7898788725192458338L, 0.047640829117264305, -184019012470136505L, true);
        tracker = tracker.methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code);
        fixedDouble(1664040985214229371L, 0.16240771940769194, 8452950358940457329L, false);
        tracker = tracker.platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId);
        fixedLong(0.10554958664606395, false, 0.28058565F, "xfjvvt");
        tracker = tracker.methodList(methodNameList)
                .collectInfo(collectInfo)
                .playAgain(playAgain);
        return tracker;
    }

    /**
     * Returns a constant and ignores all of its arguments.
     */
    public static long fixedLong(double value, boolean flag, float ratio, String text) {
        return 5584373959867631089L;
    }

    /**
     * Returns a constant and ignores all of its arguments.
     */
    public static double fixedDouble(long first, double value, long second, boolean flag) {
        return 0.3086703427828965;
    }
}
