package feed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import home.settings.ChickSettings;
import sdk.platform.common.http.HttpRequest;

/**
 * Client of the chicken game API. Every request goes through HttpRequest to the API base URL
 * (AdTextHelper.getAdLabel(), HttpRequest's default) plus a path under "chicken/". The answer is a
 * JSON object {"code": 0, "msg": "...", "data": {...}}: code 0 hands the parsed "data" to
 * onSuccess; any other code reaches error(code, msg), as does a failed request (HTTP status and
 * text). Callbacks run on the main thread. Parameters that are null are not sent.
 *
 * The ad proof sent with reward requests is: bid (the ad's id), ecpm, adtype (4 reward video,
 * 5 full-screen video) and video (the encrypted video address).
 */
public class FeedManager {

    public static final String STATUS_KEY = "code";
    public static final String MESSAGE_KEY = "msg";
    public static final String MODEL_KEY = "data";

    private static final FeedManager INSTANCE = new FeedManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FeedManager() {
    }

    public static FeedManager getInstance() {
        return INSTANCE;
    }

    /** Home screen data: the chick, its withdraw and answer missions. */
    public void requestIndexData(ResultCallback<IndexDataBean> callback) {
        send(true, "chicken/index", IndexDataBean.class, callback);
    }

    /** Called on the first resume of the home screen. */
    public void requestResetCoin(ResultCallback<String> callback) {
        send(false, "chicken/resetcoin", String.class, callback);
    }

    /** Check-in row and daily missions. */
    public void requestMissions(ResultCallback<MissionBean> callback) {
        send(true, "chicken/missions", MissionBean.class, callback);
    }

    /** Claims the feed of one mission of the given type, with the ad proof when an ad was watched. */
    public void submitFeed(String bid, Integer ecpm, Integer adType, String video, int missionType,
                           ResultCallback<GetFeedResultBean> callback) {
        send(false, "chicken/getfeed", GetFeedResultBean.class, callback,
                "type", missionType, "bid", bid, "ecpm", ecpm, "adtype", adType, "video", video);
    }

    /** Records the first mission ad watched; nothing is read from the answer. */
    public void saveAdRecord(String bid, String video) {
        send(false, "chicken/adrecord", String.class, null, "bid", bid, "video", video);
    }

    /** Feeds the chicken all the feed it has. */
    public void requestCollectFeed(ResultCallback<FeedResultBean> callback) {
        send(false, "chicken/feed", FeedResultBean.class, callback);
    }

    /** Newcomer money and the check-in popup settings. */
    public void requestChickSettings(ResultCallback<ChickSettings> callback) {
        send(true, "chicken/settings", ChickSettings.class, callback);
    }

    /** Award for an ad watched: type 1 extra red packet (and its double), type 2 answer. */
    public void requestAward(String bid, int ecpm, int adType, String video, int type,
                             ResultCallback<AdAwardBean> callback) {
        send(false, "chicken/award", AdAwardBean.class, callback,
                "type", type, "bid", bid, "ecpm", ecpm, "adtype", adType, "video", video);
    }

    /** One quiz question. */
    public void requestAnswerData(ResultCallback<AnswerBean> callback) {
        send(true, "chicken/answer", AnswerBean.class, callback);
    }

    /** Today's check-in. */
    public void signIn(ResultCallback<String> callback) {
        send(false, "chicken/checkin", String.class, callback);
    }

    /** Withdraw items and the chick's state. */
    public void loadWithdrawList(ResultCallback<WithDrawListBean> callback) {
        send(true, "chicken/withdrawlist", WithDrawListBean.class, callback);
    }

    /** Withdraws an item: coin and flag of the item, way of payment, captcha after a 423 answer. */
    public void withdraw(int coin, String flag, int way, String captcha, ResultCallback<String> callback) {
        send(false, "chicken/withdraw", String.class, callback,
                "coin", coin, "flag", flag, "way", way, "captcha", captcha);
    }

    /** Withdraws the timed newcomer item (additional.perwithdraw). */
    public void withdrawSimple(int type, int way, int count, String captcha, ResultCallback<String> callback) {
        send(false, "chicken/withdraw/timed", String.class, callback,
                "type", type, "way", way, "count", count, "captcha", captcha);
    }

    /** Newcomer red packet: without ad proof the base reward, with it the doubled one. */
    public void requestReward(String bid, Integer ecpm, Integer adType, String video,
                              ResultCallback<NewComerResultBean> callback) {
        send(false, "chicken/newcomer/reward", NewComerResultBean.class, callback,
                "bid", bid, "ecpm", ecpm, "adtype", adType, "video", video);
    }

    /** Reports the newcomer video; nothing is read from the answer. */
    public void sendVideoResult(String bid, String video) {
        send(false, "chicken/newcomer/video", String.class, null, "bid", bid, "video", video);
    }

    /** Reports the eCPM of a reward video. */
    public void reportEcpm(String bid, Integer ecpm, int adType, String video, ResultCallback<String> callback) {
        send(false, "chicken/ecpm", String.class, callback,
                "bid", bid, "ecpm", ecpm, "adtype", adType, "video", video);
    }

    private <T> void send(boolean get, String path, Class<T> type, ResultCallback<T> callback, Object... params) {
        HttpRequest request = get ? HttpRequest.get() : HttpRequest.post();
        request.setPath(path).setStatusKey(STATUS_KEY).setModelKey(MODEL_KEY);
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                request.addParam((String) params[i], params[i + 1]);
            }
        }
        request.send(new Callback<>(type, callback));
    }

    /**
     * Keeps the status code and message of the answer (HttpRequest passes on only a text) and
     * hands the result to the game callback on the main thread.
     */
    private final class Callback<T> extends HttpRequest.ResponseCallback<T> {
        private final ResultCallback<T> target;
        private int code;
        private String message;

        Callback(Class<T> type, ResultCallback<T> target) {
            super(type);
            this.target = target;
        }

        @Override
        public void onResponse(JSONObject response) {
            code = response.optInt(STATUS_KEY, 0);
            message = response.has(MESSAGE_KEY) ? response.optString(MESSAGE_KEY) : null;
        }

        @Override
        public void onSuccess(T model) {
            if (target != null) {
                mainHandler.post(() -> target.onSuccess(model));
            }
        }

        @Override
        public void onError(int statusCode, String responseString, String throwable) {
            super.onError(statusCode, responseString, throwable);
            int errorCode = code != 0 ? code : statusCode;
            String errorMessage = code != 0 ? message : responseString;
            if (target != null) {
                mainHandler.post(() -> target.error(errorCode, errorMessage));
            }
        }
    }
}
