/*
 * Changes the status bar colour and translucency of an Activity across Android versions. On
 * Android 5 and later it sets window flags and the system bar colour. On 4.4 it sets
 * FLAG_TRANSLUCENT_STATUS and adds its own status-bar-height View, found again by fixed ids so
 * that repeat calls update it instead of adding another. The public methods set window flags
 * first, then add or reuse the overlay, then adjust child padding or one view's margin.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.core.res.R;
import codec.StringDecoder;

/**
 * 状态栏utils
 *
 */
public class StatusBarUtil {

  /**
   * These resource ids let later calls find the views created here: the fake bar in the decor view
   * and the black overlay in the content view.
   */
  private static final int fakeStatusBarId = R.id.qfq_statusbarutil_fake_status_bar_view;
  private static final int translucentViewId = R.id.qfq_statusbarutil_translucent_view;
  // View tag key marking that the status bar height was already added to the top margin
  private static final int marginTagKey = -123;

  /**
   * Creates a black overlay as tall as the status bar, with alpha 0–255 as its opacity; for
   * example, alpha 102 gives 40% black.
   */
  private static View createTranslucentView(Activity activity, int alpha) {
    View translucentView = new View(activity);
    translucentView.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
    translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    translucentView.setId(translucentViewId);
    return translucentView;
  }

  public static boolean isTranslucentWindow(Activity activity) {
    return activity != null && activity.getWindow() != null && (activity.getWindow().getAttributes().flags
        & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
  }

  /**
   * Darkens a colour as if black of the given alpha lay over it, scaling each channel by 1 -
   * alpha/255 and rounding; for example, red 200 with alpha 51 gives 200 × 0.8 = 160. The result
   * is opaque, except that alpha 0 returns the input unchanged.
   */
  private static int blendColorWithAlpha(@ColorInt int originalColor, int alpha) {
    if (alpha == 0) return originalColor; // Skip blending if alpha is fully transparent

    float alphaRatio = 1.0f - (alpha / 255.0f);
    int blendR = (int) (Color.red(originalColor) * alphaRatio + 0.5);
    int blendG = (int) (Color.green(originalColor) * alphaRatio + 0.5);
    int blendB = (int) (Color.blue(originalColor) * alphaRatio + 0.5);

    return Color.argb(0xff, blendR, blendG, blendB);
  }

  private static View createFakeStatusBarView(Activity activity, @ColorInt int statusBarColor, int alpha) {
    View fakeStatusBarView = new View(activity);
    int statusBarHeight = getStatusBarHeight(activity);
    fakeStatusBarView.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
    fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusBarColor, alpha));
    fakeStatusBarView.setId(fakeStatusBarId);
    return fakeStatusBarView;
  }

  /**
   * Android 5+ lays content out under a transparent status bar, while 4.4 makes the bar
   * translucent instead; older versions are left unchanged.
   */
  private static void setTransparentStatusBar(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
      activity.getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }

    setTransparentStatusBarLayout(activity);

    addTranslucentView(activity, alpha);
  }

  /**
   * Android 5+ colours the bar directly, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and no
   * translucent flag; 4.4 shows a fake bar view in the darkened colour instead.
   */
  public static void setStatusBarColor2(Activity activity, @ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int alpha) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      activity.getWindow().setStatusBarColor(blendColorWithAlpha(statusBarColor, alpha));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

      View fakeStatusBarView = decorView.findViewById(fakeStatusBarId);
      if (fakeStatusBarView != null) {
        if (fakeStatusBarView.getVisibility() == View.GONE) {
          fakeStatusBarView.setVisibility(View.VISIBLE);
        }
        fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusBarColor, alpha));
      } else {
        decorView.addView(createFakeStatusBarView(activity, statusBarColor, alpha));
      }

      // fitsSystemWindows on the content children pads them so they start below the fake bar
      // rather than under it.
      setChildrenFitsSystemWindows(activity);
    }
  }

  /**
   * Appending the new overlay as the last child of the content view makes it draw above the
   * children added earlier.
   */
  private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
    ViewGroup contentView = activity.findViewById(android.R.id.content);
    View translucentView = contentView.findViewById(translucentViewId);
    if (translucentView != null) {
      if (translucentView.getVisibility() == View.GONE) {
        translucentView.setVisibility(View.VISIBLE);
      }
      translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    } else {
      contentView.addView(createTranslucentView(activity, alpha));
    }
  }

  /**
   * Pushes the given view down by the status bar height instead of padding the children. Its
   * layout params must be MarginLayoutParams, or the cast throws.
   */
  public static void setTranslucentViewMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View translucentView) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }

    setTransparentStatusBar(activity);

    addTranslucentView(activity, alpha);

    if (translucentView != null) {
      // The tag marks a view already shifted, so a second call does not add the height twice.
      Object marginTag = translucentView.getTag(marginTagKey);
      if (marginTag != null && (boolean) marginTag) {
        return;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) translucentView.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
          layoutParams.rightMargin, layoutParams.bottomMargin);
      translucentView.setTag(marginTagKey, true);
    }

  }

  /**
   * A name not found gives id 0, and getDimensionPixelSize then throws
   * Resources.NotFoundException.
   */
  private static int getStatusBarHeight(Context context) {
    int resourceId = context.getResources()
        .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    return context.getResources().getDimensionPixelSize(resourceId);
  }

  private static void setChildrenFitsSystemWindows(Activity activity) {
    ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
    for (int i = 0, count = contentFrameLayout.getChildCount(); i < count; i++) {
      View child = contentFrameLayout.getChildAt(i);
      if (child instanceof ViewGroup) {
        child.setFitsSystemWindows(true);
        ((ViewGroup) child).setClipToPadding(true);
      }
    }

  }

  /**
   * Unlike setTransparentStatusBar it leaves the layout flags alone and relies on
   * fitsSystemWindows padding to keep the children below the bar.
   */
  public static void setTransparentStatusBarLayout(Activity activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }
    setTransparentStatusBarFlags(activity);
    setChildrenFitsSystemWindows(activity);
  }

  /**
   * Gives 0 before Android 9, when there is no cutout, before the view is attached (no root
   * insets) or on any exception.
   */
  public static int getDisplayCutoutHeight(Activity activity) {
    try {
      if (activity != null && activity.getWindow() != null) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets != null) {
          if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
              return cutout.getSafeInsetTop();
            }
          }
        }
      }
    } catch (Exception e) {
    }
    return 0;
  }

  @TargetApi(19)
  private static void setTransparentStatusBarFlags(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    } else {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }
}
