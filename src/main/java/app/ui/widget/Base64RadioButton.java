/*
 * Shows a RadioButton whose label passes through Base64Utils.decodeStr on every setText call, so
 * both code and XML supply encoded text. The constructors chain down to the four-argument super
 * constructor.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {
    public static boolean checkReady() {
        return true;
    }

    public static boolean initStyle() {
        return true;
    }
    public Base64RadioButton(Context context) {
        this(context, null);
        initStyle();
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkReady();
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkReady();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor calls this method as well, so text from XML attributes is decoded
        // too.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        initStyle();
    }
}
