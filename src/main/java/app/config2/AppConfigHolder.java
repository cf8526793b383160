/*
 * Base interface through which each provider contract in this package exposes a name and a version
 * string.
 */
package app.config2;

public interface AppConfigHolder {
    String getName();

    String getVersion();
}
