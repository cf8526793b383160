/*
 * Adds a user header, made of avatar and nickname, and an optional money panel above the base
 * settings list. An optional URL passed at creation is used for the withdraw page; without it, a
 * URL is built from the ad provider. The money panel appears only when the payment provider is
 * enabled. In that case it loads extra info and shows balance updates through `showMoney` as the
 * user provider reports changes.
 */
package app.usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.platform.main.R;

import sdk.core.feature.route.RouteHelper;

import app.config2.AdProvider;
import app.config2.SdkManager;

import app.checkin.UserCenterViewModel;

import user.MoneyInfo;
import user.UserInfo;

import app.web.WebViewConfig;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 容器中的用户设置
 */
public class UserSettingFragmentV2 extends BaseUserSettingFragment {

    public static UserSettingFragmentV2 newInstance(String url) {
        Bundle args = new Bundle();
        // An empty or null URL is not stored, so `openWithdrawPage` later finds nothing and falls
        // back to the derived URL.
        if (!TextUtils.isEmpty(url)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserSettingFragmentV2 newDefaultInstance() {
        return newInstance(null);
    }

    private void openWithdrawPage() {
        // Reads the URL back under the same argument key that `newInstance` wrote. If there are no
        // arguments or no stored value, the result is null.
        String url = getArguments() != null ? getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(url)) {
            // Fallback URL: the ad provider's description with a fixed suffix appended.
            url = SdkManager.getAdProvider().getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AdProvider adProvider = SdkManager.getAdProvider();

        // The page opens through the ad provider with pull-to-refresh turned off.
        adProvider.initAd(getActivity(), new WebViewConfig()
                .setUrl(url)
                .setHasRefresh(false)
        );
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Fills the header and money panel first, then builds the menu list from the base class.
        loadUserInfo();
        setupMoneyView();
        initList();
    }

    @Override
    public void onDestroy() {
        SdkManager.getUserProvider().observeUser(this);
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void loadUserInfo() {
        UserInfo userInfo = SdkManager.getUserProvider().getUserInfo();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // Falls back to the default head when there is no user or the icon string is empty. The
        // same default also serves as the loading and error image.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            int defaultHead = R.mipmap.pub_main_4_default_user_head;
            QfqImageUtil.load(ivLogo, userInfo.icon, 0, 0, defaultHead, defaultHead);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                RouteHelper.openUserProfile(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });
        // With no user, the name field is set to an empty string.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    public void setupMoneyView() {
        View llMoney = findViewById(R.id.ll_money);
        // The money panel is optional in the layout, so its absence just skips this setup.
        if (llMoney == null) {
            return;
        }

        if (SdkManager.getPaymentProvider().isEnabled()) {
            llMoney.setVisibility(View.VISIBLE);
            // Starts loading extra info and registers `showMoney` to receive later balance
            // updates, so the amount appears once data arrives.
            UserCenterViewModel.getInstance().loadExtInfo();
            SdkManager.getUserProvider().observeUserChanges(this, this::showMoney);

            int btnWithdraw = R.id.btn_withdraw;
            setTextView(btnWithdraw, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The withdraw button opens `openWithdrawPage`, which chooses between the passed URL
            // and the fallback URL.
            QfqFunctionUtil.setClickEvent(findViewById(btnWithdraw), this::openWithdrawPage);
        } else {
            llMoney.setVisibility(View.GONE);
        }
    }

    /**
     * A null result is ignored and leaves the current text.
     */
    private void showMoney(MoneyInfo result) {
        if (result != null) {
            try {
                // The balance is shown first in the view's own size. The formatted amount is
                // appended at 15 dp (`AbsoluteSizeSpan` with dip set to true).
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(String.valueOf(result.balance));
                spannableBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), result.amount),
                        new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                setTextView(R.id.tv_money, spannableBuilder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
