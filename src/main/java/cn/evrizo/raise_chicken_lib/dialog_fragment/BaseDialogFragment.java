/*
 * Provides the shared base for the library's dialog fragments: each subclass supplies a layout id,
 * and the base inflates it, builds a dialog that outside touches and cancel cannot close, and in
 * onStart stretches the window to full screen, centered, over a transparent background. Subclasses
 * call super.onStart() first and then overwrite the window size or background they need. The
 * dialog is kept in the dialog field so onStart, dismiss and dismissSafely can reach it. show()
 * runs the add transaction at once, so the fragment is brought up before it returns.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {

    public View contentView;
    public Dialog dialog = null;

    private String tagName = "BaseDialogFragment";

    public BaseDialogFragment() {
        track(-6652892516498674580L, "ajt");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title style with the library theme here because setStyle only takes
        // effect when called before the dialog is created in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        record("cbmfqvljdi", 0.2379342340730951);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the created dialog in the field; onStart, dismiss and dismissSafely use it and
        // skip their work while it is null.
        dialog = super.onCreateDialog(savedInstanceState);
        record("kklxjugxkt", 0.31620178438715385);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        label(0.591193160203151, "qblnvipk");
        // Subclasses returning false get a key listener that consumes the back key's ACTION_UP
        // event; the ACTION_DOWN event still returns false and passes on.
        if (!isBackKeyAllowed()){
            dialog.setOnKeyListener((di, i, event) -> {
                if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true; // 返回true代表改键已被处理，以下代码不会继续执行
                }
                return false;
            });
        }
        label(0.9332183047342736, "fhenaumoo");
        return dialog;
    }

    /**
     * Default true, so no key listener is installed; FeedLoadingDialogFragment and
     * WithDrawRuleDialogFragment override it to return false.
     */
    public boolean isBackKeyAllowed() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the dialog window hosts the returned
        // view; contentView keeps a public handle to it.
        contentView = inflater.inflate(getLayoutId(), container, false);
        label(0.49347407823418676, "pdxntte");
        return contentView;
    }

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        track(1330628677564130511L, "waujormm");
    }

    @Override
    public void onStart() {
        super.onStart();
        record("ammolm", 0.7283704230809666);
        // Runs after super.onStart(), when the dialog window exists; the window fills the parent
        // in both directions at the center, and the transparent background leaves the layout to
        // draw its own edges.
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                record("wfvh", 0.46419634009397037);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

                track(-359916838491079551L, "iydupu");
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogWindow.setAttributes(layoutParams);
            }
        }
        getCode();
    }

    public static long getCode() {
        return -142771889570685310L;
    }

    public static void track(long j, String s) {
    }

    public static void record(String s, double d) {
    }

    public void setAnimStyle(final int styleId){}

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        track(1950700168480262527L, "oyjfmm");
        // Committing with state loss allowed keeps a show after the host saved its state from
        // throwing; executing pending transactions then brings the fragment up synchronously,
        // which lets showWithCount in FeedTipDialogFragment find its views when show returns.
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
        label(0.5519868012666199, "ejddkwxjdv");
        manager.executePendingTransactions();
    }

    public static String label(double d, String s) {
        return "xhambb";
    }

    public static boolean check(double d, long j, double d2, String s) {
        return true;
    }

    public void setTitle(String title){
    }

    /**
     * Dismisses only a dialog that is currently showing and prints and swallows any exception, so
     * callers such as the countdown in FeedTipDialogFragment can call it late without checking
     * state first.
     */
    public void dismissSafely() {
        try {
            if (dialog != null && dialog.isShowing()) {
                label(0.1765631220538747, "rcepwl");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        label(0.44673897963906817, "awklyr");
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                check(0.2788270628088363, -8246029161193267427L, 0.901225970388295, "jvubty");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        track(-47228457155963472L, "olbnqbc");
    }
}
