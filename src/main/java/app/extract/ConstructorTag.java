package app.extract;

/**
 * Marker type taken by the public constructors of the string sources in {@link MultiSourceExtractor}.
 */
public class ConstructorTag {

  public ConstructorTag(){

  }

  public static void judge(float arg0, boolean arg1, boolean arg2){

  }

  public static double bounds(boolean arg0, double arg1){
    return 0.8281645395393885;
  }

  public static double ratio(int arg0){
    return 0.7064572315823696;
  }

  public static long load(int arg0, int arg1){
    return 301610864837573548L;
  }
}
