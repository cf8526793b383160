package sdk.platform.common.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    // Returns a fixed value; the argument is ignored.
    public static long longConstant(boolean unusedFlag) {
        return -4199807771175453559L;
    }
}
