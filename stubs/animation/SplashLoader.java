// Stand-in for the value-callback animation of the Lottie copy bundled in the vivo ad SDK (named SplashLoader where
// the app imports it; no registry serves the SDK): it hands on to Lottie's own ValueCallbackKeyframeAnimation, whose
// value is the callback's.
package animation;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public class SplashLoader<K, A> extends ValueCallbackKeyframeAnimation<K, A> {
    @SuppressWarnings("unchecked")
    public SplashLoader(LottieValueCallback<?> valueCallback) {
        super((LottieValueCallback<A>) valueCallback);
    }
}
