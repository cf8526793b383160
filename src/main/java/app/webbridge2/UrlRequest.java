package app.webbridge2;

import java.util.Map;

/** Reply channel of one bridge call: the payload goes back to the page (or to the native caller). */
public interface UrlRequest {
    void call(Map<String, Object> payload);
}
