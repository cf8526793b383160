/*
 * Shows a consent screen whose layout holds two panels: a first panel whose text and confirm and
 * decline buttons are built in onCreate, and a detail panel that showDetailContent reveals by
 * hiding ll_content_1 and showing ll_content_2. Hosts start it for a result with
 * REQUEST_CODE_PRIVACY, either through ensurePrivacyAccepted or through launchWithDetails.
 * finishWithResult ends the screen, and on RESULT_OK it stores true under PREF_KEY_ACCEPTED and
 * calls QfqBaseInitializer.notifyPrivacyConfirm. The mustAgreeProtocol flag, read from
 * SplashAdManager's config in onCreate, decides whether a checkbox is shown and must be ticked
 * before confirming.
 */
package com.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.client.base.R;

import codec.StringDecoder;

import app.compat.ActivityLauncher;
import app.compat.AppStartupHelper;
import app.compat.StatusBarUtil;
import app.compat.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私弹窗页面；取消时如果必须同意协议，则切换到详细内容页
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult by both launchers, so the host's
     * onActivityResult can tell this screen's result apart from others.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    /**
     * Preference key read by isPrivacyAccepted and written by resetPrivacyAccepted and
     * finishWithResult; sharing one constant keeps those three in step.
     */
    private static final String PREF_KEY_ACCEPTED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Intent extra name set by launchWithDetails; when it is true in the start intent, onCreate
     * skips the first panel.
     */
    private static final String EXTRA_SHOW_DETAILS = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveText;
    private TextView negativeText;
    private CheckBox checkBoxAlt;
    private CheckBox privacyCheckBox;
    /**
     * Copied from SplashConfig in onCreate before either panel is built; it sets both checkboxes'
     * visibility and both confirm handlers read it, while checkAndShowDetail reads the config
     * again instead.
     */
    private boolean mustAgreeProtocol;

    /**
     * Base for the link spans in the consent text, drawn in a fixed blue (99, 169, 248) with no
     * underline; the private constructor leaves only the anonymous subclasses inside this activity
     * able to extend it.
     */
    public abstract static class ClickableLinkSpan extends ClickableSpan {
        private ClickableLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(Color.rgb(99, 169, 248));
            paint.setUnderlineText(false);
        }
    }

    /**
     * Static bridge used by the anonymous spans to reach the instance method; a null activity
     * throws NullPointerException.
     */
    public static void acceptAndContinueFrom(PrivacyActivity activity) {

        activity.acceptAndContinue();
    }

    /**
     * Stores true under a key decoded at this call, not under PREF_KEY_ACCEPTED, then hands off to
     * AppStartupHelper.onPrivacyAccepted; this method itself sets no result and does not call
     * finish.
     */
    private void acceptAndContinue() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        AppStartupHelper.onPrivacyAccepted(this);
    }

    public static void acceptAndFinishFrom(PrivacyActivity activity) {

        activity.acceptAndFinish();
    }

    /**
     * Same as acceptAndContinue, except that the hand-off goes to
     * AppStartupHelper.onPrivacyAcceptedAndFinish.
     */
    private void acceptAndFinish() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        AppStartupHelper.onPrivacyAcceptedAndFinish(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        // The header image and title are hidden for the first panel; showDetailContent later
        // writes its own title into the same tv_title view.
        headerImage.setVisibility(View.GONE);

        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);

        contentText = findViewById(R.id.tv_content);
        positiveText = findViewById(R.id.tv_positive);
        negativeText = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        // Starts unchecked, so the box must be ticked again every time the activity is created.
        privacyCheckBox.setChecked(false);

        SplashAdManager loginManager = SplashAdManager.getInstance();
        SplashConfig appConfig = loginManager.getConfig();
        mustAgreeProtocol = appConfig.isMustAgreeProtocol();

        // Returning here leaves the first panel's text, buttons and listeners unset; only the
        // detail panel gets wired.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DETAILS, false)) {
            showDetailContent();
            return;
        }

        // The body is five decoded pieces joined by 4dp newlines from appendNewline; the first
        // piece is the title, styled at 16dp, coloured and bold over [0, titleLen).
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.append(title);
        appendNewline(builder);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(builder);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(builder);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(builder);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int titleLen = title.length();
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, titleLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan policySpan = new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping this span goes to acceptAndContinue, which writes its own decoded key
                // and does not pass through finishWithResult.
                acceptAndContinueFrom(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }
        };
        // Both link ranges count back from the end of the whole text. For a 100-char body the
        // policy link covers [62, 68) and the terms link [69, 77). Math.max keeps every bound at
        // zero or above for short text, and any change in length of the final piece moves both
        // ranges.
        builder.setSpan(policySpan, Math.max(0, builder.length() - 38), Math.max(0, builder.length() - 32), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan termsSpan = new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptAndFinishFrom(PrivacyActivity.this);
            }
        };
        builder.setSpan(termsSpan, Math.max(0, builder.length() - 31), Math.max(0, builder.length() - 23), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Adds a 15dp size over the whole body, overlapping the title and newline size spans set
        // earlier.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder posBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        posBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, posBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveText.setText(posBuilder);

        SpannableStringBuilder negBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        negBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeText.setText(negBuilder);

        positiveText.setOnClickListener(v -> onPositiveClick(v));
        negativeText.setOnClickListener(v -> onNegativeClick(v));

        // The checkbox is visible only when agreement is mandatory, which matches onPositiveClick
        // checking it only in that case.
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the screen can close only through its buttons or spans; all
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true at once when consent is already stored; otherwise it starts this screen for a
     * result with a fade and returns false, so the caller must wait for onActivityResult with
     * REQUEST_CODE_PRIVACY. A null host returns false and starts nothing.
     */
    public static boolean ensurePrivacyAccepted(Activity host) {
        if (host == null) {
            return false;
        }
        Context appContext = host.getApplicationContext();
        if (isPrivacyAccepted(appContext)) {
            return true;
        }

        ActivityLauncher.startActivityForResult(host, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    public static boolean isPrivacyAccepted(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_ACCEPTED);
    }

    /**
     * After this, the next ensurePrivacyAccepted call launches the screen again.
     */
    public static void resetPrivacyAccepted(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_ACCEPTED, false);
    }

    /**
     * Opens straight into the detail panel through EXTRA_SHOW_DETAILS; unlike
     * ensurePrivacyAccepted, it has no null check and no check for consent already stored.
     */
    public static void launchWithDetails(Activity host) {
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_SHOW_DETAILS, true);

        ActivityLauncher.startActivityForResult(host, PrivacyActivity.class, extras, REQUEST_CODE_PRIVACY);
        host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Decline on the first panel: without mandatory agreement it finishes with RESULT_OK, which
     * also stores consent; with it, the activity switches to the detail panel.
     */
    private void checkAndShowDetail() {
        boolean mustAgree = SplashAdManager.getInstance().getConfig().isMustAgreeProtocol();
        if (!mustAgree) {
            finishWithResult(RESULT_OK);
        } else {
            showDetailContent();
        }
    }

    private void showDetailContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) ;
        builder.append(content);
        ClickableSpan cs1 = new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptAndContinueFrom(PrivacyActivity.this);
            }

        };
        // These offsets count from the start: the first link covers [3, 7) and the second [8, 12).
        // Math.min clamps every bound to the length, so a 5-char text gives [3, 5) and an empty
        // [5, 5).
        builder.setSpan(cs1, Math.min(3, builder.length()), Math.min(7, builder.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan cs2 = new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                acceptAndFinishFrom(PrivacyActivity.this);
            }
        };
        builder.setSpan(cs2, Math.min(8, builder.length()), Math.min(12, builder.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int fontSize = 15;
        builder.setSpan(new AbsoluteSizeSpan(fontSize, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv2 = findViewById(R.id.tv_content_2);
        tv2.setText(builder);
        tv2.setMovementMethod(LinkMovementMethod.getInstance());

        // Detail-panel title, set at 16dp, coloured and bold over its whole length.
        SpannableStringBuilder builder2 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{},new byte[]{}));

        int ff = 16;
        builder2.setSpan(new AbsoluteSizeSpan(ff, true), 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor( StringDecoder.decode(new byte[]{},new byte[]{}))), 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvtitle = findViewById(R.id.tv_title);
        tvtitle.setText(builder2);
        TextView tvExit = findViewById(R.id.tv_exit_app);

        TextView tvok = findViewById(R.id.tv_ok);
        // A separate checkbox from privacyCheckBox; it is reset to unchecked and passed to
        // onOkClick, which reads it there.
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        checkBox.setChecked(false);

        if (mustAgreeProtocol){
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }
        SpannableStringBuilder builder3 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{},new byte[]{}));
        builder3.setSpan(new AbsoluteSizeSpan(18, true), 0, builder3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(builder3);

        SpannableStringBuilder builder4 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{},new byte[]{}));
        builder4.setSpan(new AbsoluteSizeSpan(18, true), 0, builder4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvok.setText(builder4);
        tvExit.setOnClickListener(v -> onExitClick(v));
        tvok.setOnClickListener(v -> onOkClick(checkBox,v));
    }

    /**
     * With mandatory agreement, an unticked box shows a decoded toast and keeps the screen open;
     * otherwise, or once the box is ticked, the screen finishes with RESULT_OK.
     */
    private void onPositiveClick(View view) {
        boolean mustAgree = mustAgreeProtocol;
        if (mustAgree) {
            boolean checked = privacyCheckBox.isChecked();
            if (checked) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Routes to checkAndShowDetail, so declining can still end in RESULT_OK when agreement is not
     * mandatory.
     */
    private void onNegativeClick(View view) {
        checkAndShowDetail();
    }

    /**
     * The only path that gives RESULT_CANCELED; it leaves the stored preference as it was.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Works like onPositiveClick but checks the detail panel's cb_privacy2, which is passed in
     * from showDetailContent.
     */
    private void onOkClick(CheckBox checkBox,View view) {
        boolean mustAgree = mustAgreeProtocol;
        if (mustAgree) {
            boolean checked = checkBox.isChecked();
            if (checked) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Consent is written and announced before setResult and finish, so the flag is already stored
     * when the host handles the result; RESULT_CANCELED writes nothing.
     */
    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_ACCEPTED, true);

            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();

        // Passing zero for both animations turns off the exit transition after finish.
        overridePendingTransition(0, 0);
    }

    /**
     * The newline is appended with a 4dp size span, so the line breaks between paragraphs add only
     * a small gap.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
