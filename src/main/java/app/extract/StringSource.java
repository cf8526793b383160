/*
 * Yields a string from a view; callers treat null or empty as no result.
 */
package app.extract;

import android.view.View;

public interface StringSource {
    String find(View view);
}
