/*
 * Single callback whose execute takes no input and returns nothing.
 */
package app.request;

public interface Task {
    void execute();
}
