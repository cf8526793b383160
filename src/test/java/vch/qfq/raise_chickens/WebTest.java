package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ad.ui.CaptchaActivity;
import app.config2.SdkManager;
import app.sdk.ui.widget.TabLayout;
import app.web.WebViewConfig;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import server.GameServer;

/**
 * The web pages the app opens and the captcha, the page's calls to its "DRQFQ" bridges and their
 * answers back in the page, the page's WeChat share, the captcha page without an address. The
 * WebView runs no JavaScript here: each test calls the object the app registers for the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
    }

    @After
    public void end() throws Exception {
        AppHost.endProcess();
    }

    /** The system WebView inside the X5 view: the interfaces the page sees and what it was told to load. */
    private static ShadowWebView page(com.tencent.smtt.sdk.WebView x5) {
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    /** A call from the page's JavaScript to the interface the app registered under {@code name}. */
    private static Object js(ShadowWebView page, String name, String method, Object... args) throws Exception {
        Object bridge = page.getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("the page cannot call " + name + "." + method);
    }

    /** No screen of this type is open (the game may open its own pop-ups meanwhile). */
    private static boolean gone(AppHost host, Class<?> type) {
        return host.screens.stream().noneMatch(c -> type.isInstance(c.get()));
    }

    /** Closes the pop-ups the main screen opens by itself, until none comes for a while. */
    private static RaiseChickenMainActivity closePopUps(AppHost host, RaiseChickenMainActivity main) {
        long quiet = System.currentTimeMillis() + 3000;
        host.runUntil(() -> {
            if (host.top() != main) {
                host.top().finish();
            }
            return host.top() == main && System.currentTimeMillis() > quiet;
        }, 15);
        return main;
    }

    private static MyWebViewFragment openRedPacketTab(AppHost host, RaiseChickenMainActivity main) {
        TabLayout tabs = main.tabLayout;
        tabs.getChildAt(tabs.getTabIndex("RED_PACKET_GROUP")).findViewById(R.id.content).performClick();
        // the tab's money box opens itself once a day
        closePopUps(host, main);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MyWebViewFragment) {
                    return (MyWebViewFragment) c;
                }
            }
        }
        throw new AssertionError("no web page in the tab");
    }

    /** Opened by Intent: its only opener is its own bridge (see the report); extras as DeepLinkRouter builds them. */
    private static RedPacketGroupWebViewActivity openGroupPage(AppHost host) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketGroupWebViewActivity.class);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                new WebViewConfig().setUrl(GameServer.root() + "h5/group.html").toString());
        host.open(intent);
        return (RedPacketGroupWebViewActivity) host.top();
    }

    @Test
    public void redPacketTabPageShowsItsErrorAndAnswersThePage() throws Exception {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        MyWebViewFragment web = openRedPacketTab(host, main);
        assertTrue(web.getWebViewInstance().isShown());
        ShadowWebView page = page(web.getWebViewInstance());

        js(page, "DRQFQ", "videoAdClose", "done", true);
        host.runUntil(() -> "javascript:QFQ.onVideoAdClose(\"done\",true)".equals(page.getLastLoadedUrl()), 5);
        js(page, "DRQFQ", "evalJs", "javascript:window.ok=1");
        host.runUntil(() -> "javascript:window.ok=1".equals(page.getLastLoadedUrl()), 5);

        // a time-out of the page shows the error view; its button loads the page again
        View error = web.getView().findViewById(R.id.netErrorView);
        assertFalse(error.isShown());
        android.webkit.WebView system = (android.webkit.WebView) web.getWebViewInstance().getView();
        page.getWebViewClient().onReceivedError(system, -6, "timeout", web.getWebViewInstance().getOriginalUrl());
        assertTrue(error.isShown());
        error.findViewById(R.id.reloadPageBtn).performClick();
        assertEquals(1, page.getReloadInvocations());

        // the page asks to be refreshed: it loads again and the tab stays
        js(page, "DRQFQ", "refresh");
        host.runUntil(() -> page.getReloadInvocations() == 2, 5);
        assertTrue(web.isAdded() && !main.isFinishing());
    }

    @Test
    public void pageFromTheRouterStaysWhileThePageHoldsBackAndClosesWhenItSays() throws Exception {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = closePopUps(host, host.startToTabs());
        // as the game's group-chat buttons open it
        SdkManager.getAdProvider().initAd(main, new WebViewConfig().setUrl(GameServer.root() + "h5/chat.html").setInterceptBackBtn(true));
        MyWebViewActivity web = host.waitFor(MyWebViewActivity.class, 10);
        ShadowWebView page = page(web.getWebViewInstance());
        // the page's config holds the back key alone: another key is not taken
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        js(page, "DRQFQ", "interceptBack");
        host.runUntil(() -> web.isExitRequested(), 5);
        web.onBackPressed();
        assertFalse(web.isFinishing());

        js(page, "DRQFQ", "closeWebView");
        host.runUntil(() -> gone(host, MyWebViewActivity.class), 5);
    }

    @Test
    public void groupPageBridgeAnswersAddressAndAdSlotsAndCloses() throws Exception {
        AppHost host = new AppHost();
        closePopUps(host, host.startToTabs());
        RedPacketGroupWebViewActivity group = openGroupPage(host);
        ShadowWebView page = page(group.getWebViewInstance());

        assertEquals("NO_PERMISSION", js(page, "DRQFQ", "getLocationAddress"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) group.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        assertEquals("39.900000,116.400000", js(page, "DRQFQ", "getLocationAddress"));

        ViewGroup content = group.findViewById(android.R.id.content);
        int views = content.getChildCount();
        js(page, "DRQFQ", "showAdvertView", "300|200|0", "feed-code");
        host.runUntil(() -> content.getChildCount() == views + 1, 5);
        js(page, "DRQFQ", "closeAdvertView");
        host.runUntil(() -> content.getChildCount() == views, 5);

        js(page, "DRQFQ", "onKeyBackPress", "1");
        host.runUntil(() -> !(host.top() instanceof RedPacketGroupWebViewActivity), 5);
    }

    @Test
    public void shareFromThePageGoesToWeChatOrTheShareBoard() throws Exception {
        AppHost host = new AppHost();
        closePopUps(host, host.startToTabs());
        RedPacketGroupWebViewActivity group = openGroupPage(host);
        ShadowWebView page = page(group.getWebViewInstance());
        String link = GameServer.root() + "h5/invite.html";

        // WeChat is not installed here: the SDK says so, the user is told (after the copy notice)
        // and no request leaves for WeChat
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        js(page, "DRQFQ", "share", "wechat", "来养鸡", "一起领红包", link, null, null, null);
        assertEquals(toasts + 2, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        js(page, "DRQFQ", "share", "qq", "来养鸡", "一起领红包", link, null, null, null);
        ShareBoardActivity board = host.waitFor(ShareBoardActivity.class, 5);
        assertEquals("来养鸡", board.getIntent().getStringExtra(ShareBoardActivity.SHARE_TITLE));
        assertEquals(link, board.getIntent().getStringExtra(ShareBoardActivity.SHARE_URL));
        board.findViewById(R.id.btn_share_wechat).performClick();
        host.runUntil(() -> gone(host, ShareBoardActivity.class), 5);
        assertEquals(toasts + 4, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void captchaWithoutAnAddressPassesAtOnce() throws Exception {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = closePopUps(host, host.startToTabs());
        final Object[] result = new Object[1];
        // as the withdraw dialog asks for it when the server answers 423
        CaptchaActivity.launch(main, (passed, info) -> result[0] = passed);
        host.runUntil(() -> result[0] != null && gone(host, CaptchaActivity.class), 10);
        assertEquals(Boolean.TRUE, result[0]);
        assertTrue(host.reached.contains("CaptchaActivity"));
    }
}
