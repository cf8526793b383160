/*
 * Shows the basic settings list under a logo. The logo image is looked up by resource name, and
 * seven quick taps on it open the user profile. The list comes entirely from the base class
 * through `initList`.
 */
package app.usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.platform.main.R;

import sdk.core.feature.route.RouteHelper;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 用户设置
 */
public class UserSettingFragment extends BaseUserSettingFragment {

    /**
     * The arguments bundle is empty, so every instance starts the same.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds the base menu list before wiring up the logo.
        initList();

        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap is resolved by name at runtime through `QfqResourceUtil` rather than by a
        // compiled resource id.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                RouteHelper.openUserProfile(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });
    }

}
