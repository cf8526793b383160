package filter;

import android.content.Context;
import android.text.InputFilter;

/**
 * Keeps an input to at most max characters (the shack name field).
 */
public class LengthInputFilter extends InputFilter.LengthFilter {

    public LengthInputFilter(int max, Context context) {
        super(max);
    }
}
