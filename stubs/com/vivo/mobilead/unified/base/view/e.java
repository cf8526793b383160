// Stand-in for the vivo ad SDK's obfuscated action-dialog view com.vivo.mobilead.unified.base.view.e (no registry
// serves the SDK): a plain View; it draws no buttons, so its click listener (of the app's own type) is only kept.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.view.View;

public class e extends View {
    public e(Context context) {
        super(context);
    }

    public void setActionClickListener(Object listener) {
        // no buttons, so no clicks to report
    }
}
