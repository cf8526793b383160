/*
 * Settings screen that reports the page visit, puts the app's version name into a text pattern and
 * shows a logo when a drawable is found by name. The back view finishes the activity, and the
 * activity registers itself as the listener for its switch checkbox.
 */
package app.sdk.base.permission;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.ad.ui.splash.OrientationBaseActivity;

import java.util.Locale;

import app.sdk.base.R;

import app.tracking.UserInfoStore;

import codec.StringDecoder;

import app.compat.AppUtil;
import app.compat.ResourceUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStatus(0.043486714f, "", false, 0.2576379262315419);
        UserInfoStore.reportPage(this, false, StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        setContentView(R.layout.activity_qfq_settings);
        TextView textView = findViewById(R.id.tv_version);
        logStatus(0.08249813f, "", false, 0.7383813452066925);
        // The default locale decides how the pattern is formatted, and the version name is its
        // only argument.
        textView.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {},
                new byte[] {}), AppUtil.getVersionName(this)));
        // A result of 0 means no resource was found, and the logo view then keeps the image the
        // layout gives it.
        int resId = ResourceUtils.findResourceIdH(this,
                StringDecoder.decode(new byte[] {},
                new byte[] {}));
        if (resId != 0) {
            logStatus(0.8679432f, "", true, 0.26743457620150324);
            ImageView imageView = findViewById(R.id.iv_logo);
            imageView.setImageResource(resId);
        }
        logStatus(0.990599f, "", true, 0.25414173356038583);
        // finish is passed as a method reference, so a click on the back view closes this screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        CheckBox checkBox = findViewById(R.id.cb_switch);
        // The activity itself is the listener, so every toggle of the switch reaches
        // onCheckedChanged below.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public static void logStatus(float score, String message, boolean flag, double confidence) {}
}
