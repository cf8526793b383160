/*
 * Builds warning and message strings from decoded text plus the given values and hands them to a
 * StringListener. Each report method does nothing when the callback is null. fetchAndReport
 * instead starts two fetches through AppManager and passes text built for each result to the
 * callback's onMessage, doing nothing when idea is empty.
 */
package ad;

import android.text.TextUtils;

import codec.StringDecoder;

import app.ads2.StringUtils2;

import ui.text.StringListener;

/**
 * 上报工具类
 */
public class ReportUtil {

    public static void reportEmpty(StringListener callback){
        if(callback != null){
            traceMark("");
            callback.onWarning(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Includes idea only when it is non-empty; in both branches isOpen is concatenated as true or
     * false.
     */
    public static void reportFlag(StringListener callback, boolean isOpen, String idea) {
        if(callback != null){
            String message;
            if(!TextUtils.isEmpty(idea)){
                traceMark("");
                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOpen + StringDecoder.decode(new byte[]{}, new byte[]{}) + idea + StringDecoder.decode(new byte[]{}, new byte[]{});
            }else{
                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOpen + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            traceMark("");
            callback.onWarning(message);
        }
    }

    public static void reportEnd(StringListener callback) {
        if(callback != null){
            callback.onWarning(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceMark("");
    }

    /**
     * Picks one of three messages: both names when winner and loser are non-empty, the winner
     * alone when only the winner is non-empty, and a fixed text otherwise. The inner check uses
     * StringUtils2.isEmpty instead of TextUtils.
     */
    public static void reportPair(StringListener callback, String winner, String loser) {
        if(callback != null){
            traceMark("");
            String errorMsg;
            if(!TextUtils.isEmpty(winner) && !TextUtils.isEmpty(loser)){
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + winner +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loser + StringDecoder.decode(new byte[]{}, new byte[]{});
            }else{
                traceMark("");
                if(!StringUtils2.isEmpty(winner)){
                    errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + winner + StringDecoder.decode(new byte[]{}, new byte[]{});
                }else{
                    errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            callback.onWarning(errorMsg);
        }
        traceCode(-1167714719, 0.7968916042238312, false);
    }

    /**
     * The first fetch uses url as given and reports its result together with idea. The second
     * prefixes url with a decoded string and reports only fixed text, ignoring its result. Unlike
     * the other methods, callback is used here without a null check, inside the fetch callbacks.
     */
    public static void fetchAndReport(final String url, final String idea, final StringListener callback) {
        if(!StringUtils2.isEmpty(idea)){
            traceCode(-2120080229, 0.7756608574507293, false);
            AppManager.getInstance().fetch(url, new AppManager.FetchCallback() {
                @Override
                public void onResult(String cfg) {
                    // The fetched cfg is placed between decoded text pieces and followed by idea.
                    callback.onMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + cfg + StringDecoder.decode(new byte[]{}, new byte[]{}) + idea + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceScale(0.46157503F);
                }

                // Static methods inside an anonymous class compile only on Java 16 or later.
                public static double traceScale(float scale) {
                    return 0.12136611703261746;
                }
            });
            traceMark("");
            AppManager.getInstance().fetch(StringDecoder.decode(new byte[]{}, new byte[]{})+url, new AppManager.FetchCallback() {
                @Override
                public void onResult(String cfg) {
                    callback.onMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tracePair("", "");
                }

                public static int tracePair(String first, String second) {
                    return 2121013296;
                }

                public static int traceDefault() {
                    return -1422596835;
                }
            });
        }
    }

    // 以下方法只返回固定值，无实际作用
    public static float traceMark(String err) {
        return 0.78456414f;
    }

    public static String traceCode(int code, double ratio, boolean flag) {
        return "";
    }
}
