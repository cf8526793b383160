/*
 * Two-flag status check: whether something is ready and whether it is done.
 */
package app.download2;

public interface StatusQuery {
    boolean isReady();
    boolean isDone();
}
