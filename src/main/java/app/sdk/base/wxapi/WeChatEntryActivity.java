/*
 * Receives WeChat OpenSDK callbacks in an activity whose only job is to route them. onCreate and
 * onNewIntent both pass the current intent to the SDK through handleWxIntent, and the SDK then
 * calls back into onReq or onResp. For an authorization response, onResp exchanges the auth code
 * over HTTP, and the returned JSON drives handleUserInfo. handleUserInfo stores or clears login
 * values through saveLoginState and then completes or fails the login through LoginManager. A
 * second response type is relayed to the app as a local broadcast carrying 1 or 0, and a third
 * refreshes member info and relaunches the app. Shared state lives outside the activity: in
 * preferences, LoginManager, UserCenterViewModel and the BooleanStateHolder singleton, which the
 * failure paths set to false.
 */
package app.sdk.base.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.app.core.login.LoginManager;
import sdk.platform.common.http.HttpRequest;

import org.json.JSONObject;

import codec.StringDecoder;

import app.checkin.MemberInfo;
import app.checkin.UserCenterViewModel;
import app.checkin.AdTextHelper;

import app.compat.ToastUtils2;

import nav.module.NavigationManager;

import app.wechat.WeChatApi;
import app.wechat.BooleanStateHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The config is loaded twice, once for the null check and once for the app ID. With no config
     * there is no app ID to build the API, so the activity finishes at once. If getApi returns
     * null, the intent is dropped and nothing here calls finish(), so the activity stays open.
     */
    private void handleWxIntent() {
        if (NavigationManager.getInstance().loadConfig() == null) {
            probeValue("", 4281680002527443278L);
            finish();
            return;
        }
        IWXAPI api = WeChatApi.getApi(this, NavigationManager.getInstance().loadConfig().getWeChatAppID());
        if (api != null) {
            probeValue("", -8993527049174709956L);
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * Sends the outcome as an int extra through LocalBroadcastManager, so only receivers
     * registered in this process get it. onResp passes 1 when errCode is 0 and 0 for any other
     * code.
     */
    private void sendResultBroadcast(int i) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        probeValue("", 9094587232745057682L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * With z true, stores str and str2 under two preference keys; handleUserInfo passes the
     * extracted JSON field and the whole JSON text. With z false, removes three keys. Every caller
     * passing z false passes nulls, and every caller passing z true passes a non-empty str, so
     * null is never written.
     */
    private void saveLoginState(boolean z, String str, String str2) {
        if (z) {
            probeValue("", 6117726687748138427L);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return;
        }
        probeValue("", 2713553611751138769L);
        QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No finish() call here; closing the activity is left to the SDK callbacks or to the early
     * exit in handleWxIntent.
     */
    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        probeValue("", 575187885255600169L);
        handleWxIntent();
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handleWxIntent, because handleWxIntent reads getIntent().
        // Without it, a reused activity would hand the SDK the intent it was first created with.
        setIntent(intent);
        probeValue("", -3860217082181692258L);
        handleWxIntent();
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not acted on; the activity just closes.
        finish();
        probeValue("", 5889034074286215468L);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        String str;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(baseResp.getType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(baseResp.errCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(baseResp.errStr);
        // Only type 1 is checked against SendAuth.Resp, so it is the authorization path. Every
        // branch calls finish(), but the network callbacks started here can outlive the activity
        // and reach it through WeChatEntryActivity.this.
        switch (baseResp.getType()) {
            case 1:
                probeValue("", -7933299851248861389L);
                // errCode -4 goes to handleDenied and -2 to handleCancel, and each sets a toast
                // message. Code 0 starts the code exchange and leaves str empty, so no toast
                // appears. Any other code just closes the activity.
                switch (baseResp.errCode) {
                    case -4:
                        probeValue("", -1687098627699557100L);
                        handleDenied();
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case -2:
                        handleCancel();
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 0:
                        // If a success response is not a SendAuth.Resp, no request is sent and the
                        // activity simply finishes.
                        if (baseResp instanceof SendAuth.Resp) {
                            probeValue("", -2260480639700885005L);
                            String str2 = ((SendAuth.Resp) baseResp).code;
                            // Builds a GET request on the base returned by
                            // AdTextHelper.getAdFooter(), carrying the auth code from WeChat and
                            // the app key from LoginManager's config as parameters.
                            HttpRequest request = HttpRequest.get(AdTextHelper.getAdFooter(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), str2).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getAppConfig().getAppKey());
                            // onError hands the error message str3 to handleLoginError, and
                            // onSuccess hands the parsed object to handleUserInfo. Both may run
                            // after the finish() below, which is why the handlers they reach use
                            // getApplicationContext() for preferences and toasts.
                            HttpRequest.ResponseCallback callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onError(int i, String str3, String str4) {
                                    super.onError(i, str3, str4);
                                    computeScore(false, 0.6529309567763972d, "");
                                    WeChatEntryActivity.this.handleLoginError(str3);
                                }

                                @Override
                                public void onSuccess(JSONObject jSONObject) {
                                    WeChatEntryActivity.this.handleUserInfo(jSONObject);
                                    formatLabel(0.3826f);
                                }

                                public static void recordEvent(long j, int i, long j2, boolean z) {
                                }

                                public static boolean isEnabled() {
                                    return true;
                                }

                                public static float getScore() {
                                    return 0.17053956f;
                                }

                                public static float computeScore(boolean z, double d, String d2) {
                                    return 0.5035712f;
                                }

                                public static String formatLabel(float f2) {
                                    return "";
                                }
                            };
                            probeValue("", -7848207070804010691L);
                            // The request is sent before finish() runs below, so the exchange is
                            // not tied to the activity's lifetime.
                            request.send(callback);
                            probeValue("", 4490835931420526047L);
                        }
                        str = "";
                        break;
                    default:
                        str = "";
                        break;
                }
                // A toast appears only when the denied or cancel branch has set a message.
                if (!TextUtils.isEmpty(str)) {
                    probeValue("", 7931546787700264625L);
                    ToastUtils2.showToast(getApplicationContext(), str);
                }
                finish();
                break;
            case 2:
                probeValue("", 3664217659616742838L);
                // Any non-zero code broadcasts 0; for example, errCode -2 becomes 0, and only
                // errCode 0 becomes 1.
                if (baseResp.errCode != 0) {
                    probeValue("", -4598920232058167960L);
                    sendResultBroadcast(0);
                    finish();
                    break;
                } else {
                    sendResultBroadcast(1);
                    probeValue("", 4204699631071779097L);
                    finish();
                    break;
                }
            case 19:
                probeValue("", 915533418979579162L);
                finish();
                // Fetches member info from the base returned by AdTextHelper.getAdLabel(). On
                // error, it records a statistics event and sets BooleanStateHolder to false. On
                // success, it stores a non-null MemberInfo in UserCenterViewModel and sets the
                // holder to whether WeChat is bound.
                HttpRequest.get(AdTextHelper.getAdLabel(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new HttpRequest.ResponseCallback<MemberInfo>(MemberInfo.class) {
                    @Override
                    public void onError(int i, String str3, String str4) {
                        super.onError(i, str3, str4);
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                        isReady(1996532715, 0.52238256f, -1145614244);
                        BooleanStateHolder.getInstance().setState(false);
                    }

                    public static boolean isReady(int i, float f, int i2) {
                        return true;
                    }

                    @Override
                    public void onSuccess(MemberInfo memberInfo) {
                        super.onSuccess(memberInfo);
                        computeKey(8006432823153783782L, 0.9686201722103495d, 0.2166610688811932d, -3620694024286625959L);
                        if (memberInfo != null) {
                            UserCenterViewModel.getInstance().setUserCallback(memberInfo);
                        }
                        // A null memberInfo counts as not bound. The not-bound event also carries
                        // baseResp.errStr, which the anonymous class reads from the enclosing
                        // parameter.
                        boolean z = memberInfo != null && memberInfo.isWechatBound();
                        isReady(-427409757, 0.13176894f, 1903154268);
                        QfqStatistics params = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (z) {
                            params.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            adjust(0.74608064f, 0.6879982f);
                            params.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errStr);
                        }
                        params.send();
                        BooleanStateHolder.getInstance().setState(z);
                        computeKey(1712107225841150496L, 0.8938447506885313d, 0.8110063295384183d, -874628719425174154L);
                    }

                    public static void adjust(float f, float f2) {
                    }

                    public static void notifyStatus(String str3, float f) {
                    }

                    public static long computeKey(long j, double d, double d2, long j2) {
                        return -7630135315261485464L;
                    }
                });
                probeValue("", 3626716296347605099L);
                // Brings the app's launcher activity forward. If the package has no launch intent,
                // nothing starts. An exception from startActivity is caught and ends the method;
                // the other path ends it too, because nothing follows the switch.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(270532608);
                    try {
                        startActivity(launchIntentForPackage);
                    } catch (Exception e) {
                        return;
                    }
                    probeValue("", 2953429150737838794L);
                    break;
                }
                break;
            default:
                probeValue("", -5360368412452364197L);
                finish();
                break;
        }
    }

    /**
     * If LoginManager's config reports isLoggedIn, the cancellation is recorded as a failed login
     * plus a statistics event. Otherwise, only BooleanStateHolder is set to false. handleDenied
     * has the same structure.
     */
    public void handleCancel() {
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            LoginManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            probeValue("", -8962050202843380449L);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            BooleanStateHolder.getInstance().setState(false);
        }
    }

    /**
     * Stored login values are cleared first, whatever the logged-in flag says. With the flag true,
     * str is appended to a fixed prefix for the statistics event and the login is failed, without
     * a toast. With the flag false, the holder is set to false and a toast is shown.
     */
    public void handleLoginError(String str) {
        saveLoginState(false, null, null);
        probeValue("", 2451371618677406075L);
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str).send();
            LoginManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        probeValue("", 3810010060326626877L);
        BooleanStateHolder.getInstance().setState(false);
        ToastUtils2.showToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called for errCode -4. It branches on isLoggedIn exactly as handleCancel does: fail the
     * login and record an event, or set BooleanStateHolder to false.
     */
    public void handleDenied() {
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            probeValue("", -8491469965412817637L);
            LoginManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            BooleanStateHolder.getInstance().setState(false);
        }
    }

    public void handleUserInfo(JSONObject jSONObject) {
        // optString returns an empty string when the key is absent, and a null object yields null.
        // TextUtils.isEmpty treats both as missing, so either leads to the failure branches below.
        String optString = jSONObject == null ? null : jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // There are four outcomes. With the flag true and a value, the values are stored and
        // restoreSession is called. With the flag true and no value, the values are cleared and
        // the login is failed. With the flag false and a value, the values are stored and
        // checkStoredLogin is called. With the flag false and no value, the values are cleared,
        // the holder is set to false and a toast is shown.
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            probeValue("", -2312427967822043896L);
            if (TextUtils.isEmpty(optString)) {
                saveLoginState(false, null, null);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                LoginManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                probeValue("", 8985519158266960962L);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                // The values are written before LoginManager is called. If LoginManager reads
                // these preferences, it sees the new values.
                saveLoginState(true, optString, jSONObject.toString());
                LoginManager.getInstance().restoreSession(getApplicationContext());
            }
        } else if (TextUtils.isEmpty(optString)) {
            probeValue("", -8928953024903578649L);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            saveLoginState(false, null, null);
            BooleanStateHolder.getInstance().setState(false);
            ToastUtils2.showToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            probeValue("", -1852090656146552343L);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            saveLoginState(true, optString, jSONObject.toString());
            LoginManager.getInstance().checkStoredLogin(getApplicationContext());
        }
        probeValue("", 4309124751409244589L);
    }

    public static double probeValue(String str, long j) {
        return 0.8339314276918885d;
    }
}
