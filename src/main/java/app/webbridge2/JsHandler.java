package app.webbridge2;

import java.util.Map;

/** Native handler of one selector called from the page. */
public interface JsHandler {
    void handle(Map<String, Object> params, UrlRequest reply) throws Throwable;
}
