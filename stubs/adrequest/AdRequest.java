// Stand-in for the vivo ad SDK's init configuration (no registry serves the SDK), under the package and name the code
// imports.
package adrequest;

public class AdRequest {
    private final String mediaId;
    private final boolean autoPlay;

    private AdRequest(Builder builder) {
        mediaId = builder.mediaId;
        autoPlay = builder.autoPlay;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;
        private boolean autoPlay;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
