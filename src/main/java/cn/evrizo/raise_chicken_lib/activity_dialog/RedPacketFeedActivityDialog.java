/*
 * Shows a dialog-styled activity that lists daily missions from FeedManager, keeping only types 1
 * and 2, in a RecyclerView driven by MissionAdapter. initContent binds views and creates the
 * adapter first, then wires the close click, then starts the request. The shared missionList and
 * adapter are filled from the request callback. A loading dialog covers the request and is
 * dismissed on either outcome. Opening a mission from the adapter hands a web-page config to the
 * ad provider and closes the dialog, and the close button is revealed two seconds after the views
 * are set up.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import feed.ResultCallback;
import feed.FeedManager;

import app.config2.SdkManager;

import app.checkin.AdTextHelper;

import app.web.WebViewConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {

  private ImageView closeButton;
  private RecyclerView recyclerView;
  /**
   * List handed to the adapter. It is created on the first successful load, then cleared and
   * refilled in place on later loads, so the adapter keeps receiving the same list instance.
   */
  private List<MissionBean.DaymissionlistBean> missionList;
  private MissionAdapter missionAdapter;
  private ConstraintLayout contentLayout;
  private ConstraintSet constraintSet;
  /**
   * Created lazily by showLoading and reused across calls; dismissLoading acts on it only while it
   * is added.
   */
  private LoadingDialogFragment loadingDialog;

  @Override
  public boolean shouldAnimateTransition() {
    return true;
  }

  @Override
  public int getThemeColor() {
    // Opaque black as an ARGB int (0xFF000000).
    return -16777216;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_activity_red_packet_feed;
  }

  @Override
  public void initContent(@Nullable Bundle savedInstanceState) {
    // Views and the adapter must exist before the request starts, because the result callback
    // writes into missionAdapter and setupClicks needs closeButton.
    initViews();
    alwaysFalse();
    setupClicks();
    init();
  }

  private void setupClicks() {
    QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
    alwaysFalse();
  }

  public static boolean alwaysFalse() {
    return false;
  }

  public static long getConstantLong() {
    return 2060979460406963566L;
  }

  public static double getConstantDouble(int seed, float factor) {
    return 0.02174341989327322;
  }

  private void closeDialog() {
    finish();
    getConstantDouble(-1323826933, 0.98043865F);
  }

  private void init() {
    loadMissionData();
    getConstantDouble(1904175716, 0.5045711F);
  }

  private void loadMissionData() {
    showLoading();
    // Both callbacks dismiss the loading dialog first, so it closes whether the request fails or
    // succeeds.
    FeedManager.getInstance().requestMissions(new ResultCallback<MissionBean>() {

      @Override
      public void error(int code, String message) {
        dismissLoading();
        getCallbackLong(0.75297636F, -1043777891, 1417256683);
        // The message is toasted only when non-empty; a failure leaves whatever list is already
        // shown.
        if (!StringUtils.isEmpty(message)) {
          ToastUtils.showShort(message);
        }
      }

      @Override
      public void onSuccess(MissionBean missionBean) {
        dismissLoading();
        getCallbackLong(0.38402343F, 377038417, -1318218883);
        // A null bean or a null mission list leaves missionList and the adapter untouched.
        if (missionBean != null && missionBean.getDaymissionlist() != null) {
          if (missionList == null) {
            missionList = new ArrayList<>();
          }
          getCallbackInt(8612916266062694521L, 2170449445410664244L, 0.22769619523906948);
          missionList.clear();
          // Only missions of type 1 and 2 are shown here
          for (MissionBean.DaymissionlistBean mission : missionBean.getDaymissionlist()) {
            // For incoming types [1, 3, 2] the list ends up with the first and third entries;
            // every other type is skipped.
            if (mission.getType() != 1 && mission.getType() != 2) {
              getCallbackInt(-2384051938940548423L, -1495719044901816119L, 0.547160416261111);
              continue;
            }
            missionList.add(mission);
          }
          // The adapter is created in initViews before loading starts, so this guard only matters
          // if that order changes.
          if (missionAdapter != null) {
            getCallbackInt(-3997882648999725060L, -1451393818067000491L, 0.7966844843250633);
            missionAdapter.setMissions(missionList);
          }
        }
      }

      public static int getCallbackInt(long seed, long hash, double factor) {
        return -712194763;
      }

      public static long getCallbackLong(float factor, int seed, int hash) {
        return 4717210879652663624L;
      }
    });
    getConstantDouble(-1168092677, 0.8085581F);
  }

  private void initViews() {
    recyclerView = findViewById(R.id.rv_content);
    getConstantLong();
    closeButton = findViewById(R.id.iv_close);
    contentLayout = findViewById(R.id.cl_content);
    recyclerView.setAdapter(missionAdapter = new MissionAdapter(this, getSupportFragmentManager()));
    getConstantLong();
    missionAdapter.setCallback(new MissionAdapter.MissionCallback() {
      @Override
      public void onOpen() {
        // Builds a non-refreshable page config whose URL is the AdTextHelper prefix plus a
        // chat-list path with type 4 and a Base64-decoded title. The config goes to the ad
        // provider with this activity as context, then the dialog closes.
        WebViewConfig config = new WebViewConfig();
        getListenerLong(-3006544273080598063L, 0.75588715F);
        config.setHasRefresh(false);
        getListenerLong(-5994054494431062079L, 0.9909878F);
        config.setUrl(AdTextHelper.getAltTitle()
            + "luckygroup/chat/list?type=4&title="
            + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
        SdkManager.getAdProvider().initAd(RedPacketFeedActivityDialog.this, config);
        finish();
        getListenerLong(-7791990224995757057L, 0.08580452F);
      }

      public static long getListenerLong(long seed, float factor) {
        return 1185185233346280889L;
      }

      @Override
      public void onCountdown() {

      }

      @Override
      public void onRefresh() {

      }
    });
    alwaysFalse();
    // Vertical list with a 10dp item decoration between entries.
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
    // Cloned from contentLayout here so showCloseButton can change only the close button's
    // visibility and reapply the rest of the layout as captured now.
    constraintSet = new ConstraintSet();
    getConstantLong();
    constraintSet.clone(contentLayout);
    // The close button only appears after a delay
    Handler handler = this.handler;
    if (handler != null) {
      handler.postDelayed(() -> showCloseButton(), 2000);
    }
  }

  private void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isAdded()) {
      getConstantLong();
      loadingDialog.dismiss();
    }
  }

  private void showCloseButton() {
    // constraintSet is created in initViews, so the direct setVisibility branch runs only if that
    // did not happen.
    if (constraintSet != null) {
      getConstantDouble(155412014, 0.38991237F);
      constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
      constraintSet.applyTo(contentLayout);
    } else {
      closeButton.setVisibility(View.VISIBLE);
    }
    getConstantDouble(2071293896, 0.62740445F);
  }

  private void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialogFragment();
    }
    // Skips showing when the dialog is already added or the fragment manager is destroyed, so
    // repeat calls do not add it twice and nothing is shown after teardown.
    if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
      loadingDialog.show(getSupportFragmentManager(), "loading");
    }
  }
}
