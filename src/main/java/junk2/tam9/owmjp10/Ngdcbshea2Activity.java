/*
 * Calls buildTag once and then shows the activity's fixed layout; buildTag returns the same string
 * for every value and weight.
 */
package junk2.tam9.owmjp10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngdcbshea2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.41663092F, -9029375728309642193L);
        this.setContentView(R.layout.junk2_tam9_owmjp10_activity_ngdcbshea2);
    }

    public static String buildTag(float value, long weight) {
        return "foxiyprpgg";
    }
}
