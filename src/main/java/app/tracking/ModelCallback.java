package app.tracking;

/** Loads a model and hands it to the store. */
public interface ModelCallback {

    void load(AccountStore store);
}
