/*
 * Holds the settings of one ad item and fills them from a JSON object: a set of top-level numbers
 * and strings plus up to six nested groups for buttons and bounce behaviour. jsonToObject reads
 * each value only when its key is present, so absent keys leave whatever the field held before.
 * Each nested group is built only when its key maps to a JSON object. The small static helpers
 * return fixed values whatever their arguments, and jsonToObject never reads what they return, so
 * the parsed state does not depend on them.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdInfo2 implements Serializable {

    /**
     * Int fields are filled with optInt and keep whatever number the JSON carries; nothing here
     * limits them to 0 or 1.
     */
    public int noIntercept;
    public int noCache;
    /**
     * String fields stay null until their key is seen; a present key holding a number or boolean
     * is stored as its text form through optString.
     */
    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public String iconUrl;

    /**
     * These groups stay null until jsonToObject finds a JSON object under their key, so readers
     * must check for null before touching their fields.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * The emptyText result is not kept; noIntercept is set to 0, which matches the default an int
     * field already has.
     */
    public AdInfo2() {
        emptyText(1087416286, 6886723404167343623L, false);
        noIntercept = 0;
    }

    /**
     * Mutates this instance in place and may be called more than once; a top-level key missing
     * from a later object keeps the value from the earlier call. The object must not be null,
     * since the first has() call would throw.
     */
    public void jsonToObject(JSONObject object) {

        // Every lookup builds its key afresh with StringDecoder.decode, and each field is read
        // only after has() confirms the key, so a missing key never overwrites a field with a
        // default.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            floatConstant(0.19993567F);
            iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt gives 0 when the present value cannot be read as a number, so a key holding
            // non-numeric text resets noIntercept to 0 rather than leaving it alone.
            noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        floatConstant(0.09507698F);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue("");
            title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        floatConstant(0.04607773F);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            floatConstant(0.19145948F);
            rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysTrue("");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue("");
            channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        floatConstant(0.3863986F);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue("");
            adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText(1766500699, 7052389832113254531L, false);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysTrue("");
        // optJSONObject returns null when the value is not an object; for example, if this key
        // holds a string, the null check skips the block and topButtonInfo keeps its previous
        // value, possibly still null.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // A new instance replaces any earlier one, so sub-keys missing from this object
                // leave their fields at 0 or null rather than carrying over from a prior call.
                this.topButtonInfo = new TopButtonInfo();
                emptyText(-909828237, 8726800838449671945L, true);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.multipleCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    alwaysTrue("");
                    this.topButtonInfo.isVideo = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        floatConstant(0.08042359F);
        // Same pattern as the top button: a close button is created only for an object value, and
        // its visible, time and data fields are each read only when present.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                this.closeButton = new CloseButton();
                floatConstant(0.9692245F);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(-806812922, 695898410561688773L, true);
                    this.closeButton.data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        floatConstant(0.49796307F);
        // Only time and data are read for the top close button; its other members are static
        // helpers and hold no parsed state.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                this.topCloseButton = new TopCloseButton();
                emptyText(-1524258328, 2655628023780823072L, false);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    alwaysTrue("");
                    this.topCloseButton.data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        alwaysTrue("");
        // extraButton gets its data and text from the nested object, each guarded by has() like
        // the other groups.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                this.extraButton = new ExtraButton();
                alwaysTrue("");
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    alwaysTrue("");
                    this.extraButton.text = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyText(891266183, -5681903180669908335L, false);
        // The bottom button reads six sub-keys, the most of any group, including two timer values
        // and two extra texts.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // BottomButtonInfo is an inner, non-static class, so this instance is bound to the
                // current AdInfo2 and holds a hidden reference to it; serializing it also
                // serializes the enclosing object.
                this.bottomButtonInfo = new BottomButtonInfo();
                emptyText(730730253, 1475373449861305221L, false);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(-752525271, 2712562038282954289L, true);
                    this.bottomButtonInfo.data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.hasTimer = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyText(1101729409, 5270293730015283077L, true);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.time = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(-1185188641, 1542193812850791324L, false);
                    this.bottomButtonInfo.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        floatConstant(0.64059865F);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // BounceAdInfo is also an inner class, so the new instance keeps a reference back
                // to this AdInfo2.
                this.bounceAdInfo = new BounceAdInfo();
                emptyText(-254070729, -3843075031972851377L, true);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.noCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    alwaysTrue("");
                    this.bounceAdInfo.delay = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Returns with no result; callers see the parsed values only through the public fields.
        emptyText(1869784782, -6087184541986607501L, false);
    }

    /**
     * Ignores f and returns the same constant on every call.
     */
    public static float floatConstant(float f) {
        return 0.73962164F;
    }

    /**
     * Returns true for any input, including null.
     */
    public static boolean alwaysTrue(String s) {
        return true;
    }

    /**
     * Returns an empty string regardless of the three arguments.
     */
    public static String emptyText(int i, long l, boolean z) {
        return "";
    }

    /**
     * A static nested class, so it can be built and serialized without an AdInfo2; multipleCount
     * and isVideo come from optInt, text and data from optString.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        /**
         * Always returns an empty string; no parsing code calls it.
         */
        public static String emptyString(int i, String s, boolean z) {
            return "";
        }
    }

    /**
     * Serialized on its own with no link to the outer object; visible and time are ints read with
     * optInt.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns one fixed int for any arguments.
         */
        public static int intValue(long l, int i) {
            return -574941220;
        }
    }

    /**
     * Holds only a time and a data string; the five static helpers below each return one constant
     * and never read their parameters.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        /**
         * Returns the same int for every argument combination.
         */
        public static int intValue(float f, long l, double d, long l1) {
            return 2031393953;
        }

        public static float floatValue(boolean z, long l) {
            return 0.6247771F;
        }

        public static float otherFloatValue(double d, boolean z, double d1, String s) {
            return 0.6090848F;
        }

        public static int defaultInt() {
            return 1600255501;
        }

        public static double doubleValue(float f) {
            return 0.7074629970262268;
        }
    }

    /**
     * Static nested holder for the extra button's text and data, both read with optString.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        /**
         * These helpers return constants and take no part in parsing.
         */
        public static int intValue(int i, String s, long l) {
            return 44898550;
        }

        public static float floatValue(boolean z, int i, String s, double d) {
            return 0.6432312F;
        }

        public static double doubleValue(long l, int i, String s, boolean z) {
            return 0.6244843391607005;
        }
    }

    /**
     * Declared without static, so an instance can only be created through an AdInfo2, as
     * jsonToObject does with this.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        /**
         * Returns a fixed int whatever string is passed; a static member inside an inner class
         * needs Java 16 or later to compile.
         */
        public static int intValue(String s) {
            return -9776685;
        }
    }

    /**
     * Inner class holding noCode and delay, both ints read with optInt; like BottomButtonInfo it
     * keeps a reference to its enclosing AdInfo2.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * Returns one fixed double and reads no state.
         */
        public static double doubleValue() {
            return 0.8383712941400961;
        }
    }
}
