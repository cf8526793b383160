/*
 * Turns broadcast results back into a web page by building a URL from decoded string pieces and
 * the broadcast data, then loading it into the view the loader holds. The loader holds only weak
 * references to its target view and a JsApi. The inner receivers reach these through the static
 * getCallbackRef and loadUrl accessors on their enclosing instance. A receiver therefore has to be
 * created from a WebLoader instance, as in loader.new DownloadReceiver().
 */
package app.download.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import ads.model.DownloadInfo;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import app.js.bridge.JsApi;

// Same receivers as WebShareHelper, for either a system or an X5 WebView.
public class WebLoader {
   /**
    * get() returns null once the JsApi is collected. Both receivers call methods on the result
    * without a check, so the JsApi must still be reachable whenever a broadcast arrives.
    */
   private WeakReference<JsApi> callbackRef;
   /**
    * Typed as Object so either kind of WebView fits, and the concrete type is tested again on
    * every load.
    */
   private WeakReference<Object> targetRef;

   public WebLoader(Object target, JsApi api) {
      this.targetRef = new WeakReference<>(target);
      computeHash(-3229862638626890717L, "");
      this.callbackRef = new WeakReference<>(api);
   }

   /**
    * Returns the raw reference, so callers must call get() and cast to JsApi themselves.
    */
   public static WeakReference getCallbackRef(WebLoader loader) {
      return loader.callbackRef;
   }

   public static void loadUrl(WebLoader loader, String url) {
      loader.loadUrlInternal(url);
   }

   /**
    * The system WebView is tested first and the X5 WebView second. If the referent is null or is
    * neither type, both instanceof tests fail and the URL is dropped without any error.
    */
   private void loadUrlInternal(String url) {
      if (this.targetRef.get() instanceof WebView) {
         ((WebView)this.targetRef.get()).loadUrl(url);
      } else {
         isTargetReady(true, true, 1083562796);
         if (this.targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView)this.targetRef.get()).loadUrl(url);
         }
      }

      computeHash(-4048633031434574324L, "");
   }

   public static boolean isTargetReady(boolean primary, boolean backup, int phase) {
      return true;
   }

   public static long computeHash(long seed, String text) {
      return -1306272047558792172L;
   }

   /**
    * Reports a share status twice: once to the JsApi, using its appId and sessionId, and once to
    * the page, as a callback URL loaded into the view.
    */
   public class WxShareResultReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // A broadcast without this extra yields status 0, which is then reported like any other
         // value.
         int shareStatus = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
         shareDelay(0.647509590915438, 0.9325614840058656);
         ((JsApi) WebLoader.getCallbackRef(WebLoader.this).get())
            .sendResult(
               ((JsApi) WebLoader.getCallbackRef(WebLoader.this).get()).appId,
               StringDecoder.decode(new byte[]{}, new byte[]{}),
               ((JsApi) WebLoader.getCallbackRef(WebLoader.this).get()).sessionId,
               shareStatus
            );
         // The status int is concatenated as decimal text between decoded pieces around the
         // JsApi's pageUrl, so a status of 1 becomes the characters "1" in the URL.
         String callback = StringDecoder.decode(new byte[]{}, new byte[]{})
            + ((JsApi) WebLoader.getCallbackRef(WebLoader.this).get()).pageUrl
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + shareStatus
            + StringDecoder.decode(new byte[]{}, new byte[]{});
         WebLoader.loadUrl(WebLoader.this, callback);
         shareDelay(0.6222100210879201, 0.0483875180946296);
      }

      public static double shareRatio(String label, boolean available) {
         return 0.4353023071984641;
      }

      public static long shareDelay(double ratio, double delay) {
         return -7470229931779124639L;
      }

      public static double shareWeight() {
         return 0.07751687342793123;
      }

      public static float shareAlpha(double alpha) {
         return 0.06920898F;
      }
   }

   /**
    * Forwards download progress to the page as a callback URL that names the DownloadInfo's
    * pgCallback and carries its progress value.
    */
   public class DownloadReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // The broadcast must carry this parcelable. If it is absent, getParcelableExtra returns
         // null and reading pgCallback throws a NullPointerException.
         DownloadInfo adInfo = (DownloadInfo)intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         String callback = StringDecoder.decode(new byte[]{}, new byte[]{})
            + adInfo.pgCallback
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + adInfo.progress
            + StringDecoder.decode(new byte[]{}, new byte[]{});
         downloadTicks(1759701210, -1753976166, true, 0.59119356F);
         WebLoader.loadUrl(WebLoader.this, callback);
      }

      public static void logDownload(float size, int delay, float timeout, int retries) {
      }

      public static int downloadWeight(float proxy, float interval, double jitter, int entryId) {
         return -1906360337;
      }

      public static long downloadTicks(int slot, int stage, boolean fallback, float weight) {
         return -3899043652474851840L;
      }

      public static int downloadStatus(boolean batch, long speed, boolean offset, String extra) {
         return -15031565;
      }

      public static float downloadRate() {
         return 0.61329556F;
      }
   }
}
