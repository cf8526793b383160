package ads;

/** A callback the app registers for its launch; the app gives none by default. */
public interface AdCallback {
}
