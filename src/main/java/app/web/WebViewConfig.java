/*
 * Holds settings for opening a web page, with setters that return this so calls can be chained.
 * toString turns the settings into JSON with a statusbar object and a buttonInfo object, plus a
 * toolbar object only when isPenetrable is false. url and activityClass are left out of that JSON
 * and are read only through their getters.
 */
package app.web;

import org.json.JSONObject;

/**
 * webView配置
 */
public class WebViewConfig {
    /**
     * 标题
     */
    private String title;
    /**
     * url
     */
    private String url;


    /**
     * Serialized only inside the toolbar object, so it has no effect on the JSON while
     * isPenetrable is true.
     */
    private String toolbarBgColor;

    /**
     * Defaults: refresh, back and pull-to-refresh are on; close and back-button interception are
     * off.
     */
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh = true;
    /**
     * Null unless set; org.json drops a key whose value is null, so an unset color leaves
     * statusbarColor out of the JSON.
     */
    private String statusbarColor ;
    /**
     * 是否沉浸式
     */
    private boolean isPenetrable = true;

    private Class activityClass = null;

    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebViewConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;
    }

    public WebViewConfig setInterceptBackBtn(boolean interceptBackBtn) {
        hasInterceptBackBtn = interceptBackBtn;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean refresh) {
        hasRefresh = refresh;
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }
    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }
    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebViewConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }
    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        // With all defaults, the result holds a statusbar object with only isPenetrable true and a
        // buttonInfo object with the five button flags.
        JSONObject paramJsonObj = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", isPenetrable);
            statusbar.put("statusbarColor", statusbarColor);
            if(!isPenetrable){
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                paramJsonObj.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            paramJsonObj.put("statusbar", statusbar);
            paramJsonObj.put("buttonInfo", buttonInfo);
        } catch (Exception e) {

        }
        // If any put above throws, the exception is swallowed and whatever paramJsonObj held by
        // then is returned, possibly without statusbar and buttonInfo.
        return paramJsonObj.toString();

    }

}
