/*
 * Sets a fixed layout on creation and only then calls wrapText. wrapText and readLimit each return
 * a constant, so the order of the two steps has no visible effect.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plbgxlu4Activity extends Activity {

    public static int readLimit() { return 1421825567; }

    public static String wrapText(String text) {
        return "wymrpcwbin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_plbgxlu4);

        Plbgxlu4Activity.wrapText("xqcp");
    }
}
