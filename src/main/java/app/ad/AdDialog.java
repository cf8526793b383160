/*
 * Wraps a framework dialog around an action view from the ad library and routes the view's two
 * buttons to a single ActionCallback. The constructor builds the view, hooks its positive and
 * negative clicks, and sets up a titleless dialog with a custom background that ignores outside
 * taps. A positive click reports code 501 and a negative click reports 502, each with the
 * dimensions and item the view passes, and both then dismiss the dialog. show and dismiss act only
 * when the context is an Activity that is not finishing, so a dialog built from a non-Activity
 * context never appears. setCallback can be called after construction, because the click handlers
 * read the listener field at click time.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.unified.base.view.e;

import app.callback.ActionCallback;
import app.dialog.Dialog2;
import app.geometry.Dimensions;
import app.listener.ActionClickListener;
import app.ui.DrawableHelper;

public class AdDialog implements Dialog2<b> {

    private Context context;
    private android.app.Dialog dialog;
    private ActionCallback listener;

    public AdDialog(Context context) {
        this.context = context;
        e actionDialogView = new e(context);
        actionDialogView.setActionClickListener(new ActionClickListener() {
            @Override
            public void onPositive(Dimensions dimens, a.b b) {
                if (listener != null) {
                    listener.onAction(501, dimens, b);
                }
                dismiss();
            }

            @Override
            public void onNegative(Dimensions dimens, a.b b) {
                if (listener != null) {
                    listener.onAction(502, dimens, b);
                }
                dismiss();
            }
        });
        dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so the background drawable is applied only when a window
        // exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(DrawableHelper.createDialogBackground(context));
        }
        dialog.setContentView(actionDialogView);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Does nothing unless the context is an Activity that is still alive; a finishing
        // Activity's dialog is left as is.
        if (dialog != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void show() {
        if (dialog != null && !dialog.isShowing() && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void setContent(b b) {
    }

    @Override
    public void setCallback(ActionCallback actionCallback) {
        listener = actionCallback;
    }

    @Override
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    @Override
    public void setShowListener(DialogInterface.OnShowListener listener) {
        if (dialog != null) {
            dialog.setOnShowListener(listener);
        }
    }

}
