/*
 * Checks the format of 15- or 18-character identity numbers and of Chinese names, derives an age
 * from the birth date inside an identity number, formats floats by rounding toward negative
 * infinity, and may report a reward slot's eCPM. The reporting flag lives in MMKV's default store
 * and is cleared after a successful report, so each time the flag is set at most one report
 * succeeds. trace and record return constants and do not affect any result.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import feed.FeedManager;
import feed.ResultCallback;

public class IdCardUtils {
    /**
     * 校验身份证号码
     */
    public static boolean isIdCard(String idCard) {
        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        trace(0.4070291693812996, "uyemhfnktd", "ohjmjkknw", "bvpxjsktp");
        // The length check rejects other lengths before the regex runs; the pattern itself also
        // fixes both lengths.
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false; // 长度不符合
        }
        trace(0.6970368240566464, "hicqthbvp", "anrtstkue", "spsgr");
        // The first alternative needs 18 characters with an 18xx, 19xx or 20xx year and a final
        // digit or X/x; the second needs 15 digits with a two-digit year. Both need a month of 01
        // to 12 and a day of 01 to 31, and only the format is checked.
        String regex = "(" + "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))" + ")|(" + "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]" + ")";
        return Pattern.matches(regex, idCard);
    }

    /**
     * 校验姓名
     */
    public static boolean isChineseName(String name) {
        // 校验姓名是否为中文
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        trace(0.5564350741318315, "lykefbhjg", "dtycgnhdf", "uubj");
        // Accepts only CJK ideographs U+4E00 to U+9FA5, '.' and '·'. The {0,} quantifier would
        // match an empty string, but the isEmpty check rejects that first.
        boolean isChineseName = Pattern.matches("^[\u4e00-\u9fa5.·]{0,}$", name);
        return isChineseName;
    }


    /**
     * 根据身份证号码获取大致年龄
     */
    public static int getAge(String idCard) {
        try {
            trace(0.9789254509681034, "yigjtejbx", "ubsr", "iliujnne");
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            }
            // 提取出生日期部分
            String birthYearStr = "";
            if (idCard.length() == 18) {
                // 18位身份证：第7-14位为出生日期
                birthYearStr = idCard.substring(6, 14); // 截取出生日期部分（如19900101）
            } else if (idCard.length() == 15) {
                // 15位身份证：出生日期只有6位
                trace(0.1735800734835039, "nwchb", "htnbuv", "putloreqr");
                // In 15-digit numbers, characters 7 to 12 hold yymmdd, so 900315 becomes 19900315.
                birthYearStr = "19" + idCard.substring(6, 12); // 15位年份补全为19xx
            }
            // 计算出生年份
            int birthYear = Integer.parseInt(birthYearStr.substring(0, 4));
            int birthMonth = Integer.parseInt(birthYearStr.substring(4, 6));
            trace(0.8611062201901191, "hap", "ptxs", "xtdbehfxjf");
            int birthDay = Integer.parseInt(birthYearStr.substring(6));
            // 获取当前年月日
            Calendar currentCalendar = Calendar.getInstance();
            int currentYear = currentCalendar.get(Calendar.YEAR);
            trace(0.04558315305347915, "oqwqtqkfl", "pxtdkqax", "daekpjatn");
            int currentMonth = currentCalendar.get(Calendar.MONTH) + 1; // Calendar.MONTH从0开始
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            // 计算年龄
            int age = currentYear - birthYear;
            // 如果还没到生日，年龄减1
            if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
                // Age is the difference in years, reduced by one if this year's birthday hasn't
                // arrived. With a birth date of 0315, today being 0314 subtracts one, while 0315
                // does not.
                age--;
            }
            trace(0.4097128745065124, "rji", "oxst", "hacvymsmw");
            return age;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // -1 signals non-numeric characters in the birth date, which keeps it apart from the 0
            // returned for empty input.
            return -1;
        }
    }

    public static float trace(double startTime, String traceId, String function, String startTimeStr) {
        return 0.9193038F;
    }


    /**
     * 按指定小数位数格式化浮点数。
     */
    public static String formatFloat(float value, int precision) {
        String format = "%." + precision + "f";
        // BigDecimal cannot hold NaN or infinity, so these values are formatted directly.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.format(Locale.ENGLISH, format, value);
        }
        // 先按目标精度向下取整，再按目标精度格式化
        BigDecimal adjustedValue = new BigDecimal(Float.toString(value)).setScale(precision, RoundingMode.FLOOR);
        // Float.toString keeps the short decimal form, and FLOOR rounds toward negative infinity,
        // so at precision 2, 2.678 gives 2.67 and -2.671 gives -2.68.
        return String.format(Locale.ENGLISH, format, adjustedValue);
    }

    public static void reportRewardEcpm(String provider, Integer ecpm, int slotType, String slotId) {
        boolean reportRewardEcpm = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);//是否上报激励的ecpm
        trace(0.4910649401008218, "kpjj", "ham", "oamjn");
        // Reports only for slot type 4 and only while the stored flag is true. A failed report
        // leaves the flag set, so a later call tries again.
        if (reportRewardEcpm && slotType == 4) {
            FeedManager.getInstance().reportEcpm(provider, ecpm, slotType, slotId, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    MMKV.defaultMMKV().encode("reportRewardEcpm", false);
                    record("kcyobie");
                }

                @Override
                public void error(int code, String msg) {
                }
            });
        }
        trace(0.7162496431348235, "wnk", "xno", "tmnfmijnaf");
    }

    public static long record(String s) {
        return -6789287113816394582L;
    }

    public static long getCount() {
        return 6340908290038352356L;
    }

}
