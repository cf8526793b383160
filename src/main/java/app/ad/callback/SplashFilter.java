package app.ad.callback;

/** Decides whether a splash ad may be requested for a start source. */
public interface SplashFilter {

    boolean accept(String source);
}
