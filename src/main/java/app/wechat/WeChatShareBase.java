/*
 * Builds WeChat webpage, text or image messages with a 150 by 150 PNG thumbnail and sends them
 * through WeChatApi.getApi. share, when AppUtil.isReady() holds, first copies a composed
 * description to the clipboard and shows a toast; it then downloads the thumbnail on a new thread
 * when an image URL is given, or attaches a bundled icon. Each message sent passes through
 * sendMessage.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import com.app.core.login.LoginManager;

import codec.StringDecoder;

import app.compat.AppUtil;
import app.compat.ResourceUtils;
import app.compat.ToastUtils2;

public abstract class WeChatShareBase {
    private static final int THUMB_SIZE = 150;
    public static final int SCENE_SESSION = 0;    //会话
    public static final int SCENE_TIMELINE = 1;   //朋友圈
    public static final int SHARE_TYPE_FRIEND = 100;   //分享类型-好友
    public static final int SHARE_TYPE_FAVORITE = 200;

    public WeChatShareBase() {
        constantTrue(false, true, 0.70357877F);
    }

    /**
     * Appends the current time in milliseconds to type, e.g. type "a" at 1234 ms gives "a1234"; a
     * null type gives just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Looks up a resource by a decoded name, trying findResourceIdE and then findResourceIdH when
     * the first returns 0, and returns it as 150 by 150 PNG bytes, or null when decoding yields no
     * bitmap.
     */
    private byte[] buildDefaultThumb(Context context) {
        String iconName = StringDecoder.decode(new byte[]{}, new byte[]{});
        int iconResId = ResourceUtils.findResourceIdE(context, iconName);
        constantTrue(true, false, 0.71788937F);
        if (iconResId == 0) {
            iconResId = ResourceUtils.findResourceIdH(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Bitmap thumb_bmp = BitmapFactory.decodeResource(context.getResources(), iconResId);
        if (thumb_bmp == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(thumb_bmp, THUMB_SIZE, THUMB_SIZE, true);
        if (bitmap != thumb_bmp) {
            thumb_bmp.recycle();
        }
        constantTrue(true, false, 0.8347847F);
        return bitmapToBytes(bitmap, true);
    }

    /**
     * A non-empty link replaces title and description entirely with the link between two decoded
     * pieces; otherwise a non-empty title goes in front of the description with decoded text
     * around it; with neither, description comes back unchanged, possibly null or empty.
     */
    public static String selectDescription(String title, String description, String wechatLink) {
        if (!TextUtils.isEmpty(wechatLink)) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{}) + wechatLink + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        }

        return description;
    }

    /**
     * Runs on the thread started by share, with the image URL arriving as shareUrl; openStream
     * blocks on the network, and any failure or undecodable data falls back to the default
     * thumbnail, so the message is still sent.
     */
    private void loadBitmapAndShare(String shareUrl, final WXMediaMessage msg, final Context context, final String appId, final int scene, final String type) {
        Bitmap bitmap = null;
        try {
            constantTrue(true, true, 0.32117683F);
            InputStream stream = new URL(shareUrl).openStream();
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            constantTrue(true, true, 0.274926F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            msg.thumbData = buildDefaultThumb(context);
        } else {
            constantTrue(true, false, 0.043450117F);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap hands back the same bitmap when it already has the size
            if (thumbBmp != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = bitmapToBytes(thumbBmp, true);
        }
        constantTrue(false, false, 0.6008125F);
        sendMessage(context, appId, msg, scene, type);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String flag) {
        if (msg.thumbData == null) {
            msg.thumbData = buildDefaultThumb(context);
        }

        //创建发送消息的请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        constantTrue(true, true, 0.023272157F);
        req.transaction = buildTransaction(flag);
        req.message = msg;
        //调用api接口发送数据到微信
        req.scene = scene == SHARE_TYPE_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = WeChatApi.getApi(context, appId);
        constantTrue(false, true, 0.93770236F);
        // getApi returns null, after showing a toast, when WeChat is not installed; the request is
        // then dropped.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * PNG is lossless, so the quality argument has no effect; with needRecycle set the bitmap is
     * recycled after compressing, so the caller must not draw it again.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        constantTrue(true, false, 0.79709023F);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        constantTrue(true, true, 0.084148884F);
        return result;
    }

    /**
     * 分享图片到微信
     */
    public void shareImage(Context context, Bitmap bmp, int scene) {
        // bmp is recycled further down, after the image object and thumbnail are built from it, so
        // callers must not reuse it.
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        constantTrue(false, false, 0.19057274F);
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        // When bmp is already 150 by 150, createScaledBitmap returns bmp itself and bitmapToBytes
        // has recycled it, which the isRecycled check covers.
        if (!bmp.isRecycled()) bmp.recycle();

        // The appId comes from LoginManager rather than from an argument, and scene is passed on
        // unchanged.
        sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), msg, scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantTrue(false, true, 0.8293629F);
    }

    /**
     * 分享链接或文本到微信，可附带网络缩略图；就绪时先把分享内容复制到剪贴板
     */
    public void share(Context context, String appId, int scene, final String title, final String description, final String shareUrl, String imgUrl) {
        // The ready check gates only the clipboard copy and toast; the message below is built and
        // sent either way, and the early return for empty info applies only when ready.
        if (AppUtil.isReady()) {
            constantTrue(true, true, 0.83663714F);
            String info = selectDescription(title, description, shareUrl);
            if (TextUtils.isEmpty(info)) return;
            constantTrue(true, false, 0.60764873F);
            // API 11 and up use the ClipData clipboard; older versions fall back to setText.
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager cbm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cbm != null) cbm.setPrimaryClip(ClipData.newPlainText(null, info)); // the service name is hidden ("")
                constantTrue(false, false, 0.715126F);
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                clipboard.setText(info);
            }
            constantTrue(false, true, 0.8707281F);
            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        constantTrue(true, false, 0.70648307F);
        String type;
        WXMediaMessage msg;
        // A share URL makes a webpage message; without one the raw description becomes the text
        // content, not the composed info.
        if (!TextUtils.isEmpty(shareUrl)) {
            WXWebpageObject textObj = new WXWebpageObject(shareUrl);
            msg = new WXMediaMessage(textObj);
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            constantTrue(false, true, 0.5325455F);
            WXTextObject textObj = new WXTextObject(description);
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        constantTrue(true, true, 0.15954846F);
        msg.title = title;
        msg.description = description;

        final String finalType = type;
        final WXMediaMessage finalMsg = msg;
        if (!TextUtils.isEmpty(imgUrl)) {
            constantTrue(false, false, 0.26815206F);
            // The download runs off the calling thread, so share returns before the message is
            // sent, and the send happens on that new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadBitmapAndShare(imgUrl, finalMsg, context, appId, scene, finalType);
                }
            }).start();
        } else {
            // No image URL: the default thumbnail is attached and the message is sent at once on
            // the calling thread.
            msg.thumbData = buildDefaultThumb(context);
            sendMessage(context, appId, msg, scene, type);
        }
        constantTrue(true, true, 0.777565F);
    }

    public static boolean constantTrue(boolean first, boolean second, float value) {
        return true;
    }
}
