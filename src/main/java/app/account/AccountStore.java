package app.account;

import android.view.View;

/**
 * Told when a widget of the ad pop-up is clicked.
 */
public interface AccountStore {

    void onWidgetClick(View view);
}
