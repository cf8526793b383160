/*
 * Shows one full-screen ad in a short-lived screen. onCreate reads the ad code, interaction type,
 * action id and task id, either from the launching Intent or, when the activity is recreated, from
 * the saved Bundle. It then calls loadAd, which builds an AdRequestParams from those four fields
 * and asks AdManager2 for a loader. The activity finishes when no loader comes back, or when the
 * listener reports a click, a dismissal or an error. onSaveInstanceState writes the same four
 * fields, so a recreated instance requests the same ad.
 */
package app.ad.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.R;
import app.ad.model.AdRequestParams;

import codec.StringDecoder;

import ads.AdManager2;
import ads.FullScreenAdLoader;

public class AdActivity extends Activity {

    /**
     * Filled in onCreate; it falls back to 1 when the launching Intent has no matching extra.
     */
    private int interactionType;

    private String adCode;

    private String actionId;

    private String taskId;

    /**
     * Depends on onCreate having set all four fields first, because the request is built directly
     * from them.
     */
    private void loadAd() {
        AdActivity.noop();
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdActivity.makeKey(0.24741876f, -533129648);
        FullScreenAdLoader fullScreenAdLoader = AdManager2.getInstance().loadFullScreenAd(adRequestParams, this);
        // A null loader means there is no ad to show, so the screen closes at once instead of
        // staying up empty.
        if (fullScreenAdLoader == null) {
            AdActivity.noop();
            finish();
            return;
        }

        AdActivity.makeKey(0.86736155f, 772142765);
        // onAdShow does nothing, while click, dismiss and error all call finish, so the activity
        // lives only as long as the ad.
        fullScreenAdLoader.setAdListener3(new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
                resultCode();
            }

            @Override
            public void onDismiss() {
                finish();
                isReady();
            }

            @Override
            public void onError(int errorCode, String message) {
                finish();
            }

            public static int resultCode() {
                return -1840749996;
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean verify(long param1, float param2, String param3) {
                return true;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the enter transition for this screen before the activity is created.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        AdActivity.makeKey(0.29103327f, 816185010);
        super.onCreate(savedInstanceState);
        // A null Bundle means a fresh launch, so the values come from the Intent; otherwise they
        // are restored from state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            AdActivity.makeKey(0.22824728f, 244428765);
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdActivity.makeKey(0.4353282f, -1800338775);
            // Bundle.getInt returns 0 for a missing key, unlike the Intent path above, which
            // defaults to 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        loadAd();
        AdActivity.noop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's restore branch, or a recreated
        // activity gets 0 or null values.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        AdActivity.noop();
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static void noop() {
        return;
    }

    public static long makeKey(float f, int i) {
        return 1983319891471031814L;
    }
}
