/*
 * Builds an HTTP GET or POST request through chained setters, then send fills defaults, checks the
 * joined URL against Android's web URL pattern and passes baseUrl, path, params and the callback
 * to the AdManager2 singleton. Before dispatch, the nested ResponseCallback stores the request
 * details. When a reply arrives it parses the body as JSON, checks a status field and turns a
 * model field into the callback's class or type. It then applies an optional extension object to
 * the user center and reports through hooks that subclasses override. Any exception during that
 * parsing, including QfqHttpException for a nonzero status, goes to the error path, so onFinish
 * then receives false.
 */
package sdk.platform.common.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.util.regex.Pattern;

import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.ExtInfo;

import org.json.JSONException;
import org.json.JSONObject;

import network.NetCallback;

import codec.StringDecoder;

import ads.AdManager2;

import app.ads2.StringUtils2;

import app.checkin.UserCenterViewModel;
import app.checkin.AdTextHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Instances are mutable builders whose setters return this. Because send writes its defaults back
 * into baseUrl and path, a reused instance keeps those values.
 */
public class HttpRequest {

    public String path;
    /**
     * Created by addParam on first use. It is passed as is to AdManager2 and to the callback, so
     * it stays null if no parameter was ever set.
     */
    public JSONObject params;

    // 请求的域名，不包含参数
    public String baseUrl;
    /**
     * Fixed at construction. It picks executeGet or executePost in send and is also passed to the
     * callback for its log text.
     */
    private final boolean isGetMethod;
    /**
     * Optional response field names for the status and the model. When empty, setRequestBody falls
     * back to default names.
     */
    private String statusKey;
    private String modelKey;

    public HttpRequest(boolean isGetMethod) {
        floatConstant();
        this.isGetMethod = isGetMethod;
    }

    public static HttpRequest get() {
        return new HttpRequest(true);
    }

