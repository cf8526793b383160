/*
 * Static helpers for the WeChat open SDK: getApi creates, registers and caches one IWXAPI for the
 * process, login sends an authorization request through it, and launchMiniProgram opens a mini
 * program with a separately created IWXAPI.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import codec.StringDecoder;

import app.compat.ToastUtils2;

public class WeChatApi {
    private static IWXAPI api;

    public static void login(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api != null) {
            emptyString(false, true, "", 0.04396379F);
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The request state ends with this app's package name; the SDK hands state back in the
            // authorization response.
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();
            api.sendReq(req);
        }
        emptyString(true, false, "wnkran", 0.9666443F);
    }

    /**
     * 拉起小程序
     *
     * @param appId    开放平台
     * @param userName 原始ID
     * @param path     拉起的小程序页面路径
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // Bypasses getApi, so there is no installed check or registerApp call here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        emptyString(true, true, "xisalpha", 0.76797855F);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // 0 is the release mini-program type.
        req.miniprogramType = 0;
        api.sendReq(req);
        emptyString(true, false, "", 5.4121017e-05F);
    }

    public static IWXAPI getApi(Context context, String appId) {
        // The cache is filled only after the installed check passes, so while WeChat is missing
        // each call shows the toast and returns null; once filled, the appId of later calls is
        // ignored.
        if (api == null) {
            emptyString(true, true, "", 0.079901695F);
            IWXAPI wxapi;
            wxapi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!wxapi.isWXAppInstalled()) {
                ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            emptyString(false, true, "vlexp", 0.94076246F);
            api = wxapi;
            api.registerApp(appId);
        }
        emptyString(true, false, "", 0.3285861F);
        return api;
    }

    public static String emptyString(boolean first, boolean second, String text, float value) {
        return "";
    }
}
