package dramevo.cqbpucwtnc8.qgedsqu4.checkin;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.ui.BaseFragment;
import app.checkin.UserMenuItem;

/** A tab page of the main screen: its menu rows and a layout that follows the app's mode. */
public abstract class BaseMainFragment extends BaseFragment {

    /** The page's menu rows, or null when it has none. */
    public abstract ArrayList<UserMenuItem> getMenuItems();

    /** Shows or hides parts of the page for the app's current mode; the views exist by then. */
    public void updateLayout() {
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        updateLayout();
    }
}
