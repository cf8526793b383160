/*
 * Shows a coin-reward dialog that closes itself after a delay. onCreate reads an AdResponse from
 * the launching intent and finishes at once if there is none. Otherwise initViews looks up the
 * views and bindViews fills them: styleCoinText builds the sized coin line, the total line and
 * icon are set, and a ring image is spun. A DelayedExecutor then calls finishWithAnimation after
 * adConfig.time seconds, since Back presses are swallowed. onDestroy stops the spin and cancels
 * the timer.
 */
package app.ad.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.R;
import ads.model.AdResponse;

import ad.DelayedExecutor;

import codec.StringDecoder;

import ads.AdManager2;

import app.ads2.StringUtils2;
import app.ads2.ImageLoader;

public class CoinDialogActivity extends AppCompatActivity
{
    private ImageView circleIv;

    private ImageView coinIv;

    private TextView coinTv;

    private TextView totalCoinTv;

    /**
     * Set by readIntentData. It stays null when the extra is missing or is not an AdResponse, and
     * then onCreate finishes without touching any view.
     */
    private AdResponse dialogInfo;

    private TextView videoTipTv;

    /**
     * Created in onCreate only when dialogInfo is present; onDestroy cancels it and nulls the
     * field.
     */
    private DelayedExecutor timer;

    /**
     * Ignores all four arguments and returns a fixed value; every call site in this class discards
     * the result, so these calls never change what the dialog shows.
     */
    public static double trackEvent(long eventId, double valueA, double valueB, boolean isEnd)
    {
        return 0.40719451816273755;
    }

    /**
     * Must run after initViews, because it dereferences every view field. It fills the coin line,
     * the total-balance line and the icon, and starts the ring spinning.
     */
    private void bindViews()
    {
        styleCoinText();

        trackEvent(8768184012407171938L,
                0.8350135387303796,
                0.012140476398327826,
                false);

        Animation rotateAni =
                AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);

        rotateAni.setInterpolator(new LinearInterpolator());

        trackEvent(7355674985406479513L,
                0.45400706227169774,
                0.14512613466135493,
                false);

        // One full turn every 3.5 s, repeated until onDestroy clears it; the linear interpolator
        // keeps the speed even through each turn.
        rotateAni.setDuration(3500);

        rotateAni.setRepeatCount(Animation.INFINITE);

        circleIv.startAnimation(rotateAni);

