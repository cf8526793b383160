// Stand-in for the carrier one-tap phone-number SDK (no registry serves it). There is no carrier here:
// init() keeps the configuration, and getToken() answers a token that names the configured app, or null
// before init or without an app id and key. The app server checks the token (RiskApi.verifyPhoneToken).
package app.risk;

import android.content.Context;

public final class PhoneAuth {
    private PhoneAuth() {
    }

    public static final class Client {
        public static final String DEFAULT_MODE = "default";
        private static Builder config;

        private Client() {
        }

        public static final class Builder {
            String type;
            String appId;
            String key;
            String mode = DEFAULT_MODE;

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setAppId(String appId) {
                this.appId = appId;
                return this;
            }

            public Builder setKey(String key) {
                this.key = key;
                return this;
            }

            public Builder setMode(String mode) {
                this.mode = mode;
                return this;
            }
        }

        public static synchronized void init(Context context, Builder builder) {
            config = builder;
        }

        /** Synchronous, as the SDK's; null when not initialised. */
        public static synchronized String getToken() {
            if (config == null || config.appId == null || config.key == null
                    || config.appId.isEmpty() || config.key.isEmpty()) {
                return null;
            }
            return "phone-" + config.appId + "-" + Integer.toHexString((config.key + config.mode).hashCode());
        }
    }
}
