/*
 * Inflates one fixed layout on creation. The preceding placeSprite call has an empty body, so its
 * index, coordinates and visibility flag change nothing on screen.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iunlajqu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeSprite(728741810, 0.18822193F, 0.11442065F, true);
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_iunlajqu7);
    }

    public static void placeSprite(int index, float x, float y, boolean visible) {
    }
}
