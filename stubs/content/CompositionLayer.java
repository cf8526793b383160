// Stand-in for the content group of the Lottie copy bundled in the vivo ad SDK (named CompositionLayer where the app
// imports it; no registry serves the SDK, and Lottie's own ContentGroup needs Lottie's layer and shape models). The
// vivo shape models are not available, so the group holds no drawable content: it draws nothing, adds nothing to the
// bounds and resolves no key path.
package content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

import app.anim.layer.BaseLayer;
import model.AdLoader;

public class CompositionLayer {
    public CompositionLayer(LottieDrawable lottieDrawable, BaseLayer layer, AdLoader shapeGroup) {
    }

    public void setContents(List<?> contentsBefore, List<?> contentsAfter) {
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParent) {
    }

    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }

    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
