// Stand-in for the vivo ad SDK's splash request parameters (no registry serves the SDK), under the package and name
// the code imports.
package ad.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Builder collects a position ID, a timeout in milliseconds, back-URL info and a type, and build()
 * copies them into a request whose fields are final; only the position ID can be read back.
 */
public class SplashRequest {
    private final String positionId;
    private final int timeout;
    private final BackUrlInfo backUrlInfo;
    private final int type;

    private SplashRequest(Builder builder) {
        positionId = builder.positionId;
        timeout = builder.timeout;
        backUrlInfo = builder.backUrlInfo;
        type = builder.type;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private int timeout;
        private BackUrlInfo backUrlInfo;
        private int type;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeoutMillis) {
            timeout = timeoutMillis;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            backUrlInfo = info;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public SplashRequest build() {
            return new SplashRequest(this);
        }
    }
}
