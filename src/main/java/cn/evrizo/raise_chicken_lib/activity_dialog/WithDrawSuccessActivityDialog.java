/*
 * Shows a withdrawal-success popup with the amount from the money extra, a notification banner, a
 * close button and a button that asks for an extra reward. The banner hides itself after three
 * seconds or at once when tapped. initContent reads the extras and a remaining count from
 * IndexStateHolder, then runs initViews, bindClickListeners and init in that order, since the
 * handlers and init use views bound in initViews. Closing by button or by back may first publish
 * false through IndexStateHolder's isEnabled. The reward request goes through ChickenRewardManager
 * behind a loading dialog, with a flag that blocks a second request until the callback returns.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.ui.BaseActivity;

import bonus.ExtraRewardCallback;

import app.chicken.IndexStateHolder;

import chicken.reward.ChickenRewardManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity  {

  private ConstraintLayout rootLayout;
  private ConstraintLayout notificationLayout;
  private TextView withdrawSuccessText;
  private TextView moneyText;
  private ImageView closeButton;
  private TextView makeMoneyText;
  /**
   * Amount from the money extra, shown as given; null or empty shows an empty string.
   */
  private String withdrawMoney;
  private ImageView makeMoneyButton;
  private TextView notificationName;
  private TextView notificationContent;
  private ConstraintSet constraintSet;
  /**
   * Kept with handler2 so the delayed banner hide can be cancelled on tap and in onDestroy.
   */
  private Runnable hideRunnable;
  private Handler handler2;
  private CoinLoadDialogFragment coinLoadingDialog;
  /**
   * True while an extra-reward request is in flight: set just before the request and cleared in
   * its callback.
   */
  private boolean isCoinRequested;
  /**
   * Remaining count for type 1, read once in initContent; nothing in this class updates it
   * afterwards, so the button check uses that snapshot.
   */
  private int remainingCount;
  /**
   * From the isUpdateExtraDrawMissionTimer extra, default false; decides whether closing publishes
   * false to isEnabled.
   */
  private boolean updateExtraDrawTimer;

  public WithDrawSuccessActivityDialog() {
    markStep(1658844734, 530301556);
    isCoinRequested = false;
  }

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
    return R.layout.dialog_fragment_withdraw_success;
  }

  @Override
  public void initContent(@Nullable Bundle savedInstanceState) {
    if (getIntent() != null) {
      markStep(1631035881, -1195496054);
      withdrawMoney = getIntent().getStringExtra("money");
      updateExtraDrawTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
    }
    getConstantLong(0.9480284012050747);
    remainingCount =
        IndexStateHolder.getInstance().getRemainByType(1);
    initViews();
    bindClickListeners();
    init();
  }

  public static double getConstantDouble(String seed) {
    return 0.27919673592684846;
  }

  public static void markStep(int seed, int hash) {}

  public static String getConstantString(boolean flag, int seed, int hash, boolean extra) {
    return "hbeoat";
  }

  public static long getConstantLong(double seed) {
    return -2327831978546148027L;
  }

  private void init() {
    withdrawSuccessText.setText(Base64Utils.decodeStr(
        getString(R.string.withdraw_success)));
    makeMoneyText.setText(Base64Utils.decodeStr(
        getString(R.string.make_money_immediately)));
    notificationName.setText(Base64Utils.decodeStr(
        getString(R.string.wechat_pay)));
    markStep(1965232551, -1822748041);
    notificationContent.setText(Base64Utils.decodeStr(
        getString(R.string.withdraw_success_notification_content)));
    if (StringUtils.isEmpty(withdrawMoney)) {
      moneyText.setText("");
    } else {
      getConstantDouble("euwb");
      moneyText.setText(withdrawMoney);
    }
    // Hide the notification automatically after a delay
    handler2 = new Handler(Looper.getMainLooper());
    hideRunnable = () -> hideNotification();
    // The banner hides 3000 ms after init; the handler is bound to the main looper because the
    // hide changes views.
    handler2.postDelayed(hideRunnable, 3000);
    markStep(1593540642, 1857687250);
  }

  private void initViews() {
    rootLayout = findViewById(R.id.cl_parent);
    getConstantLong(0.6498543569846197);
    notificationLayout = findViewById(R.id.cl_notification);
    closeButton = findViewById(R.id.iv_close);
    moneyText = findViewById(R.id.tv_money);
    makeMoneyButton = findViewById(R.id.iv_make_money);
    markStep(-1264251976, 1187576988);
    withdrawSuccessText = findViewById(R.id.tv_withdraw_success);
    makeMoneyText = findViewById(R.id.tv_make_money);
    notificationName = findViewById(R.id.tv_notification_name);
    notificationContent = findViewById(R.id.tv_notification_content);
    constraintSet = new ConstraintSet();
    getConstantLong(0.5060369189798692);
    // Cloned after all views are bound so the hide methods can change only the banner's visibility
    // and reapply the captured layout.
    constraintSet.clone(rootLayout);
  }

  private void hideNotification() {
    constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
    constraintSet.applyTo(rootLayout);
    getConstantDouble("clveqcyc");
  }

  private void hideNotificationNow() {
    constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
    getConstantString(false, -862081322, 473970223, true);
    constraintSet.applyTo(rootLayout);
    // Cancelling the pending hide keeps the delayed runnable from reapplying the set after the tap
    // already hid the banner.
    if (hideRunnable != null) {
      if (handler2 != null) {
        handler2.removeCallbacks(hideRunnable);
      }
    }
    getConstantString(false, -784381533, 1831042367, true);
  }

  private void bindClickListeners() {
    QfqFunctionUtil.setClickEvent(notificationLayout, () -> hideNotificationNow());
    markStep(912696204, -2004220755);
    QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
    markStep(318881212, 217084042);
    QfqFunctionUtil.setClickEvent(makeMoneyButton, () -> onCashOutClicked());
    markStep(760793241, -2141760867);
  }

  private void notifyDrawTimerUpdate() {
    // Only when the extra asked for it; otherwise closing leaves isEnabled as it is.
    if (updateExtraDrawTimer) {
      markStep(-1425944112, -1698059436);
      IndexStateHolder.getInstance().isEnabled.setValue(Boolean.FALSE);
    }
  }

  private void onCloseClicked() {
    notifyDrawTimerUpdate();
    finish();
    markStep(-740546454, 192466748);
  }

  private void onCashOutClicked() {
    // With a snapshot of 0 or less the user gets a toast and no request is made.
    if (remainingCount <= 0) {
      markStep(474145531, 325553379);
      ToastUtils.showShort("休息一下吧，明天可继续领");
      return;
    }
    requestCoinLoad();
    getConstantDouble("edc");
  }

  private void requestCoinLoad() {
    if (coinLoadingDialog == null) {
      getConstantString(false, -636132807, -163624162, true);
      coinLoadingDialog = new CoinLoadDialogFragment();
    }
    // Shows the loading dialog unless it is already added or the fragment manager is destroyed.
    if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
      coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
    }
    getConstantString(true, 799921324, -1700297712, true);
    // A further tap while a request is pending can show the dialog again but does not send another
    // request.
    if (isCoinRequested) {
      return;
    }
    isCoinRequested = true;
    ChickenRewardManager.getInstance().requestExtraReward(this, new ExtraRewardCallback() {
      @Override
      public void onResult(boolean isSuccess) {
        // Success and failure are handled the same way: the flag is cleared so a new request can
        // be made, and the dialog is dismissed.
        isCoinRequested = false;
        isCallbackDone(0.9617528779670756);
        if (coinLoadingDialog != null) {
          coinLoadingDialog.dismiss();
        }
      }

      public static boolean isCallbackDone(double seed) {
        return true;
      }

      public static String getCallbackTag(double seed, double factor, boolean flag, String tag) {
        return "fxmc";
      }

      public static boolean checkCallback(String tag, long seed, long hash, int extra) {
        return true;
      }
    });
    getConstantString(true, -1271589530, 954120650, false);
  }

  @Override
  public void onBackPressed() {
    // Back follows the same path as the close button, including the optional isEnabled update.
    notifyDrawTimerUpdate();
    getConstantDouble("ercks");
    finish();
  }

  @Override
  public void onDestroy() {
    // Removes the pending hide so it does not run against this activity's layout after
    // destruction.
    if (handler2 != null && hideRunnable != null) {
      handler2.removeCallbacks(hideRunnable);
    }
    super.onDestroy();
  }
}
