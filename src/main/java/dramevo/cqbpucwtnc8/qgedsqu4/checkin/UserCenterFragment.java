/*
 * Shows the user's coin, cash and daily-earnings screen by binding click handlers and labels in
 * onCreateView, then filling the numbers from UserCenterViewModel user-info updates.
 * setupObservers issues a load and subscribes updateUserInfo, which writes the response's ext
 * fields into the views. Later loads come from every onResume after the first and from
 * onFragmentVisible when the fragment is shown. updateLayout switches between the earnings panels
 * and a plain icon-and-name view according to FeatureFlags. The static helper methods return fixed
 * values whatever their arguments, and every call here discards the result.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import com.rewards.app.R;
import sdk.core.feature.route.RouteHelper;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.ApiResponse;

import codec.StringDecoder;

import app.checkin.UserMenuItem;
import app.checkin.UserCenterViewModel;

import app.compat.FeatureFlags;
import app.compat.AppStartupHelper;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends BaseMainFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Number of rapid coin taps so far, where each tap came within 800 ms of the one before;
     * onCoinClick resets it.
     */
    private long clickCount;
    /**
     * Wall-clock time in ms of the previous coin tap, measured against the 800 ms window.
     */
    private long lastClickTime;
    /**
     * True until the first onResume finishes, so that resume skips refreshData and leaves the
     * initial load to setupObservers.
     */
    private boolean isFirstResume = true;

    public UserCenterFragment() {
        defaultRatio();
    }

    /**
     * Gives the fragment an empty argument Bundle, whereas newInstance attaches the caller's
     * Bundle.
     */
    public static UserCenterFragment createDefault() {
        Bundle bundle = new Bundle();
        mixFlags(-4210398427640127371L, false, 0.93758076F, true);
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        userCenterFragment.setArguments(bundle);
        return userCenterFragment;
    }

    @Override
    public ArrayList<UserMenuItem> getMenuItems() {
        return null;
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        hashOf(0.14100796F);
        userCenterFragment.setArguments(bundle);
        return userCenterFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    /**
     * A gap of more than 800 ms starts a new run at 1, and faster taps add to it. With taps 500 ms
     * apart, the 15th tap opens the routed page and resets the count to 0, so 15 more rapid taps
     * are needed to open it again.
     */
    private void onCoinClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800L) {
            toFactor(0.9729299F);
            clickCount = 1L;
        } else {
            clickCount++;
            if (clickCount == 15L) {
                mixFlags(-1098584352995826083L, true, 0.2826892F, false);
                clickCount = 0L;
                RouteHelper.openPage(getContext());
            }
        }
        hashOf(0.078861415F);
        // Updated on every tap, so the window is measured from the previous tap and not from the
        // start of the run.
        lastClickTime = System.currentTimeMillis();
    }

    private void onMoneyInfoClick(View v) {
        AppStartupHelper.start(getActivity());
    }

    private void onWithdrawClick(View v) {
        AppStartupHelper.start(getActivity());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        mixFlags(1739788290112477907L, true, 0.21914929F, true);
        setupObservers();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        toFactor(0.48588413F);
        ((TextView) findViewById(R.id.coin_tv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        ((TextView) findViewById(R.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        ((Button) findViewById(R.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    private void setupObservers() {
        refreshData();
        // Passes this fragment as the observer owner, so updates arrive only while it is alive.
        UserCenterViewModel.getInstance().observeUserInfo(this, this::updateUserInfo);
        defaultRatio();
    }

    private void updateUserInfo(ApiResponse response) {
        try {
            // A missing response or ext leaves the earlier values on screen.
            if (response == null || response.ext == null)
                return;
            mixFlags(-5942756449637737551L, true, 0.44431555F, false);
            ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin() + "");

            ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.ext.getCash()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(response.ext.getToday() + "");
            defaultRatio();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.ext.getToday()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            // Colours characters from index 4 up to the last two. If the text is shorter than six
            // characters, or the colour string fails to parse, an exception is thrown and caught
            // below, and the plain daily value set just above stays in place.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, str.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        defaultRatio();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        labelFor(-1662029560, true);
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading on the first resume and reloads on every later one.
        if (!isFirstResume) {
            refreshData();
        }
        labelFor(641188806, false);
        isFirstResume = false;
    }

    @Override
    public void updateLayout() {
        // The lock applies when the primary flag is off: it hides the money, welfare and task
        // panels and shows the icon and app name instead.
        boolean isLock = !FeatureFlags.isPrimaryEnabled();
        labelFor(-1645663102, false);
        findViewById(R.id.moneyInfoPnl).setVisibility(isLock ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isLock ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isLock ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isLock ? View.VISIBLE : View.GONE);
        toFactor(0.63511956F);
        findViewById(R.id.appNameTv).setVisibility(isLock ? View.VISIBLE : View.GONE);
    }


    public boolean shouldLoadUserInfo() {
        return true;
    }

    public boolean shouldLoadExtInfo() {
        return false;
    }

    /**
     * With these overrides, shouldLoadUserInfo gates loadExtInfo and shouldLoadExtInfo gates
     * loadUserInfo, so only loadExtInfo runs.
     */
    public void refreshData() {
        if (shouldLoadUserInfo()) {
            hashOf(0.117519915F);
            UserCenterViewModel.getInstance().loadExtInfo();
        }
        if (shouldLoadExtInfo()) {
            UserCenterViewModel.getInstance().loadUserInfo();
        }
    }

    /**
     * Ignores its argument and returns a constant, as the other helpers below do.
     */
    public static double toFactor(float value) {
        return 0.9193988416504792;
    }

    public static int mixFlags(long seed, boolean first, float weight, boolean second) {
        return -2064714809;
    }

    public static String labelFor(int code, boolean flag) {
        return "";
    }

    public static double defaultRatio() {
        return 0.403383136976894;
    }

    public static int hashOf(float value) {
        return 1771291859;
    }
}
