/*
 * Holds a two-line banner ad parsed from a JSON object. jsonToObject checks each top-level key
 * with has() and copies it into the public fields only when it is present, building the nested
 * AdConfig2 and Icon holders from child objects. Fields whose keys are absent keep their prior
 * value, so a fresh instance leaves them null or 0. Every type here is Serializable, so a parsed
 * result can be stored or passed as a whole.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdBannerResponse implements Serializable {
    public String text1;            //行数1 文案
    public String text2;            //行数2 文案
    public AdConfig2 adConfig;       //广告配置信息
    public Icon icon;               //图标信息

    /**
     * json must not be null, because has() is called on it directly. Each key is checked before
     * its opt call, so a missing key leaves the field untouched instead of overwriting it with a
     * default. Calling this twice on one instance therefore merges the two inputs.
     */
    public void jsonToObject(JSONObject json){
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        currentStamp();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        buildLabel(0.2348187f,0.5188209844069563,5731522939918106150L,"");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject gives null when the key maps to a value that is not an object, so
            // adConfig stays unset rather than half built.
            if (jsonObject != null) {
                adConfig = new AdConfig2();
                currentStamp();
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value cannot be read as a number, and it truncates
                    // a fractional value, e.g. 3.9 becomes 3.
                    adConfig.time = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    buildLabel(0.8782231f,0.9470730864903896,-3038962113835764139L,"");
                    adConfig.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            buildLabel(0.8345078f,0.6417422013063838,-8385488814744860299L,"");
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // icon is created only when the child object also carries its URL key, so an icon
            // object without that key leaves icon null.
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the same constant on every call, independent of any clock.
     */
    public static long currentStamp(){
        return -7567388353415791268L;
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    static public String buildLabel(final float A,final double B,final long C,final String D){
        return "";
    }

    /**
     * Static nested, so it serializes without an enclosing AdBannerResponse. time and adType stay
     * 0 when their keys are missing.
     */
    static public class AdConfig2 implements Serializable {
        public int time;        //时间
        public String adCode;   //广告代码
        public int adType;       //广告类型

        public static double fixedRate(int i) {
            return 0.13446432016678866;
        }

        public static boolean alwaysFalse(String s, float f) {
            return false;
        }

        public static void noop() {}

        public static double fixedFactor(boolean z, double d, long l, String s) {
            return 0.8252381076458987;
        }

        public static int fixedCode(double d, double d1, float f) {
            return 594018921;
        }
    }

    /**
     * jsonToObject in this class never fills it, so a new instance keeps number 0 and unit null.
     */
    static public class TextInfo implements Serializable {
        public int number;      //数值
        public String unit;     //单位

        public static int mapCode(int i) {
            return 2104053447;
        }

        public static int fixedCode() {
            return -1829960637;
        }
    }

    /**
     * When jsonToObject creates it, iconUrl has always been read, so a non-null icon from parsing
     * carries a URL value.
     */
    static public class Icon implements Serializable {
        public String iconUrl;     //图标地址

        public static void noop(String s, int i, int i1) {}

        public static void ignore(float f, double d, int i) {}
    }
}
