package app.ads;

/**
 * The result a reward pop-up reports back (the button's data, or "" when closed).
 */
public interface RewardCallback {

    void onResult(String result);
}
