/*
 * Layer that wraps one CompositionLayer child and forwards bounds, key-path resolution and drawing
 * to it. The constructor builds the child's model from the name "__container", the value of
 * layerModel.㑊() and false. It then hands the child two empty content lists, so everything drawn
 * comes from that child.
 */
package app.anim.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.vivo.mobilead.lottie.c.c.d;

import java.util.Collections;
import java.util.List;

import model.AdLoader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import content.CompositionLayer;

/**
 * 容器类型图层
 */
public class ContainerLayer extends BaseLayer {
    private final CompositionLayer compositionLayer;


    public ContainerLayer(LottieDrawable lottieDrawable, d layerModel) {
        super(lottieDrawable, layerModel);

        AdLoader compositionModel = new AdLoader(
                "__container",
                layerModel.㑊(),
                false);
        compositionLayer = new CompositionLayer(
                lottieDrawable,
                this,
                compositionModel);

        // Collections.emptyList() gives immutable empty lists, so the child starts with no
        // contents of its own.
        compositionLayer.setContents(Collections.emptyList(),
                Collections.emptyList());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParent) {
        super.getBounds(outBounds, parentMatrix, applyParent);
        // Runs after the base call and measures the child against the inherited boundsMatrix.
        compositionLayer.getBounds(outBounds, boundsMatrix, applyParent);
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        compositionLayer.drawLayer(canvas, parentMatrix, parentAlpha);
    }
}
