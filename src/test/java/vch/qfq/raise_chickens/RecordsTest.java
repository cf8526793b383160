/*
 * Drives the app's review tabs through the production-records screens, which keep their data in
 * the app's local database, and through the local verify list. Each test sets the players' review
 * flag before it runs. Afterwards it clears the flag, ends the process and starts a new one, so
 * the next test's app opens on a new database session and a new ad SDK manager. The helpers tap
 * through the create-shack and day-record screens and read back what the records list shows. They
 * wait through AppHost.runUntil until the list has settled, because rows are bound only after a
 * refresh.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.lorvolin.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

/**
 * With the server's app switch off, the app opens on its review tabs: production records on
 * the local database (shacks, day records, hiding a shack) and the local verify pages.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own host with
     * empty screen lists.
     */
    private final AppHost host = new AppHost();

    @Before
    public void review() throws Exception {
        // Set before any test body launches the app, so the app is already in review mode at
        // start.
        AppHost.server().players().review = true;
    }

    @After
    public void end() throws Exception {
        // Order matters: clear the flag, then free the statics the app sets once per process, then
        // reset the ad SDK manager and the server time.
        AppHost.server().players().review = false;
        AppHost.endProcess();
        AppHost.newProcess();
    }

    /**
     * Runs once before the first test, so even that test starts on a new ad SDK manager with no
     * server time.
     */
    @BeforeClass
    public static void newProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void shacksAndTheirRecordsSurviveARestart() {
        host.startToTabs();
        // The seed template's row is the first sign that the records list has loaded from the
        // database.
        runUntilShown("参考模板1，请您新进鸡群");
        createShack("一号鸡舍", "100");
        createShack("二号鸡舍", "80");
        addRecord("一号鸡舍", "98", "12.5", "60", "2");
        addRecord("二号鸡舍", "80", "9", "41", "0");
        // The 12.5 kilograms entered for the first shack are shown as 12.50, so this waits for
        // both records to be bound.
        runUntilShown("12.50");
        // each refresh binds the rows again: a row's day list keeps one divider
        assertEquals(1, ((RecyclerView) rowOf("一号鸡舍").findViewById(R.id.rv_content)).getItemDecorationCount());
        // Every screen is finished and destroyed before the database session is dropped.
        host.closeAll();
        // a new process: the app opens its database file again
        ChickenDatabaseHelper.getInstance().setDaoSession(null);
        ((RaiseChickenApplication) RuntimeEnvironment.getApplication()).initDatabase();

        // A second host on the same application starts with empty screen lists and no dialogs
        // already printed.
        AppHost again = new AppHost();
        again.startToTabs();
        View list = records(again).getView();
        // The alive counts come from the reopened database file, so they prove the records were
        // written to disk.
        again.runUntil(() -> texts(list).contains("存栏98只") && texts(list).contains("存栏80只"), 20);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("一号鸡舍") && shown.contains("二号鸡舍"));
        assertTrue(shown.toString(), shown.contains("12.50") && shown.contains("9.00"));
        // today's summary: the seed template's 50 plus both shacks, the feed of today's records
        assertEquals("228只", ((TextView) list.findViewById(R.id.tv_total_alive)).getText().toString());
        // 12.5 + 9 kilograms from the two records entered today give 21.50; the seed template adds
        // nothing to today's feed.
        assertEquals("21.50千克", ((TextView) list.findViewById(R.id.tv_consumption)).getText().toString());
    }

    @Test
    public void emptyOrDuplicateFieldsAreRefused() {
        host.startToTabs();
        runUntilShown("参考模板1，请您新进鸡群");
        records(host).getView().findViewById(R.id.tv_add_chickens).performClick();
        Activity create = host.waitFor(CreateChickenShackActivity.class, 10);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("三号鸡舍");
        // Only the name is filled in, so the commit is refused.
        create.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写完整信息", toast());
        // Without this wait the next tap would fall inside the app's click throttle and be
        // dropped.
        pause();
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("参考模板1");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("10");
        // The name matches the seed template's, so the commit is refused as a duplicate even
        // though every field is filled.
        create.findViewById(R.id.tv_commit).performClick();
        assertEquals("鸡舍名称已存在", toast());
        assertFalse(create.isFinishing());
        // Only one factory record exists, so neither refused commit wrote a shack.
        assertEquals(1, ChickenDatabaseHelper.getInstance().listFactoryRecords().size());
        // The create screen does not close by itself after a refusal; once it is finishing,
        // waitFor's runUntil destroys it and resumes the main screen.
        create.finish();
        host.waitFor(RaiseChickenMainActivity.class, 10);

        rowOf("参考模板1，请您新进鸡群").findViewById(R.id.tv_record).performClick();
        Activity record = host.waitFor(CreateChickenShackRecordActivity.class, 10);
        ((EditText) record.findViewById(R.id.et_alive_count)).setText("50");
        // The other record fields are left empty, so the commit is refused.
        record.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写完整信息", toast());
        assertFalse(record.isFinishing());
        // The count read through listBreedRecords(1) is still 5, so the refused record was not
        // stored.
        assertEquals(5, ChickenDatabaseHelper.getInstance().listBreedRecords(1).size());
    }

    @Test
    public void aShackHiddenInMyShacksLeavesTheList() {
        host.startToTabs();
        runUntilShown("参考模板1，请您新进鸡群");
        createShack("一号鸡舍", "100");
        ProductionRecordsIndexFragment records = records(host);
        records.getView().findViewById(R.id.tv_my_shack).performClick();
        // The dialog is a child fragment of the records fragment, so this waits until it is
        // attached and has a view before casting it.
        host.runUntil(() -> !records.getChildFragmentManager().getFragments().isEmpty()
                && records.getChildFragmentManager().getFragments().get(0).getView() != null, 10);
        MyShackDialogFragment dialog = (MyShackDialogFragment) records.getChildFragmentManager().getFragments().get(0);
        RecyclerView shacks = dialog.getView().findViewById(R.id.rv_content);
        // Two rows are expected: the new shack comes first, followed by one more.
        host.runUntil(() -> shacks.getChildCount() == 2, 10);
        View row = shacks.getChildAt(0);
        assertEquals("一号鸡舍", ((TextView) row.findViewById(R.id.tv_shack_name)).getText().toString());
        row.findViewById(R.id.cb_hide_shack).performClick();
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // Waits until the hidden shack's row is gone and the remaining row, with its 50 birds
        // alive, is shown again.
        host.runUntil(() -> !texts(records.getView()).contains("一号鸡舍") && texts(records.getView()).contains("存栏50只"), 10);
        // Hiding only removes the shack from the list: both shacks are still stored.
        assertEquals(2, ChickenDatabaseHelper.getInstance().listFactoryRecords().size());
    }

    @Test
    public void theVerifyTabListsTheLocalPagesAndOpensOne() {
        RaiseChickenMainActivity main = host.startToTabs();
        // The tab is looked up by its key, not by its position.
        int tab = main.tabLayout.getTabIndex("VERIFY_LOCAL_HTML");
        View content = main.tabLayout.getChildAt(tab).findViewById(R.id.content);
        (content.hasOnClickListeners() ? content : main.tabLayout.getChildAt(tab).findViewById(R.id.tv_name)).performClick();
        host.runUntil(() -> fragment(main, VerifyLocalHtmlFragment.class) != null
                && fragment(main, VerifyLocalHtmlFragment.class).getView() != null, 10);
        View page = fragment(main, VerifyLocalHtmlFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_content);
        // Two rows are expected, one for each local page.
        host.runUntil(() -> list.getChildCount() == 2, 10);
        assertEquals("喂养记录", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("每天记录鸡舍的产蛋数和死亡数", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.iv_icon)).getDrawable() != null);
        // the page opens in the app's web screen (its address travels under a hidden key, see the report)
        list.getChildAt(0).performClick();
        host.waitFor(MyWebViewActivity.class, 10);
    }

    /**
     * Returns only after the new shack's row is shown, so a following rowOf call finds it.
     */
    private void createShack(String name, String count) {
        records(host).getView().findViewById(R.id.tv_add_chickens).performClick();
        Activity create = host.waitFor(CreateChickenShackActivity.class, 10);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText(name);
        ((EditText) create.findViewById(R.id.et_chick_count)).setText(count);
        create.findViewById(R.id.tv_commit).performClick();
        host.waitFor(RaiseChickenMainActivity.class, 10);
        runUntilShown(name);
    }

    /**
     * The four values fill the alive, feed (et_loss), egg and dead fields, in that order.
     */
    private void addRecord(String shack, String alive, String feed, String eggs, String dead) {
        View row = rowOf(shack);
        row.findViewById(R.id.tv_record).performClick();
        Activity record = host.waitFor(CreateChickenShackRecordActivity.class, 10);
        // Confirms that the record screen belongs to the shack whose row was tapped.
        assertEquals(shack, ((TextView) record.findViewById(R.id.tv_shack_name)).getText().toString());
        ((EditText) record.findViewById(R.id.et_alive_count)).setText(alive);
        ((EditText) record.findViewById(R.id.et_loss)).setText(feed);
        ((EditText) record.findViewById(R.id.et_egg)).setText(eggs);
        ((EditText) record.findViewById(R.id.et_died)).setText(dead);
        record.findViewById(R.id.tv_commit).performClick();
        host.waitFor(RaiseChickenMainActivity.class, 10);
    }

    /** Lets more time pass than the app's click throttle. */
    private void pause() {
        // This uses the app's clock, which runUntil advances by 200 ms per pass. The condition is
        // false at 0, 200, 400 and 600 ms, so the wait ends after four idles, at 800 ms.
        long start = SystemClock.uptimeMillis();
        host.runUntil(() -> SystemClock.uptimeMillis() - start > 600, 5);
    }

    /** The text of the last toast shown. */
    private String toast() {
        // A condition that always holds returns after the first pass. It only opens screens that
        // were already started, without idling the looper.
        host.runUntil(() -> true, 1);
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // For a toast with its own view, the text is read from that view's message field;
        // otherwise Robolectric's recorded text is used.
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** The list row of a shack. */
    private View rowOf(String shack) {
        // Only rows currently attached to the list are searched, so the shack's row must be laid
        // out.
        RecyclerView list = records(host).getView().findViewById(R.id.rv_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shack.equals(((TextView) row.findViewById(R.id.tv_shack_name)).getText().toString())) {
                return row;
            }
        }
        // The failure message lists every text in the list, to show which rows were there.
        throw new AssertionError("no row " + shack + " in " + texts(list));
    }

    private void runUntilShown(String text) {
        // as a user does, until the list has settled (its refresh finished)
        host.runUntil(() -> texts(records(host).getView()).contains(text)
                && ((SmartRefreshLayout) records(host).getView().findViewById(R.id.smart_refresh)).getState() == RefreshState.None, 20);
    }

    private static ProductionRecordsIndexFragment records(AppHost host) {
        // The fragment is looked up again on every call, so after a restart the new main screen's
        // fragment is found, not the old one.
        host.runUntil(() -> host.top() instanceof RaiseChickenMainActivity
                && fragment((RaiseChickenMainActivity) host.top(), ProductionRecordsIndexFragment.class) != null
                && fragment((RaiseChickenMainActivity) host.top(), ProductionRecordsIndexFragment.class).getView() != null, 20);
        return fragment((RaiseChickenMainActivity) host.top(), ProductionRecordsIndexFragment.class);
    }

    private static <T extends Fragment> T fragment(RaiseChickenMainActivity main, Class<T> type) {
        // Only top-level fragments of the main screen are searched, not child fragments; the first
        // of the type wins, and null means none is attached yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Every text that a view tree shows. */
    private static List<String> texts(View view) {
        // Depth-first over the tree, keeping only TextViews that are shown; EditTexts count as
        // TextViews, so typed values are included.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
