/*
 * Activity that sets a layout and then calls a text helper; each helper returns a fixed value.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class MessageTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_vrkehlxk5);
        getMessageText(0.79138184f, 1568207817);
    }

    /**
     * Ratio and index are ignored, so every call returns the same string.
     */
    public static String getMessageText(float ratio, int index) {
        return "lbuypkota";
    }

    public static long getTokenId(double factor, int index) {
        return 922246174515038752L;
    }

    /**
     * Takes no input and reads no field.
     */
    public static String getFooter() {
        return "piqafp";
    }

}
