/*
 * Exposes one static method that returns a constant integer status.
 */
package app.cache2;

public final class StatusCodes {

    public static int getStatusCode(boolean loggedIn) {
        return -2123349192;
    }
}
