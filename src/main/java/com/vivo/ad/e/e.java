/*
 * Frame layout that shows a feedback link view and, when that view is clicked, sends a feedback
 * action through JsInterface.ActionBuilder. The nested builder u3dde holds padding, colors, corner
 * radii, listeners and an ad model. Its ɿ() builds a plain view from title, message and button
 * text, while 㯩() goes through ࡂ and ɿ(builder, boolean), which store the ad data with 㦽 and
 * attach the link view with ຈ. The view wraps the caller's listeners in its own show, dismiss and
 * result listeners so it can track whether a dialog is shown and whether reporting is enabled, and
 * static accessors expose these private fields.
 */
package com.vivo.ad.e;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

import com.vivo.ad.model.b;

import util.AdModelUtils;
import app.ui.LoginPrompter;
import util.ViewIdGenerator;

import report.ReportDialog;

import bridge.JsInterface;

import listener.ClickHandler;

public class e extends FrameLayout {

    /**
     * Caller's result callback; ᰙ forwards to it after merging in the report flag.
     */
    private JsInterface.AccountStore 㹶;

    /**
     * Report flag. ᰙ only ever raises it, by ORing, while 㦽 and 㭐 overwrite it directly.
     */
    private boolean ᔍ = false;

    /**
     * Link view built by ᣛ; each ᣛ call replaces it with a new instance.
     */
    private com.vivo.ad.view.c ޔ;

    /**
     * Ad model and, in ᆈ, the ad id, both stored by 㦽 and handed to ActionBuilder on each click.
     */
    private b ᦹ;
    private ReportDialog.ReportListener സ;
    private String ᆈ;

    /**
     * Caller-supplied dismiss and show listeners; the wrapping listeners 䅖 and 㹔 call them after
     * updating ᄷ.
     */
    private DialogInterface.OnDismissListener 㟂;
    private DialogInterface.OnShowListener ਤ;
    /**
     * True while a feedback dialog is shown, as set by the wrapping listeners, the ɿ listeners and
     * 㯩.
     */
    private boolean ᄷ;

    public e(@NonNull Context context) {
        super(context);
        ᢈ();
    }

    /**
     * Returns the wrapping dismiss listener 䅖, not the caller's 㟂, which Ⴍ returns.
     */
    public static DialogInterface.OnDismissListener Ӛ(e view) {
        return view.䅖;
    }

    /**
     * Returns the wrapping show listener 㹔; 㴐 returns the caller's ਤ.
     */
    public static DialogInterface.OnShowListener ਤ(e view) {
        return view.㹔;
    }

    public static DialogInterface.OnDismissListener Ⴍ(e view) {
        return view.㟂;
    }

    public static boolean ᄷ(e view) {
        return view.ᔍ;
    }

    public static ReportDialog.ReportListener ᔍ(e view) {
        return view.സ;
    }

    public static b ᖞ(e view) {
        return view.ᦹ;
    }

    public static com.vivo.ad.view.c Ṙ(e view) {
        return view.ޔ;
    }

    public static String 㑊(e view) {
        return view.ᆈ;
    }

    /**
     * Returns the internal result callback ᰙ; 㹈 returns the caller's 㹶.
     */
    public static JsInterface.AccountStore 㟂(e view) {
        return view.ᰙ;
    }

    /**
     * This setter and 㯩 each return the value they stored.
     */
    public static boolean 㭐(e view, boolean enabled) {
        view.ᔍ = enabled;
        return enabled;
    }

    public static boolean 㯩(e view, boolean shown) {
        view.ᄷ = shown;
        return shown;
    }

    public static DialogInterface.OnShowListener 㴐(e view) {
        return view.ਤ;
    }

    /**
     * Lets the builder's ɿ() reach the private ༀ.
     */
    public static void 㷞(e view, u3dde builder, String title, String message, String buttonText) {
        view.ༀ(builder, title, message, buttonText);
    }

