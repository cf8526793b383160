// Stand-in for the result codes of the account sign-in SDK (no registry serves it): the error codes that
// LoginService hands to its listener when a sign-in fails.
package userlogin;

public final class ResultCodes {
    /** No activity, or no app id. */
    public static final String FIRST_ERROR_CODE = "1001";
    public static final String SECOND_ERROR_CODE = "1002";
    public static final String THIRD_ERROR_CODE = "1003";
    public static final String FOURTH_ERROR_CODE = "1004";
    public static final String FIFTH_ERROR_CODE = "1005";
    public static final String SIXTH_ERROR_CODE = "1006";
    public static final String SEVENTH_ERROR_CODE = "1007";

    private ResultCodes() {
    }
}
