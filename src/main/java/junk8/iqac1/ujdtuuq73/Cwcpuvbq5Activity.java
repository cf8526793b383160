/*
 * Shows a single fixed layout when the activity starts. Each static helper ignores its arguments
 * and returns one constant, and onCreate calls one of them before inflating the view.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwcpuvbq5Activity extends Activity {
    public static int readCode( ) {
        int value = 1976153295;
        return value;
    }
    public static float halfRatio( float sample ) {
        float value = 0.7757574f;
        return value;
    }
    /**
     * Returns the same string whatever flag, tag and key are passed.
     */
    public static String buildLabel( boolean flag, String tag, long key ) {
        String text = "hejfwvumw";
        return text;
    }
    public static int scaleStep( double level, float fallback ) {
        int value = -1782604367;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The returned string is dropped, so this call has no effect on the screen.
        junk8.iqac1.ujdtuuq73.Cwcpuvbq5Activity.buildLabel( false, "pingrkucco", -9001731724674252212L );

        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_cwcpuvbq5 );



    }
}
