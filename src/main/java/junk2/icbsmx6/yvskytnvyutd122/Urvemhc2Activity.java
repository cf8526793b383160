/*
 * Android activity that calls sumScore and then sets its layout when created; all five static
 * helpers return fixed literals, so matchPattern is always false and buildTag always gives the
 * same string.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urvemhc2Activity extends Activity {

    public static boolean matchPattern(float tolerance, String pattern)
    {
        return false;
    }

    /**
     * Neither name nor score is read, so a null name is accepted and the result stays constant.
     */
    public static long sumScore(String name, double score)
    {
        return -5634873851532082091L;
    }

    public static String buildTag(double x, double y, String prefix)
    {
        return "jjprswijso";
    }

    public static long defaultLimit()
    {
        return 91137918650231702L;
    }

    public static long fallbackId()
    {
        return -7954058826587839232L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScore("ponlnrhiy",0.8287794517960342);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_urvemhc2);
    }
}
