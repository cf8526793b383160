// Stand-in for the vivo ad SDK's obfuscated ad model com.vivo.ad.model.b (no registry serves the SDK): the ad's
// data (b), feedback config (c) and feedback list (y), and its icon name (f), title (m) and button text (X).
package com.vivo.ad.model;

import java.util.Collections;
import java.util.List;

public class b {
    private final d data;
    private final e feedbackConfig;
    private final List<String> feedbackList;
    private final String iconName;
    private final String title;
    private final String buttonText;

    public b(d data, e feedbackConfig, List<String> feedbackList, String iconName, String title, String buttonText) {
        this.data = data;
        this.feedbackConfig = feedbackConfig;
        this.feedbackList = feedbackList == null ? Collections.emptyList() : feedbackList;
        this.iconName = iconName;
        this.title = title;
        this.buttonText = buttonText;
    }

    public d b() {
        return data;
    }

    public e c() {
        return feedbackConfig;
    }

    public List<String> y() {
        return feedbackList;
    }

    public String f() {
        return iconName;
    }

    public String m() {
        return title;
    }

    public String X() {
        return buttonText;
    }
}
