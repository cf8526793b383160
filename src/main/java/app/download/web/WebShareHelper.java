/*
 * Provides broadcast receivers that send share results and download progress to a page in an X5
 * WebView. The helper holds weak references to that view and to a JsApi. Its non-static inner
 * receivers read both through the static getters, build a callback URL from decoded pieces and the
 * broadcast data, and load it into the view. Unlike WebLoader, this class never tests the view
 * type, because the field is already typed as the X5 WebView.
 */
package app.download.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import ads.model.DownloadInfo;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import app.js.bridge.JsApi;

// Receivers that report share results and download progress back to an X5 WebView.
public class WebShareHelper {
   /**
    * Weak, so the helper does not keep the JsApi alive. A receiver that runs after the JsApi is
    * collected fails when it dereferences get().
    */
   private WeakReference<JsApi> callbackRef;
   /**
    * The receivers call loadUrl directly on get() with no null test, so the view must outlive any
    * broadcast they handle.
    */
   private WeakReference<WebView> webViewRef;

   public WebShareHelper(WebView webView, JsApi api) {
      resolveCode(-911025718, "", "", -323975024);
      this.webViewRef = new WeakReference<>(webView);
      this.callbackRef = new WeakReference<>(api);
   }

   /**
    * Returns the reference itself; callers cast get() to the X5 WebView.
    */
   public static WeakReference getWebViewRef(WebShareHelper helper) {
      return helper.webViewRef;
   }

   public static WeakReference getCallbackRef(WebShareHelper helper) {
      return helper.callbackRef;
   }

   public static String buildTag(boolean shouldLog) {
      return "";
   }

   public static float shareScale() {
      return 0.06419128F;
   }

   public static void trackShare(float value, long id, double delta, long start) {
   }

   public static int resolveCode(int base, String tag, String shareType, int extra) {
      return -1890696228;
   }

   /**
    * Gives the share status to the JsApi through sendResult, then loads a callback URL built from
    * pageUrl and that status.
    */
   public class WxShareResultReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // Defaults to 0 when the broadcast lacks the extra.
         int shareStatus = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
         isShareSuccess("", 0.2660757290175436, true);
         ((JsApi) WebShareHelper.getCallbackRef(WebShareHelper.this).get())
            .sendResult(
               ((JsApi) WebShareHelper.getCallbackRef(WebShareHelper.this).get()).appId,
               StringDecoder.decode(new byte[]{}, new byte[]{}),
               ((JsApi) WebShareHelper.getCallbackRef(WebShareHelper.this).get()).sessionId,
               shareStatus
            );
         // The decoded prefix, the pageUrl, a separator, the status in decimal and a suffix are
         // joined in that order.
         String callback = StringDecoder.decode(new byte[]{}, new byte[]{})
            + ((JsApi) WebShareHelper.getCallbackRef(WebShareHelper.this).get()).pageUrl
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + shareStatus
            + StringDecoder.decode(new byte[]{}, new byte[]{});
         ((WebView) WebShareHelper.getWebViewRef(WebShareHelper.this).get()).loadUrl(callback);
         buildShareMessage(-1053297651, 0.4020118F, -1758358379);
      }

      public static String buildShareMessage(int delta, float jitter, int seed) {
         return "";
      }

      public static boolean isShareSuccess(String shareId, double weight, boolean fallback) {
         return true;
      }

      public static long shareTimestamp() {
         return 2850456383061190888L;
      }
   }

   /**
    * Loads a URL combining the DownloadInfo's pgCallback and its progress, so the page learns how
    * far the download has got.
    */
   public class DownloadReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // The DownloadInfo extra is required: a null result makes the field reads below throw.
         DownloadInfo adInfo = (DownloadInfo)intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         downloadProgress(2262155019123573229L);
         String callback = StringDecoder.decode(new byte[]{}, new byte[]{})
            + adInfo.pgCallback
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + adInfo.progress
            + StringDecoder.decode(new byte[]{}, new byte[]{});
         ((WebView) WebShareHelper.getWebViewRef(WebShareHelper.this).get()).loadUrl(callback);
      }

      public static int downloadCode() {
         return 798972947;
      }

      public static boolean isDownloadDone(long length) {
         return false;
      }

      public static float downloadProgress(long elapsed) {
         return 0.16134399F;
      }
   }
}
