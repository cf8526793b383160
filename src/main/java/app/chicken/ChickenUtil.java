/*
 * getTimeout returns one fixed long constant; reset has an empty body.
 */
package app.chicken;

public final class ChickenUtil {

    public static long getTimeout(){
        return -6793853722513875078L;
    }

    public static void reset(){
    }
}
