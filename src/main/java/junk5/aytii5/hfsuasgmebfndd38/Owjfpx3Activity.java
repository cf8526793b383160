/*
 * Calls noteCount, whose body is empty, and then sets a fixed layout when the activity is created.
 * No count is stored anywhere.
 */
package junk5.aytii5.hfsuasgmebfndd38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owjfpx3Activity extends Activity {
    public static void noteCount(int count) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Owjfpx3Activity.noteCount(613245997);



        setContentView(R.layout.junk5_aytii5_hfsuasgmebfndd38_activity_owjfpx3);
    }
}