    /**
     * The URL used later is plain baseUrl + path with no separator added, so one of the two must
     * supply the slash.
     */
    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        floatConstant();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest post() {
        return new HttpRequest(false);
    }

    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        floatConstant();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        doubleConstant(1019578241823433160L, -1945153817);
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        doubleConstant(-3385594923514297221L, 203676809);
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        doubleConstant(7876200467766395690L, 1454694430);
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        floatConstant();
        return this;
    }

    /**
     * Creates params on first use. If put throws a JSONException, for example for a NaN or
     * infinite number, the trace is printed and the builder is returned without that key.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            floatConstant();
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        floatConstant();
        return this;
    }

    /**
     * Order matters: defaults are filled first so the check sees the final URL, and the callback
     * stores the request before dispatch so it can parse and log the reply. A failed check returns
     * silently and the callback is never invoked. A null callback is still passed to AdManager2.
     */
    public <T> void send(ResponseCallback<T> callback) {
        if (StringUtils2.isEmpty(baseUrl)) {
            doubleConstant(7755329450948960827L, -190141746);
            // A null or empty baseUrl is replaced by AdTextHelper's label joined with a decoded
            // string. The new value stays on the instance.
            baseUrl = AdTextHelper.getAdLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Without this, a null path would join as the text null and the URL check would see it.
        if (null == path) {
            path = "";
        }
        if (!isValidUrl()) {
            doubleConstant(-2089249961263611646L, -32353053);
            return;
        }
        if (callback != null) {
            callback.setRequestBody(isGetMethod, baseUrl + path, params, modelKey, statusKey);
        }
        floatConstant();
        if (isGetMethod) {
            executeGet(callback);
        } else {
            executePost(callback);
        }
        doubleConstant(-15723844946977633L, 177378899);
    }

    /**
     * Public, so a direct call skips the defaults, the URL check and setRequestBody. The callback
     * would then log null request details.
     */
    public <T> void executeGet(ResponseCallback<T> callback) {
        AdManager2.getInstance().get(baseUrl, path, params, callback);
        floatConstant();
    }

    public <T> void executePost(ResponseCallback<T> callback) {
        AdManager2.getInstance().post(baseUrl, path, params, callback);
        doubleConstant(-3625462600884458925L, 655814490);
    }

    /**
     * Uses matches rather than find, so the whole joined string must fit the pattern, and any
     * stray space makes it fail.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        Pattern pattern = Patterns.WEB_URL;
        return pattern.matcher(url).matches();
    }

    // Returns a fixed value and has no other effect.
    public static float floatConstant() {
        return 0.6073965F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double doubleConstant(long unusedLong, int unusedInt) {
        return 0.6959044634303058;
    }

    /**
     * Holds per-request state written by setRequestBody on each send, so overlapping requests on
     * one instance would mix their logged details.
     */
    public static abstract class ResponseCallback<T> implements NetCallback {

        private String keyName4Model;
        private String keyName4Status;

        /**
         * Only one target is set: the Type constructor leaves clazz null, and the Class
         * constructor leaves type null. handleModel checks clazz first.
         */
        private final Class<T> clazz;
        private Type type;

        public ResponseCallback(Type type) {
            this.type = type;
            this.clazz = null;
            noOp(true, -1798743887, false, "");
        }

        public ResponseCallback(Class<T> clazz) {
            floatConstant(0.9237506417243943, 0.03630797809661479, 0.6119175F, -1044807251);
            this.clazz = clazz;
        }

        private String requestUrl;
        private JSONObject params;
        private boolean isGetMethod;

        /**
         * Private, but send can still call it because nested classes share access. Empty key names
         * are replaced by decoded defaults, so the getters return meaningful names only after send
         * has called this.
         */
        private void setRequestBody(boolean isGetMethod,
                                    String requestUrl,
                                    JSONObject params,
                                    String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            doubleConstant(false);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Shared failure path for network errors and for parse failures from onSuccess. It calls
         * the text hook, then onFinish(false), then builds the log from throwable when present,
         * else from the response. statusCode is not used.
         */
        @Override
        public void onError(int statusCode, String responseString, String throwable) {
            onError(responseString);
            noOp("", "", "", -8930402670958995316L);
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(throwable) ? responseString : throwable);
        }

        /**
         * Set only when onSuccess catches an exception and never cleared, so later logs on the
         * same instance still include it.
         */
        private String message;

        /**
         * onResponse sees the raw JSON before the status check, so it runs even for replies that
         * later fail. A nonzero status throws before the model is parsed, which skips handleExt
         * and onSuccess(T). An exception from a subclass's onSuccess(T) or onFinish(true) also
         * lands in the catch, so onFinish can run twice, first with true and then with false.
         */
        @Override
        public void onSuccess(String responseString) {
            try {
                JSONObject response = new JSONObject(responseString);
                onResponse(response);
                handleStatusCode(response);
                floatConstant(0.2726218591308943, 0.30692181812568453, 0.062521935F, -1244667183);
                T model = handleModel(response);
                handleExt(response);
                onSuccess(model);
                onFinish(true);
                printResponse(true, responseString);
            } catch (Exception e) {
                message = e.getMessage();
                // -1 marks a local failure. The null throwable makes the log use the exception
                // message.
                onError(-1, message, null);
                return;
            }
            noOp("", "", "", -824097503974997767L);
        }

        /**
         * Returns null when the model field is absent, null, or its text equals a decoded default
         * string. For JSONObject the raw value is cast unchecked, so a non-object value only fails
         * where the caller uses it. String takes the text form, while other classes and the Type
         * path parse the text with QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject response) {
            T model = null;
            if (response.has(getKeyName4Model())) {
                doubleConstant(true);
                Object modelObj = response.opt(getKeyName4Model());
                if (modelObj != null && 
                        !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(modelObj.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            noOp("", "", "", 7687876798331319132L);
                            model = (T) modelObj;
                        } else if (clazz == String.class) {
                            model = (T) modelObj.toString();
                        } else {
                            doubleConstant(true);
                            model = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }
            return model;
        }

        public void onResponse(JSONObject response) {

        }

        /**
         * A fixed status field is checked first; if present and nonzero, a fixed message field
         * becomes the exception text. Otherwise the configured status key is checked, and the
         * message comes from the first of two candidate fields present, else empty. getInt coerces
         * text, so a status of "0" passes, while a status of "ok" throws. If the first branch's
         * message field is absent, getString throws as well.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (0 != response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        doubleConstant(true);
                        throw new QfqHttpException(response.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                } else if (response.has(getKeyName4Status())) {
                    noOp(true, 1068485379, true, "");
                    if (0 != response.getInt(getKeyName4Status())) {
                        String msg = "";
                        if (response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            msg = response.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            msg = response.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        noOp(false, -1879259158, false, "");
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // 状态字段无法解析时按成功处理
                return;
            }
            noOp("", "", "", 8744967221341436383L);
        }


        public void onError(String responseString) {

        }

        public void onSuccess(T model) {

        }

        /**
         * Joins decoded labels with the outcome, the method, the URL, the params, the response and
         * any caught message, one item per line.
         */
        private void printResponse(boolean isSuccess, String responseString) {
            StringBuilder logString = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            doubleConstant(false);
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isSuccess).append("\n");
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n");
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noOp(false, -669329867, false, "");
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(requestUrl).append("\n");
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params).append("\n");
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(responseString).append("\n");
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Present only after a parse failure on this callback instance.
            if (!TextUtils.isEmpty(message)) {
                floatConstant(0.9455835123276447, 0.5204592309549968, 0.5002131F, -256005428);
                logString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            floatConstant(0.1285812898951002, 0.37940074998590534, 0.3954469F, -1147076345);
            // 日志文本只被构建，不会输出
            StringDecoder.decode(new byte[]{}, new byte[]{});
            logString.toString();
        }

        public void onFinish(boolean isSuccess) {

        }

        /**
         * Runs only after the status and model steps succeed. optJSONObject returns null for a
         * missing or non-object field, so that case is skipped silently. Otherwise the parsed
         * ExtInfo goes first to the UserCenterViewModel singleton, then to onExtResponse.
         */
        private void handleExt(JSONObject response) {
            JSONObject extJson = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            floatConstant(0.6754331290841156, 0.9101322611193943, 0.2249195F, -1951893921);
            if (extJson != null) {
                ExtInfo extInfo = QfqStringUtil.fromJson(extJson.toString(), ExtInfo.class);
                UserCenterViewModel.getInstance().updateUserExt(extInfo);
                floatConstant(0.0209594568330832, 0.14324312217367874, 0.6115642F, 64638684);
                onExtResponse(extInfo);
            }
        }

        /**
         * 服务器返回的扩展信息
         *
         * @param extInfo 解析后的扩展信息
         */
        public void onExtResponse(ExtInfo extInfo) {

        }

        // Has no effect; the arguments are ignored.
        public static void noOp(String unusedFirst, String unusedSecond, String unusedThird, long unusedLong) {}

        // Returns a fixed value; the arguments are ignored.
        public static float floatConstant(double unusedFirst, double unusedSecond, float unusedFloat, int unusedInt) {
            return 0.49192107F;
        }

        // Has no effect; the arguments are ignored.
        public static void noOp(boolean unusedFirst, int unusedInt, boolean unusedSecond, String unusedString) {}

        // Returns a fixed value; the argument is ignored.
        public static double doubleConstant(boolean unusedFlag) {
            return 0.8664958868032339;
        }
    }

    /**
     * Thrown by handleStatusCode and caught in onSuccess, where its message becomes the text
     * passed to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String detailMessage) {
            super(detailMessage);
            intConstantOf("", 0.50092286F, 0.14088241708517324, -977065792);
        }

        // Returns a fixed value; the argument is ignored.
        public static int intConstant(long unusedLong) {
            return 902737748;
        }

        // Returns a fixed value; the argument is ignored.
        public static float floatConstant(double unusedDouble) {
            return 0.15358084F;
        }

        // Returns a fixed value; the arguments are ignored.
        public static int intConstantOf(String unusedString, float unusedFloat, double unusedDouble, int unusedInt) {
            return -466455996;
        }

        // Has no effect; the argument is ignored.
        public static void noOp(int unusedInt) {}

        // Returns a fixed value; the arguments are ignored.
        public static int intConstantFor(boolean unusedFlag, String unusedString) {
            return 417192498;
        }
    }

}
