package app.webbridge2;

/** Receives the page's console lines forwarded through the bridge. */
public interface BaseAdController {
    void onConsole(String message);
}