    public static JsInterface.AccountStore 㹈(e view) {
        return view.㹶;
    }

    private void ᢈ() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Replaces ޔ with a new link view and passes it the builder's ᣛ and ᢈ values, the four padding
     * values, and the 㯩 color and Ӛ radii. It does not add the view to this layout.
     */
    private com.vivo.ad.view.c ᣛ(u3dde builder) {
        ޔ = new com.vivo.ad.view.c(getContext());
        ޔ.ۆ(
                builder.ᣛ,
                builder.ᢈ
        );
        ޔ.setPadding(
                builder.㭐,
                builder.ᖞ,
                builder.㑊,
                builder.㴐
        );
        ޔ.ຈ(
                builder.㯩,
                builder.Ӛ
        );

        return ޔ;
    }

    /**
     * Used by u3dde.ɿ(). The title goes through AssetLoader.load, the last argument is false, and
     * the view is added without clearing existing children or binding a click listener.
     */
    private void ༀ(u3dde builder, String title, String message, String buttonText) {
        com.vivo.ad.view.c content = ᣛ(builder);
        content.ༀ(
                assets.AssetLoader.getInstance().load(title),
                message,
                buttonText,
                false);
        addView(content);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Merges each result into ᔍ with OR, so a stored true stays true when a later result reports
     * false; for example, true followed by false forwards true. The merged value, not the raw one,
     * goes to 㹶.
     */
    private JsInterface.AccountStore ᰙ = new JsInterface.AccountStore() {
        @Override
        public void onResult(String country, boolean reportEnabled) {
            e.this.ᔍ = e.this.ᔍ || reportEnabled;
            if (㹶 != null) {
                㹶.onResult(country, e.this.ᔍ);
            }
        }
    };

    /**
     * Marks the dialog as shown before forwarding to ਤ, so ᄷ is set even when no caller listener
     * exists.
     */
    private DialogInterface.OnShowListener 㹔 = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            ᄷ = true;
            if (ਤ != null) {
                ਤ.onShow(dialog);
            }
        }
    };

    /**
     * Clears ᄷ before forwarding to 㟂, whether or not a caller listener is set.
     */
    private DialogInterface.OnDismissListener 䅖 = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            ᄷ = false;
            if (㟂 != null) {
                㟂.onDismiss(dialog);
            }
        }
    };

    /**
     * Builds a fresh link view from the builder and gives this layout a generated id. It then
     * either stores the builder's ad data with listeners that switch the feedback indicator image
     * and update ᄷ, or resets every stored value to null or false.
     */
    public void ɿ(u3dde builder, boolean dismiss) {
        ᣛ(builder);
        setId(ViewIdGenerator.generate());
        // Null when the builder has no ad model or the model's c() returns null.
        com.vivo.ad.model.e feedbackConfig = builder.ࡂ != null
                && builder.ࡂ.c() != null
                ? builder.ࡂ.c() : null;
        // a config that exists and is not flagged turns the feedback list off
        boolean hasFeedbackList = (feedbackConfig == null || feedbackConfig.Q())
                && builder.ࡂ != null
                && builder.ࡂ.y() != null
                && builder.ࡂ.y().size() > 0;
        // For example, an ad model whose c() is null and whose y() has two entries gives true; a
        // c() whose Q() is false gives false whatever y() holds.
        if (hasFeedbackList) {
            // The arguments follow 㦽's order: ad model, ad id ɿ, the two listeners, the builder's
            // result callback, the dismiss flag as reportEnabled, and the builder's report
            // listener.
            㦽(builder.ࡂ,
                    builder.ɿ,
                    new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            ޔ.setFeedbackIndicator(
                                    "vivo_module_feedback_arrow_up.png");
                            ᄷ = true;
                            if (builder.㷞 != null) {
                                builder.㷞.onShow(dialog);
                            }
                        }
                    },
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ޔ.setFeedbackIndicator("vivo_module_feedback_arrow_down.png");
                            ᄷ = false;
                            if (builder.㦽 != null) {
                                builder.㦽.onDismiss(dialog);
                            }
                        }
                    }, u3dde.㦽(builder),
                    dismiss,
                    u3dde.Ӛ(builder));
        } else {
            // Without a feedback list, every stored field is reset, so an earlier call's model and
            // listeners do not survive.
            㦽(null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null);
        }
        // The first value comes from the model's f() through AssetLoader, m() and X() follow, and
        // hasFeedbackList is passed as the last flag; without a model this call is skipped.
        if (builder.ࡂ != null) {
            ޔ.ༀ(
                    assets.AssetLoader.getInstance().load(builder.ࡂ.f()),
                    builder.ࡂ.m(),
                    builder.ࡂ.X(),
                    hasFeedbackList
            );
        }

        // Replaces all children of this layout with ޔ, binding the click only when a feedback list
        // exists.
        ຈ(ޔ, hasFeedbackList);
    }

    /**
     * Has no effect before a link view has been built; otherwise it calls the link view's Ṙ and
     * makes the view non-clickable.
     */
    public void ۆ() {
        if (ޔ != null) {
            ޔ.Ṙ();
            ޔ.setClickable(false);
        }
    }

    /**
     * Passes the builder's ᄷ flag, set through ༀ(boolean), as the dismiss argument, which ɿ stores
     * as reportEnabled.
     */
    public void ࡂ(u3dde builder) {
        ɿ(builder, u3dde.㷞(builder));
    }

    /**
     * Detaches linkView from any previous parent first, because Android's addView throws for a
     * child that already has a parent. A null view leaves this layout unchanged.
     */
    public void ຈ(View linkView, boolean bindClick) {
        if (linkView == null) {
            return;
        }
        if (linkView.getParent() != null) {
            ((ViewGroup) linkView.getParent()).removeView(linkView);
        }
        if (bindClick) {
            linkView.setOnClickListener(new ClickHandler() {
                @Override
                public void onViewClick(View v) {
                    // A click sends the action only when the context is an Activity; otherwise it
                    // is ignored. The fields are read at click time, so later 㦽 calls change what
                    // a click sends.
                    if (getContext() instanceof Activity) {
                        Activity activity = (Activity) getContext();
                        new JsInterface.ActionBuilder(activity)
                                .source(ᆈ)
                                .model(ᦹ)
                                .onDismiss(䅖)
                                .onShow(㹔)
                                .callback(ᰙ)
                                .report(സ)
                                .reportEnabled(ᔍ)
                                .send();
                    }
                }
            });
        }
        // Clears previous children so that the link view is the only child.
        removeAllViews();
        addView(linkView);
    }

    /**
     * Stores every value a later click needs and enables this view; passing nulls and false clears
     * them.
     */
    public void 㦽(
            b adModel,
            String adId,
            DialogInterface.OnShowListener showListener,
            DialogInterface.OnDismissListener dismissListener,
            JsInterface.AccountStore callback,
            boolean reportEnabled,
            ReportDialog.ReportListener reportListener) {
        ਤ = showListener;
        㟂 = dismissListener;
        ᦹ = adModel;
        ᆈ = adId;
        㹶 = callback;
        സ = reportListener;
        ᔍ = reportEnabled;
        setEnabled(true);
    }

    /**
     * Builder holding appearance values, texts, listeners and ad data. One constructor covers the
     * plain text case and the other the ad model case, and both fill in defaults through ᣛ().
     */
    public static class u3dde {

        // padding: left, top, right, bottom
        public int 㭐;
        public int ᖞ;
        public int 㑊;
        public int 㴐;
        // background color and corner radii
        public int 㯩;
        public float[] Ӛ;

        public String Ṙ;
        /**
         * The defaults 10 and white are passed to the link view's ۆ by e.ᣛ.
         */
        public int ᣛ = 10;
        public int ᢈ = Color.WHITE;

        public String ۆ;

        public String ຈ;

        /**
         * Called by the listeners in e.ɿ after the indicator image and ᄷ have been updated.
         */
        public DialogInterface.OnShowListener 㷞;
        private ReportDialog.ReportListener 㹈;
        private JsInterface.AccountStore Ⴍ;
        /**
         * Set by ༀ(boolean) and later passed as reportEnabled through e.ࡂ.
         */
        private boolean ᄷ;
        public DialogInterface.OnDismissListener 㦽;

        public Context ༀ;
        public b ࡂ;
        public String ɿ;

        public u3dde(Context context, String title, String text, String buttonText) {
            this.ༀ = context;
            this.Ṙ = title;
            this.ۆ = text;
            this.ຈ = buttonText;
            ᣛ();
        }

        public u3dde(Context context, b adModel, String adId) {
            this.ༀ = context;
            this.ࡂ = adModel;
            this.ɿ = adId;
            ᣛ();
        }

        /**
         * Converts the padding of 5, 2, 5 and 2 dp and a 3 dp radius with LoginPrompter, and fills
         * all eight radius entries with that one radius. Each constructor sets ༀ before calling
         * this, because the conversions need the context. In the text constructor, ࡂ is still null
         * when AdModelUtils.prepare runs.
         */
        private void ᣛ() {
            this.㭐 = LoginPrompter.dpToPx(ༀ, 5.0F);
            this.ᖞ = LoginPrompter.dpToPx(ༀ, 2.0F);
            this.㑊 = LoginPrompter.dpToPx(ༀ, 5.0F);
            this.㴐 = LoginPrompter.dpToPx(ༀ, 2.0F);

            this.㯩 = Color.parseColor("#80bbbbbb");

            float radius = LoginPrompter.dpToPxFloat(ༀ, 3.0F);
            float radiusTopLeft = radius;
            float radiusTopRight = radius;
            float radiusBottomLeft = radius;
            float radiusBottomRight = radius;
            this.Ӛ = new float[]{
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomLeft, radiusBottomLeft,
                    radiusBottomRight, radiusBottomRight};
            AdModelUtils.prepare(ࡂ);
        }

        public static ReportDialog.ReportListener Ӛ(u3dde builder) {
            return builder.㹈;
        }

        public static JsInterface.AccountStore 㦽(u3dde builder) {
            return builder.Ⴍ;
        }

        public static boolean 㷞(u3dde builder) {
            return builder.ᄷ;
        }

        /**
         * The setters return this, so calls can be chained before ɿ() or 㯩().
         */
        public u3dde ༀ(boolean dismissOnTouch) {
            this.ᄷ = dismissOnTouch;
            return this;
        }

        public u3dde ຈ(JsInterface.AccountStore callback) {
            this.Ⴍ = callback;
            return this;
        }

        public u3dde ࡂ(ReportDialog.ReportListener reportListener) {
            this.㹈 = reportListener;
            return this;
        }

        public u3dde ۆ(DialogInterface.OnShowListener showListener) {
            this.㷞 = showListener;
            return this;
        }

        public u3dde Ṙ(DialogInterface.OnDismissListener dismissListener) {
            this.㦽 = dismissListener;
            return this;
        }

        /**
         * Builds a view showing the builder's title, text and button text through e.ༀ, with no
         * feedback click binding.
         */
        public e ɿ() {
            e feedbackView = new e(ༀ);
            e.㷞(feedbackView, u3dde.this, Ṙ, ۆ, ຈ);
            return feedbackView;
        }

        /**
         * Builds a view from the ad model through e.ࡂ; it gets feedback click binding only when
         * the model has a feedback list.
         */
        public e 㯩() {
            e feedbackView = new e(ༀ);
            feedbackView.ࡂ(u3dde.this);
            return feedbackView;
        }
    }

}
