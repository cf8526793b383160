package web;

import app.web.WebViewConfig;

/** Builds the {@link WebViewConfig} of a page to open: its URL, title and toolbar, and the host class. */
public class UrlRequestBuilder {
    private String url;
    private String title;
    private boolean showTitle = true;
    private boolean showToolbar = true;
    private Class targetClass;

    public UrlRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public UrlRequestBuilder title(String title) {
        this.title = title;
        return this;
    }

    public UrlRequestBuilder setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public UrlRequestBuilder setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public UrlRequestBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /** Without a toolbar the page is immersive (WebViewConfig writes no toolbar then). */
    public WebViewConfig build() {
        return new WebViewConfig()
                .setUrl(url)
                .setTitle(showTitle ? title : null)
                .setPenetrable(!showToolbar)
                .setActivityClass(targetClass);
    }
}
