/*
 * Declares an empty interface, implemented by HttpBridge, that has no methods of its own.
 */
package app.webbridge2;

public interface HttpApi {
}
