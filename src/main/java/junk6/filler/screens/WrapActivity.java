/*
 * A screen that passes a literal to wrapText, discards the returned string and then inflates its
 * layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WrapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("egpovx");
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_gbrtwlbh4);
    }

    /**
     * The same string comes back for any text, including null.
     */
    public static String wrapText(String text) {
        return "tftboferav";
    }

}
