package callback;

/** The end of a reward step: whether it succeeded. */
public interface AccountStore {

    void onFinish(boolean success);
}
