/*
 * Subclasses the AndroidX FileProvider, adding only a static method that returns a fixed value.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
   public static long checksum(float f, String tag, float scale, float bias) {
      return -907068241838075193L;
   }
}
