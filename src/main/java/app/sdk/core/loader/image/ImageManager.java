/*
 * Exposes Glide's static API through one non-instantiable class: singleton access, cache-directory
 * lookups, test-only init and teardown, and with(...) overloads for a context, activity, fragment
 * or view. Every with(...) casts Glide's RequestManager to ImageRequestManager, so those calls
 * throw ClassCastException unless Glide is configured to create ImageRequestManager instances.
 */
package app.sdk.core.loader.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;

/**
 * Static entry points that delegate to {@link ImageEngine} and hand out {@link ImageRequestManager} instances.
 */
public final class ImageManager {

    /**
     * Only delegates to Glide, and the annotations restrict use to tests.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
        shouldSkipInit(-7171991989718075805L, 3626778523519475331L, 0.674252028180088);
    }

    public static boolean shouldSkipInit(long requestTime, long maxCount, double discount) {
        return false;
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // Glide.get creates the singleton on its first call using this context and returns the
        // same instance afterwards.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Null when Glide cannot get a cache directory for this context.
        return Glide.getPhotoCacheDir(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide imageLoaderToUse) {
        // Replaces Glide's singleton with the given instance, which every later get and with call
        // then uses.
        Glide.init(imageLoaderToUse);
        shouldSkipInit(2074447787566183459L, 5995857065471785308L, 0.3446982394150063);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
        computeMaxSize(0.6537183228109699, 0.7654806F);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        // Glide scopes the returned manager to the lifecycle it finds for this context. An
        // application context gives a manager that lives as long as the app.
        return (ImageRequestManager) Glide.with(context);
    }

    public static int computeMaxSize(double expiry, float nonce) {
        return -1743052473;
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String directoryName) {
        // Same as the one-argument lookup but names the subdirectory, and may also return null.
        return Glide.getPhotoCacheDir(context, directoryName);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context,
                            @NonNull GlideBuilder builder) {
        // Builds Glide's singleton from the supplied builder, so its settings apply to every later
        // request.
        Glide.init(context, builder);
        shouldSkipInit(3323507831117498034L, -2895016661949097106L, 0.3102000996648214);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull android.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }


    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        // Glide looks up the Fragment or Activity that holds the view and scopes the requests to
        // it.
        return (ImageRequestManager) Glide.with(view);
    }

    /**
     * The private constructor blocks instantiation; the class is used only through its static
     * methods.
     */
    private ImageManager() {
        computeMaxSize(0.6701965083457025, 0.18947268F);
    }

}
