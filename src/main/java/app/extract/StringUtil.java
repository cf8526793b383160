/*
 * Static methods that ignore their arguments; each one does nothing or returns a fixed constant or
 * empty string.
 */
package app.extract;

public final class StringUtil {

  public static void fill(boolean arg0, double arg1, int arg2){

  }

  public static String display(boolean arg0, long arg1){
    return "";
  }

  public static int merge(String arg0){
    return -463405268;
  }

  public static boolean isZero(int arg0){
    return true;
  }
}
