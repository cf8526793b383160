package sdk.core.app.base.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ad.AdRegistry;
import ads.init.AdSdkManager;
import app.module.main.ui.notification.NotificationPermissionActivity;
import app.request.ResultListener;
import app.sdk.ui.widget.ModulePagerView;
import app.sdk.ui.widget.TabLayout;
import app.tracking.SplashLoader;

import codec.StringDecoder;

import com.app.core.login.LoginManager;
import com.sdk.core.splash.SplashAdManager;

import nav.module.NavigationManager;

import vch.qfq.raise_chickens.R;

/**
 * The main screen: the launcher. On a cold start it puts the splash (from SplashAdManager's config)
 * on top of itself; once the user is logged in and the server's app config is there, it builds the
 * tab modules. It closes when the splash or a dialog asks the app to exit.
 */
public abstract class BaseMainActivity extends FragmentActivity {

    /** The exit action of the game's dialogs. */
    public static final String ACTION_EXIT_APP = "EXIT_APP";

    public TabLayout tabLayout;
    /** Set once the tabs are shown: the usage limits are checked on each resume from then on. */
    public boolean checkLimitsOnResume;

    private ModulePagerView pagerView;
    private TabLayout.OnTabSelectedListener appTabListener;

    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public abstract Runnable getStartupTask();

    public abstract void onMainReady();

    public abstract boolean shouldShowTabs();

    /** The app went to the foreground or the background. */
    public abstract void onFrontChanged();

    /** A login result arrived. */
    public abstract void onLoginStateChanged();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tabs);
        pagerView = findViewById(R.id.module_pager);
        registerExitReceiver();
        if (savedInstanceState == null) {
            startActivity(new Intent(this, SplashAdManager.getInstance().getConfig().getSplashActivity()));
            overridePendingTransition(0, 0);
        }
        Runnable task = getStartupTask();
        if (task != null) {
            task.run();
        }
        LoginManager.getLoginStatus().observe(this, front -> onFrontChanged());
        LoginManager.getInstance().addCallback(loginListener(this));
        SplashLoader.getInstance().getConfigData().observe(this, config -> {
            if (config != null && tabLayout == null) {
                showTabs();
            }
        });
    }

    private static ResultListener loginListener(BaseMainActivity activity) {
        final WeakReference<BaseMainActivity> ref = new WeakReference<>(activity);
        return new ResultListener() {
            @Override
            public void onResult(boolean success) {
                BaseMainActivity main = ref.get();
                if (main != null && !main.isDestroyed()) {
                    main.onLoginStateChanged();
                }
            }

            @Override
            public void onError(String error) {
            }
        };
    }

    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_EXIT_APP);
        // the exit action that SplashActivityBase sends (a hidden string there)
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
    }

    private void showTabs() {
        pagerView.init(this);
        tabLayout = pagerView.getBottomTabView();
        if (!shouldShowTabs()) {
            tabLayout.setVisibility(View.GONE);
        }
        tabLayout.setOnTabSelectedListener(dispatcher);
        notifyTabChanged(NavigationManager.getInstance().getSelectedIndex());
        checkLimitsOnResume = true;
        onMainReady();
        NotificationPermissionActivity.showIfNeeded(this);
        AdRegistry.getStatsTracker().startRiskCheck(this, AdSdkManager.getInstance().getAppKey());
        AdRegistry.getStatsTracker().checkRiskStatus();
    }

    /**
     * Tab changes reach both the listener the app installs on the tab bar and {@link #onTabChanged};
     * the app's listener is picked up again after each change.
     */
    private final TabLayout.OnTabSelectedListener dispatcher = position -> {
        if (appTabListener != null) {
            appTabListener.onTabSelected(position);
        }
        notifyTabChanged(position);
    };

    private void notifyTabChanged(int position) {
        onTabChanged(position);
        TabLayout.OnTabSelectedListener current = tabLayout.getOnTabSelectedListener();
        if (current != dispatcher) {
            appTabListener = current;
            tabLayout.setOnTabSelectedListener(dispatcher);
        }
    }

    /** The tab at the position was selected. */
    public void onTabChanged(int position) {
    }

    /**
     * Opens the tab whose page url ends with the given url.
     *
     * @return whether a tab was found
     */
    public boolean handleUrl(String url) {
        if (pagerView == null || tabLayout == null) {
            return false;
        }
        int index = pagerView.indexOfUrl(url);
        if (index < 0) {
            return false;
        }
        pagerView.setCurPage(index);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
