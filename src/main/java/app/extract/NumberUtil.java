/*
 * Static methods that ignore their arguments: each one does nothing or returns the same constant
 * on every call.
 */
package app.extract;

public final class NumberUtil {

  public static void sleep(long arg0){

  }

  public static String push(double arg0, long arg1, int arg2, long arg3){
    return "";
  }

  public static void shift(double arg0, double arg1, long arg2, float arg3){

  }

  public static float scale(double arg0, boolean arg1){
    return 0.24442214F;
  }

  public static double cycle(double arg0, int arg1){
    return 0.5031276674075089;
  }
}
