package assets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;

/**
 * Loads an image shipped in the app's assets by its file name (null when absent).
 */
public class AssetLoader {

    private static final AssetLoader INSTANCE = new AssetLoader();

    public static AssetLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap load(String name) {
        if (name == null || name.isEmpty()) return null;
        try (InputStream in = Utils.getApp().getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
