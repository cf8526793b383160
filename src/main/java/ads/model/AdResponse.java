/*
 * Parses a full ad response from a JSON object into four optional parts: account info, ad
 * configuration, display text and icon. jsonToObject walks the top-level keys in that order. It
 * creates each nested holder only when its child value is a JSON object, and it copies each field
 * only when its key exists. The checkFlag calls between the parsing steps return true and touch no
 * fields. A part whose key is absent stays null on a new instance.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告响应，由 jsonToObject 从 JSON 填充
 */
public class AdResponse implements Serializable {
    public AccountInfo accountInfo;  //账户信息
    public AdConfig2 adConfig;      //广告配置信息
    public TextInfo textInfo;       //文本信息
    public Icon icon;               //图标信息


    /**
     * json must not be null. The four sections are independent, so a malformed adConfig value does
     * not stop textInfo or icon from being read. Keys absent from the input leave existing field
     * values in place, so reusing an instance merges responses instead of replacing them.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag(6458774228273773470L,-7666349421616964063L,"",0.60612464f);
            // accountInfo is created as soon as the child is an object, even if it has neither
            // field, giving visible 0 and accountDesc null.
            if (jsonObject != null) {
                accountInfo = new AccountInfo();
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.visible = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFlag(-6000300139728433634L,-3479657816948272796L,"",0.9172484f);
                    accountInfo.accountDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFlag(3369193854364565083L,-4760229020055659309L,"",0.098241806f);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the child is present but is not an object, optJSONObject returns null and
            // adConfig keeps its previous value.
            if (jsonObject != null) {
                adConfig = new AdConfig2();
                checkFlag(8967238902984346338L,-5957529982523255697L,"",0.7185255f);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFlag(-4753758662586388701L,-128241994061113293L,"",0.41053665f);
                    adConfig.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFlag(-9150024141529144315L,7547381018048939649L,"",0.5178903f);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // The TextInfo constructor seeds preDesc and unit with empty strings, so a text
                // object that lacks them yields "" rather than null. number still defaults to 0.
                textInfo = new TextInfo();
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFlag(3080245825560729671L,7879435158084212148L,"",0.63129824f);
                    textInfo.preDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt truncates a fractional value, e.g. 12.7 becomes 12, and turns a value
                    // that cannot be read as a number into 0.
                    textInfo.number = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFlag(-987686514359290108L,3322917608253418064L,"",0.12253922f);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag(7525394788167171991L,-2839568129499593359L,"",0.3140729f);
            // Unlike the other parts, which are built from any child object, icon needs both an
            // object and its URL key.
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkFlag(7320783902209430336L,3717962502220244921L,"",0.47550333f);
    }

    /**
     * Returns true for any input and keeps no state, so the calls placed between parsing steps do
     * not change which fields get set.
     */
    public static boolean checkFlag(long l, long l1, String s, float f) {
        return true;
    }


    /**
     * visible stays 0 and accountDesc stays null when their keys are absent from the account
     * object.
     */
    static public class AccountInfo implements Serializable {
        public int visible;        //可见标志
        public String accountDesc;       //账户描述

        public static boolean alwaysFalse(long l) {
            return false;
        }

        public static float fixedScale() {
            return 0.8006001F;
        }

        public static boolean alwaysTrue(long l, long l1) {
            return true;
        }
    }

    /**
     * Has the same fields as AdBannerResponse.AdConfig2 but is a separate type, so an instance of
     * one cannot be assigned to the other.
     */
    static public class AdConfig2 implements Serializable {
        public int time;        //时间
        public String adCode;   //广告代码
        public int adType;       //广告类型

        public static float fixedWeight(String s, boolean z) {
            return 0.368742F;
        }

        public static String emptyLabel(boolean z, long l) {
            return "";
        }

        public static long fixedStamp() {
            return 4792775844972256168L;
        }

        public static String emptyText() {
            return "";
        }
    }

    static public class TextInfo implements Serializable {
        public String preDesc;       //文字前缀描述
        public int number;      //数值
        public String unit;     //单位

        /**
         * Runs for every new TextInfo, including the one jsonToObject builds, so preDesc and unit
         * start non-null.
         */
        public TextInfo() {
            fixedRatio(0.2547686F, -1249135606, 0.02200176786351682, -1708430348);
            preDesc = "";
            unit = "";
        }

        public static float fixedRatio(float f, int i, double d, int i1) {
            return 0.42065066F;
        }
    }

    /**
     * Holds only the icon URL. jsonToObject never creates it when the URL key is missing.
     */
    static public class Icon implements Serializable {
        public String iconUrl;     //图标地址

        public static void noop(double d, int i, boolean z, String s) {}

        public static long fixedStamp() {
            return -3562714181806151818L;
        }
    }
}