        // The total line prefers the response's own account text, falls back to the user's coin
        // count from AdManager2, and is hidden when neither is available.
        if (dialogInfo.accountInfo != null)
        {
            trackEvent(-5646887805812461663L,
                    0.7210784452204749,
                    0.8777639264396636,
                    true);

            if (!StringUtils2.isEmpty(dialogInfo.accountInfo.accountDesc))
            {
                String desc =
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                totalCoinTv.setText(desc + dialogInfo.accountInfo.accountDesc);
            }
            else
            {
                trackEvent(-8670996442451533718L,
                        0.8582273526879598,
                        0.4697970539470153,
                        false);

                if (AdManager2.getUserInfo() != null &&
                        AdManager2.getUserInfo() != null)
                {
                    String desc =
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                    totalCoinTv.setText(desc + AdManager2.getUserInfo().getCoin());
                }
                else
                {
                    // GONE rather than INVISIBLE, so the empty total line takes no room in the
                    // layout.
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            trackEvent(8782719403978519075L,
                    0.7840811776423975,
                    0.8461892536605741,
                    true);

            totalCoinTv.setVisibility(View.GONE);
        }
        // The icon is loaded only for a non-empty URL; otherwise coinIv keeps the layout's image.
        // A load exception is printed and returns early, which skips the tracking call below.
        if (dialogInfo.icon != null && !StringUtils2.isEmpty(dialogInfo.icon.iconUrl))
        {
            try
            {
                ImageLoader.loadImage(this, coinIv, dialogInfo.icon.iconUrl);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return;
            }

            trackEvent(5354633751848057170L,
                    0.11483017311111199,
                    0.8407552571312037,
                    true);
        }
    }

    /**
     * Concatenates preDesc, number and unit into one string, for example "Got " + "50" + " coins".
     * It then enlarges each digit and shrinks the preDesc prefix relative to coinTv's current text
     * size. This reads coinTv, so it must follow initViews.
     */
    private void styleCoinText()
    {
        String fullText =
                dialogInfo.textInfo.preDesc +
                        dialogInfo.textInfo.number +
                        dialogInfo.textInfo.unit;

        trackEvent(-6295180152695565272L,
                0.2820051053445445,
                0.6097948563079819,
                true);

        SpannableStringBuilder ssb =
                new SpannableStringBuilder(fullText);

        // Digits are drawn larger, the leading description smaller.
        for (int i = 0; i < fullText.length(); i++)
        {
            char ch = fullText.charAt(i);

            // Every ASCII digit anywhere in the text is matched, including digits inside preDesc
            // or unit, and gets its own one-character span. With a 40 px text size, each digit
            // becomes (int)(40*1.4) = 56 px.
            if (ch >= '0' && ch <= '9')
            {
                trackEvent(-245060077622968631L,
                        0.39379416940468337,
                        0.4356242628180743,
                        false);

                AbsoluteSizeSpan sizeSpan =
                        new AbsoluteSizeSpan(
                                (int) (coinTv.getTextSize() * 1.4f));

                ssb.setSpan(sizeSpan, i, i + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // preDesc occupies indices 0 to its length because it is concatenated first; at a 40 px
        // text size, that prefix drops to 32 px.
        if (!StringUtils2.isEmpty(dialogInfo.textInfo.preDesc))
        {
            trackEvent(-6778767754455051423L,
                    0.9230363271290274,
                    0.9283860722820164,
                    true);

            AbsoluteSizeSpan preSpan =
                    new AbsoluteSizeSpan(
                            (int) (coinTv.getTextSize() * 0.8f));

            ssb.setSpan(preSpan,
                    0,
                    dialogInfo.textInfo.preDesc.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinTv.setText(ssb);
    }

    /**
     * Any failure, including a wrongly typed extra, is swallowed and leaves dialogInfo null, which
     * onCreate treats as nothing to show.
     */
    private void readIntentData()
    {
        try
        {
            dialogInfo = (AdResponse)
                    getIntent().getSerializableExtra(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(-3499912318982406853L,
                    0.2463260502289999,
                    0.4600688625489191,
                    true);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Calling overridePendingTransition right after finish() applies the fade pair to this closing
     * transition.
     */
    private void finishWithAnimation()
    {
        finish();

        trackEvent(-372052458540809426L,
                0.3242082239023758,
                0.50885808538368,
                false);

        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);
    }

    /**
     * Only looks up views and sets defaults; bindViews must follow to fill in the real content.
     */
    private void initViews()
    {
        circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIv = findViewById(R.id.qfq_pull_dialog_coin_Iv);

        trackEvent(-1521876313687969812L,
                0.4880623940982155,
                0.1558894324043184,
                true);

        coinTv = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipTv = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        trackEvent(6965150689035415928L,
                0.6723649827894912,
                0.6210997934540932,
                false);

        if (StringUtils2.isTipEnabled())
        {
            videoTipTv.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE keeps the tip's space in the layout, so the other views do not shift when
            // tips are off.
            videoTipTv.setVisibility(View.INVISIBLE);
        }

        trackEvent(-4525355159521195411L,
                0.45567779888062765,
                0.5178265681465947,
                false);

        // Placeholder only; styleCoinText, called from bindViews right after, replaces this text.
        coinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Empty body without a super call, so Back never closes the dialog.
     */
    @Override
    public void onBackPressed()
    {
    }

    /**
     * Static entry point used by the timer's Runnable to close the given activity.
     */
    public static void onTimerFinished(CoinDialogActivity activity)
    {
        activity.finishWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate so the opening transition uses the fade pair as well.
        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        trackEvent(7416234933729090814L,
                0.5165116694013189,
                0.8075078330988321,
                false);

        setContentView(R.layout.qfq_activity_video_dialog1);

        readIntentData();

        trackEvent(-6084072206149081079L,
                0.855645535033975,
                0.5001467970057619,
                false);

        if (dialogInfo != null)
        {
            initViews();

            bindViews();

            trackEvent(-1677984113878008241L,
                    0.35487944640478253,
                    0.8364066925387957,
                    true);

            // Display time in seconds. Zero or negative falls back to 3, so time 0 gives a 3000 ms
            // delay and time 5 gives 5000 ms; multiplying by 1000L yields a long.
            int showTime = dialogInfo.adConfig.time;

            if (showTime <= 0)
            {
                showTime = 3;
            }

            timer = new DelayedExecutor();

            trackEvent(6415900722021338723L,
                    0.5984616649862895,
                    0.35096621273067274,
                    true);

            timer.schedule(new Runnable()
            {
                @Override
                public void run()
                {
                    onTimerFinished(CoinDialogActivity.this);

                    // onTick has an empty body, so this call has no effect.
                    onTick(0.2995591135604838, "");
                }

                public static long seedValue(boolean enabled, String tag)
                {
                    return 4293509009184959553L;
                }

                public static void onTick(double progress, String tag)
                {
                }

                public static float ratio()
                {
                    return 0.58115804F;
                }

                public static void onToggle(boolean enabled, float value)
                {
                }
            }, showTime * 1000L);

            trackEvent(-8254705888749113769L,
                    0.23819195967128093,
                    0.269494040267227,
                    false);
        }
        else
        {
            // Without dialog data nothing is shown; the activity closes with the same fade it
            // opened with.
            finishWithAnimation();
        }

        trackEvent(3936018706601003227L,
                0.6621795036763365,
                0.29794819939357275,
                false);
    }

    @Override
    public void onDestroy()
    {
        // The null checks below cover the path where dialogInfo was missing, so neither the ring
        // nor the timer was ever set up.
        super.onDestroy();

        trackEvent(-7579220123397196029L,
                0.7272939987012451,
                0.3895536976157643,
                true);

        if (circleIv != null)
        {
            circleIv.clearAnimation();
        }

        if (timer != null)
        {
            timer.cancel(null);

            trackEvent(-6433220500389776769L,
                    0.4776703243317266,
                    0.13991709756784498,
                    false);

            timer = null;
        }
    }
}
