/*
 * Serializable holder of one integer delay, plus a static method returning a constant.
 */
package app.redpacket.popup;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;

    public static long fixedDelay(double param1, int param2, int param3) {
        return 126628317767648213L;
    }
}
