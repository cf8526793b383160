package app.base.ui.dialog.activity;

import android.graphics.Color;

import app.base.ui.BaseActivity;

/**
 * BaseActivity for screens shown as a dialog over the one below: no toolbar, no status bar
 * padding, a transparent status bar and no open/close animation. The window itself is made
 * translucent by the activity's theme in the manifest.
 */
public abstract class BaseDialogActivity extends BaseActivity {

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}
