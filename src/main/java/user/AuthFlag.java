package user;

/** Whether the signed-in account still has to be authorised again; cleared when the user info arrives. */
public final class AuthFlag {

    private static volatile boolean pending;

    private AuthFlag() {
    }

    public static void set(boolean value) {
        pending = value;
    }
}
