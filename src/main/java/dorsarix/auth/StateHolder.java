/*
 * Holds a title and a message, both null until set. Each setter stores its value, then calls a
 * static hook that returns a fixed result.
 */
package dorsarix.auth;

public class StateHolder {

  private String title;

  private String message;


  /**
   * Always returns true, whatever the inputs.
   */
  public static boolean validate(boolean value, double multiplier, String name, float defaultValue) { return true; }

  public static void reset() { }

  public static boolean isValidDelay(double elapsedCutoff) { return true; }

  public static boolean notifyChanged() { return true; }

  public void setTitle(String title) {
    this.title = title;
    // The result is discarded, so setting a title has no further effect.
    notifyChanged();
  }

  public String getMessage() {
    return message;
  }

  public String getTitle() {
    return title;
  }

  public void setMessage(String message) {
    this.message = message;
    isValidDelay(0.14768425633456284D);
  }

}
