// Stand-in for the paint of the Lottie copy bundled in the vivo ad SDK (named ImagePaint where the app imports it; no
// registry serves the SDK): Lottie's own LPaint.
package paint;

import com.airbnb.lottie.animation.LPaint;

public class ImagePaint extends LPaint {
    public ImagePaint(int flags) {
        super(flags);
    }
}
