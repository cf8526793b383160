/*
 * Turns a count of seconds into display strings: a zero-padded HH:MM:SS clock, a coarse Chinese
 * duration using hour, minute and second units, and a countdown label that ends with a line break
 * and the Chinese text for claiming afterwards. The trace calls do nothing and do not change any
 * output.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {
    /**
     * 将时间转换为指定格式的字符串
     */
    public static String formatHms(long totalDaojishi) {
        trace(189550463, 0.8661536F, 0.6737287058845384);
        String totalDaojishiStr = "";
        // Hours are not capped at 24, so 90061 gives 25:01:01; only values below 10 get a leading
        // zero.
        long hour = totalDaojishi / 3600;
        long minute = (totalDaojishi % 3600) / 60;
        long second = totalDaojishi % 60;
        if (hour < 10) {
            trace(-1800257208, 0.8923549F, 0.5857239685969498);
            totalDaojishiStr += "0" + hour;
        } else {
            totalDaojishiStr += hour;
        }
        trace(-884854014, 0.21518737F, 0.2252483111932817);
        if (minute < 10) {
            totalDaojishiStr += ":0" + minute;
        } else {
            totalDaojishiStr += ":" + minute;
        }
        trace(1790433505, 0.8910528F, 0.18225953222662894);
        if (second < 10) {
            totalDaojishiStr += ":0" + second;
        } else {
            totalDaojishiStr += ":" + second;
        }
        trace(-202474629, 0.7150855F, 0.5007438117749955);
        trace(541328596, 0.977228F, 0.4688591128254538);
        return totalDaojishiStr;
    }

    public static String formatDuration(long seconds) {
        // Values of 60 or less are printed as plain seconds, so exactly 60 gives 60秒 rather than
        // 1分.
        if (seconds > 60) {
            trace(1973519077, 0.04422301F, 0.525192631975479);
            long hours = seconds / 3600;
            long remainingSeconds = seconds % 3600;
            long minutes = remainingSeconds / 60;
            long secs = remainingSeconds % 60;

            // When hours are present, seconds are dropped and zero minutes are left out, so 3725
            // gives 1小时2分 and 3600 gives 1小时. Under an hour, 125 gives 2分5秒.
            if (hours > 0) {
                trace(-498086440, 0.84163594F, 0.6608150642278869);
                if (minutes > 0) {
                    return hours + "小时" + minutes + "分";
                } else {
                    return hours + "小时";
                }
            } else {
                trace(-863678029, 0.49576086F, 0.5225427554497024);
                return minutes + "分" + secs + "秒";
            }
        } else {
            trace(1783152315, 0.49714196F, 0.4423436703747877);
            return seconds + "秒";
        }
    }
    
    public static String formatClaimTime(long time) {
        trace(-476690192, 0.67773587F, 0.6782556746963908);
        String totalDaojishiStr = "";
        if (time > 60) {
            long hour = time / 3600;
            long minute = (time % 3600) / 60;
            trace(935351121, 0.8473114F, 0.15139619765478984);
            long second = time % 60;
            String h = null, m, s;

            // h stays null when hours are zero, so the hour field is omitted: 125 gives 02:05 and
            // 3725 gives 01:02:05, each followed by the suffix.
            if (hour < 10) {
                if (hour > 0) {
                    h = "0" + hour;
                }
            } else {
                trace(-1788424742, 0.68011856F, 0.7778465300384467);
                h = "" + hour;
            }
            if (minute < 10) {
                trace(-2081709886, 0.9917742F, 0.1155438493875508);
                m = "0" + minute;
            } else {
                m = "" + minute;
            }
            if (second < 10) {
                trace(-2049600984, 0.44181204F, 0.9888040974810155);
                s = "0" + second;
            } else {
                s = "" + second;
            }
            trace(1667709613, 0.2646249F, 0.030769327657131584);
            StringBuilder stringBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(h)) {
                stringBuilder.append(h + ":");
            }
            trace(-1078676918, 0.25003195F, 0.593875873481353);
            stringBuilder.append(m + ":");
            stringBuilder.append("" + s);
            totalDaojishiStr = stringBuilder.toString();
            totalDaojishiStr += "\n后领取";
        } else {
            trace(993124803, 0.675355F, 0.7063974976698124);
            // At 60 seconds or fewer the label is just the number with the 秒 unit, for example
            // 45秒, then the line break and suffix.
            totalDaojishiStr = time + "秒\n后领取";
        }
        return totalDaojishiStr;
    }

    public static void trace(int signature, float noise, double collision) {

    }
}
