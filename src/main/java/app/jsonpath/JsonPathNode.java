/*
 * Declares an empty marker interface restricted to library-internal use.
 */
package app.jsonpath;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface JsonPathNode {}
