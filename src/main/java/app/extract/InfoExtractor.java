/*
 * Contract for turning an ad view into a map of named values.
 */
package app.extract;

import android.view.View;

import java.util.Map;

public interface InfoExtractor {

  Map<String, Object> extract(View ad);
}
