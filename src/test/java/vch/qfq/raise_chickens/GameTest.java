package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import server.GameRoutes;
import server.Players;

/**
 * The chicken game from the chicken home tab: the home screen, getting feed, feeding, the
 * quiz, withdrawing and the newcomer red packet. Each run starts a new game on the server. Every
 * reward video is refused by the ad layer (its server-signed switch cannot be checked: the digest
 * algorithm's name is a hidden string), so the steps after a video are not reached here.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
        // the remote config read at start: no video before a withdraw
        GameRoutes.videoBeforeWithdraw(false);
    }

    @AfterClass
    public static void restore() throws Exception {
        GameRoutes.videoBeforeWithdraw(true);
        GameRoutes.restart(AppHost.server().players(), true);
    }

    @After
    public void end() throws Exception {
        AppHost.endProcess();
    }

    private static Players.Player player() throws Exception {
        return AppHost.server().players().current();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the app on a new game and waits for the first pop-up of the home tab. */
    private static AppHost start(boolean newcomer, Class<? extends Activity> first) throws Exception {
        return start(newcomer, first, GameRoutes.AWARD_WEIGHT);
    }

    /** The same, on a game whose chick can be withdrawn at awardWeight grams. */
    private static AppHost start(boolean newcomer, Class<? extends Activity> first, int awardWeight) throws Exception {
        GameRoutes.restart(AppHost.server().players(), newcomer);
        GameRoutes.awardWeight(awardWeight);
        AppHost host = new AppHost();
        host.startToTabs();
        host.waitFor(first, 20);
        return host;
    }

    /** Closes the pop-ups the home tab opens by itself, as a user does, until one of the type is on top. */
    private static <T extends Activity> T closePopupsUntil(AppHost host, Class<T> type) {
        for (int i = 0; i < 6 && !type.isInstance(host.top()); i++) {
            Activity top = host.top();
            top.findViewById(R.id.iv_close).performClick();
            host.runUntil(() -> host.top() != top, 10);
        }
        return type.cast(host.top());
    }

    private static RaiseChickenMainActivity closePopups(AppHost host) {
        return closePopupsUntil(host, RaiseChickenMainActivity.class);
    }

    /** Taps a view in a row of a list once the list shows its rows. */
    private static void tapRow(AppHost host, Activity a, int list, int row, int view) {
        RecyclerView rows = a.findViewById(list);
        host.runUntil(() -> rows.getChildCount() > row, 10);
        rows.getChildAt(row).findViewById(view).performClick();
    }

    @Test
    public void homeShowsTheChickItsMissionsAndTheFeedToGet() throws Exception {
        AppHost host = start(false, WithDrawActivityDialog.class);
        RaiseChickenMainActivity main = closePopups(host);
        assertEquals("0.00元", text(main, R.id.tv_money));
        assertEquals("0g/300g", text(main, R.id.tv_current_weight));
        // today's check-in, the free portion and the video portion
        assertEquals("3", text(main, R.id.tv_feed_mark));
        // three red-packet groups, the withdraw mission and the quiz
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        // the feed timer: five minutes on the home tab bring the extra red packet back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        host.waitFor(ExtraRedPacketActivityDialog.class, 10);
    }

    @Test
    public void twoFeedingsUseUpTheStockAndRaiseTheWeight() throws Exception {
        // a withdraw weight of 305 g: its money (weight / 10) keeps the tenths
        AppHost host = start(false, WithDrawActivityDialog.class, 305);
        RaiseChickenMainActivity main = closePopups(host);
        Players.Player player = player();

        main.findViewById(R.id.cl_chicken).performClick();
        GetFeedActivityDialog getFeed = host.waitFor(GetFeedActivityDialog.class, 10);
        tapRow(host, getFeed, R.id.rv_sign, 0, R.id.tv_get_feed);
        host.runUntil(() -> player.feed == 1, 10);
        tapRow(host, getFeed, R.id.rv_task, 0, R.id.ll_btn);
        host.runUntil(() -> player.feed == 2, 10);
        getFeed.findViewById(R.id.iv_close).performClick();
        FeedSuccessActivityDialog fed = host.waitFor(FeedSuccessActivityDialog.class, 20);
        assertEquals("体重+20.0g", text(fed, R.id.tv_add_weight));
        assertTrue(text(fed, R.id.tv_withdraw_progress), text(fed, R.id.tv_withdraw_progress).endsWith("/30.5元"));
        assertEquals(0, player.feed);
        fed.findViewById(R.id.iv_ok).performClick();
        host.waitFor(RedPacketRewardActivityDialog.class, 10);
        host.waitFor(RaiseChickenMainActivity.class, 10);
        assertEquals("2.00元", text(main, R.id.tv_money));

        main.findViewById(R.id.iv_float_view).performClick();
        RedPacketFeedActivityDialog list = host.waitFor(RedPacketFeedActivityDialog.class, 10);
        host.runUntil(() -> list.findViewById(R.id.iv_close).isShown(), 10);
        tapRow(host, list, R.id.rv_content, 0, R.id.ll_btn);
        host.runUntil(() -> player.feed == 1, 10);
        list.findViewById(R.id.iv_close).performClick();
        fed = host.waitFor(FeedSuccessActivityDialog.class, 20);
        assertEquals("体重+10.0g", text(fed, R.id.tv_add_weight));
        assertEquals(30.0, player.weight, 0);
        fed.findViewById(R.id.iv_close).performClick();
        host.waitFor(RaiseChickenMainActivity.class, 10);
        assertEquals("3.00元", text(main, R.id.tv_money));
        assertEquals(0, player.feed);
    }

    @Test
    public void aWithdrawAboveTheBalanceIsRefusedAndOneWithinItIsPaid() throws Exception {
        AppHost host = start(false, WithDrawActivityDialog.class);
        WithDrawActivityDialog withdraw = (WithDrawActivityDialog) host.top();
        RecyclerView items = withdraw.findViewById(R.id.rv_withdraw);
        host.runUntil(() -> items.getChildCount() == 3, 10);
        // the timed newcomer item (0.1 yuan = 1000 coins) is selected; the balance is 0
        withdraw.findViewById(R.id.ll_wechat_withdraw).performClick();
        host.runUntil(() -> host.reached.contains("WithdrawFailDialogFragment"), 10);
        assertEquals(0, player().coin);

        player().coin = 5000;
        long refused = SystemClock.elapsedRealtime();
        // a tap within half a second of the last one is dropped as a double tap
        host.runUntil(() -> SystemClock.elapsedRealtime() - refused > 1000, 10);
        withdraw.findViewById(R.id.ll_wechat_withdraw).performClick();
        WithDrawSuccessActivityDialog paid = host.waitFor(WithDrawSuccessActivityDialog.class, 10);
        assertEquals("0.10", text(paid, R.id.tv_money));
        assertEquals(4000, player().coin);
    }

    @Test
    public void closingTheNewcomerRedPacketPaysItsBaseSum() throws Exception {
        AppHost host = start(true, NewComerActivity.class);
        assertEquals("0.3", text(host.top(), R.id.tv_money));
        host.top().findViewById(R.id.iv_close).performClick();
        host.runUntil(() -> host.reached.contains("RewardResultDialog"), 10);
        assertEquals(3000, player().coin);
    }

    @Test
    public void waitingOutTheNewcomerCountdownOffersTheDoubledSum() throws Exception {
        AppHost host = start(true, NewComerActivity.class);
        RemitActivity remit = host.waitFor(RemitActivity.class, 10);
        assertEquals("0.60", text(remit, R.id.tv_money));
        // the doubled sum is paid after a reward video, which the ad layer refuses
        host.runUntil(remit::isDestroyed, 20);
        assertEquals(0, player().coin);
    }

    @Test
    public void theFirstQuizQuestionsComeFromTheLocalBank() throws Exception {
        MMKV.defaultMMKV().encode("localAnswerIndex", 0);
        AnswerActivityDialog quiz = openQuiz();
        assertEquals("小鸡从鸡蛋里孵出来大约需要多少天？", text(quiz, R.id.tv_question));
        quiz.findViewById(R.id.cl_answer_one).performClick();
        assertTrue(quiz.findViewById(R.id.iv_result_one).isShown());
    }

    @Test
    public void afterFiveLocalQuestionsTheServerAsks() throws Exception {
        MMKV.defaultMMKV().encode("localAnswerIndex", 5);
        AnswerActivityDialog quiz = openQuiz();
        assertEquals("鸡蛋的蛋黄是什么颜色？", text(quiz, R.id.tv_question));
    }

    private static AnswerActivityDialog openQuiz() throws Exception {
        AppHost host = start(false, WithDrawActivityDialog.class);
        AnswerAwardActivityDialog award = closePopupsUntil(host, AnswerAwardActivityDialog.class);
        Activity main = host.screens.get(0).get();
        AnswerActivityDialog quiz;
        for (int tries = 0; ; tries++) {
            award.findViewById(R.id.iv_challenge).performClick();
            quiz = host.waitFor(AnswerActivityDialog.class, 10);
            // the question is handed on weakly (WeakCache): when a collection took it, the quiz closes at once
            // and the player opens it again, as from the home's quiz row
            if (!quiz.isFinishing() || tries == 2) {
                break;
            }
            host.runUntil(() -> !(host.top() instanceof AnswerActivityDialog), 5);
            host.open(new android.content.Intent(main, AnswerAwardActivityDialog.class));
            award = (AnswerAwardActivityDialog) host.top();
        }
        // a server question comes after the screen opens
        AnswerActivityDialog shown = quiz;
        host.runUntil(() -> !text(shown, R.id.tv_question).isEmpty(), 10);
        return shown;
    }
}
