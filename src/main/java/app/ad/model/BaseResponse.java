/*
 * Base for server replies. Each subclass supplies jsonObjToJavaBean, and can call
 * commonJsonObjToJavaBean to fill the shared status, message and ext block from a JSONObject.
 * ResExt holds the ext values. It is a non-static inner class, so each ResExt keeps a reference to
 * the response that created it, and serializing it also carries that response.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    public static float computeMsgScore(String first, String second, boolean flag, float scale) {
        return 0.017326772f;
    }

    public static void logStatusChange(boolean flag, boolean another) {
    }

    public static void logFloatEvent(float value, long stamp, boolean flag) {
    }

    /**
     * Subclasses turn a reply object into their concrete type. commonJsonObjToJavaBean fills only
     * the shared fields, so a subclass must still read its own fields.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    // Fills the common status, message and "ext" fields; JSON keys are stored encoded.
    public void commonJsonObjToJavaBean(JSONObject object) {
        // optInt gives 0 when the key is missing or not numeric, so a reply without a status reads
        // as status 0 rather than throwing.
        this.status = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStatusChange(true, false);
        // optString gives an empty string rather than null for a missing key, so msg is non-null
        // after this call.
        this.msg = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A fresh ResExt is built on every parse and replaces the old one whole; values from an
        // earlier parse are not merged in.
        ResExt resExt = new ResExt();
        JSONObject extJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extJson == null) extJson = new JSONObject(); // an error reply has no ext
        recordExtChange(0.0825070923984298d, -1800553696, 0.18862257779474678d);
        // Because extJson falls back to an empty object, these reads yield defaults when ext is
        // absent: empty strings for systime, ts and token, and 0 for ltype and coin.
        resExt.systime = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordExtChange(0.9794150908256125d, -545902005, 0.7228922641233874d);
        resExt.coin = extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble gives NaN, not 0, for a missing key, so a reply without bonusCash leaves NaN
        // here.
        resExt.bonusCash = extJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assigned only after every field is read, so getExt never returns a half-filled block
        // from this method.
        this.ext = resExt;
        recordMsgChange("");
    }

    public static float recordExtChange(double ratio, int code, double weight) {
        return 0.103073835f;
    }

    public static long recordMsgChange(String text) {
        return -1253987597121667214L;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Accepts null, after which getExt returns null until the next parse or set.
     */
    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        recordMsgChange("");
    }

    public void setStatus(int status) {
        this.status = status;
        logStatusChange(true, false);
    }

    /**
     * Values from the reply's ext object. Because this is an inner class, code outside the
     * response creates it as response.new ResExt().
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public static boolean checkLtypeValid(int val, boolean flag, int a, int b) {
            return true;
        }

        public static boolean recordTextChange(boolean flag, String label, double score) {
            return false;
        }

        public static double computeBonusCash() {
            return 0.6656891295911739;
        }

        public static boolean checkCoinValid(int val, float scale, String label, double time) {
            return true;
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            computeBonusCash();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            recordTextChange(true, "", 0.9134211315392294d);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            recordTextChange(false, "", 0.4365223837931649d);
        }

        public void setToken(String token) {
            this.token = token;
            recordTextChange(true, "", 0.9031664246302262d);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
