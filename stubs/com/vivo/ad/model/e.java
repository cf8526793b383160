// Stand-in for the vivo ad SDK's obfuscated feedback-config class com.vivo.ad.model.e (no registry serves the SDK):
// whether the feedback list is on (Q).
package com.vivo.ad.model;

public class e {
    private final boolean feedbackEnabled;

    public e(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    public boolean Q() {
        return feedbackEnabled;
    }
}
