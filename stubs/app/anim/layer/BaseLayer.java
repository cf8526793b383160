// Stand-in for the base layer of the Lottie copy bundled in the vivo ad SDK (no registry serves the SDK; Lottie's own
// BaseLayer takes Lottie's layer model, not vivo's com.vivo.mobilead.lottie.c.c.d). The vivo layer model carries no
// transform, name or masks here, so a layer's bounds start empty under the parent matrix, it takes no transform
// value callbacks, and no key path resolves to it; the subclasses draw their own content.
package app.anim.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.vivo.mobilead.lottie.c.c.d;

import java.util.List;

public abstract class BaseLayer {
    protected final LottieDrawable lottieDrawable;
    protected final d layerModel;
    protected final Matrix boundsMatrix = new Matrix();

    public BaseLayer(LottieDrawable lottieDrawable, d layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParent) {
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    }

    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }
}
