/*
 * Holds one update description: an apk link, text content, a version string, and two int values
 * named must and ignore. UpdateParser fills it through the setters, and it is kept only if the apk
 * link is non-empty. It is Serializable, so it can travel in a Bundle or through Java object
 * streams.
 */
package com.ads.sdk.app.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
   /**
    * Stays 0 unless set; UpdateParser uses optInt, which also gives 0 when the key is missing.
    */
   private int ignore;
   private int must;
   /**
    * UpdateParser tests this with TextUtils.isEmpty to decide whether the whole object is kept.
    */
   private String apk;
   private String content;
   private String version;

   public String getApk() {
      return this.apk;
   }

   public String getContent() {
      return this.content;
   }

   public int getIgnore() {
      return this.ignore;
   }

   public int getMust() {
      return this.must;
   }

   public String getVersion() {
      return this.version;
   }

   public void setApk(String s) {
      this.apk = s;
   }

   public void setContent(String s) {
      this.content = s;
      markDirty(true);
   }

   public void setIgnore(int l) {
      this.ignore = l;
      scaleFactor(0.35372466F, false);
   }

   public void setMust(int l) {
      this.must = l;
      isValidVersion("", 0.3081218086357508, 1128131050, "");
   }

   public void setVersion(String s) {
      this.version = s;
      scaleFactor(0.20407301F, true);
   }

   public static void resetState(float prev, int window, String mode) {
   }

   public static double computeRatio(long weight, double alpha, boolean scale) {
      return 0.5297755009230649;
   }

   public static boolean isValidVersion(String s, double x, int y, String z) {
      return true;
   }

   public static void markDirty(boolean flag) {
   }

   public static float scaleFactor(float scale, boolean reset) {
      return 0.27365226F;
   }
}
