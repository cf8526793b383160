package app.util;

/** The empty-string checks of {@link app.ads2.StringUtils2}, under the name the preferences store imports. */
public class AppConfigHolder extends app.ads2.StringUtils2 {
}
