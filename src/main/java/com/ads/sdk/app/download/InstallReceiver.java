/*
 * Handles a broadcast carrying a DownloadInfo by building the path to an apk under external
 * storage and passing it to StringUtils2.installApk.
 */
package com.ads.sdk.app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import ads.model.DownloadInfo;

import java.io.File;

import codec.StringDecoder;

import app.ads2.StringUtils2;

public class InstallReceiver extends BroadcastReceiver {
   // Installs the downloaded apk named after the package in the broadcast.
   @Override
   public void onReceive(Context context, Intent intent) {
      // A missing extra gives null here, and reading pkName later then throws.
      DownloadInfo adInfo = (DownloadInfo)intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Directory on shared external storage, named by a decoded string.
      File apkDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      installDelay();
      // The path is the directory's toString, a decoded separator, the package name and a decoded
      // suffix. A pkName of com.example.game therefore sits between those pieces, and the third
      // argument is always null.
      StringUtils2.installApk(context, apkDir + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }

   public static boolean isApkReady(int flags, double weight) {
      return true;
   }

   public static float installDelay() {
      return 0.91897255F;
   }

   public static double installWeight(long retry, boolean appendAbi, String host, float delay) {
      return 0.14769486551499633;
   }

   public static double installRatio(String path, int retries, boolean validate) {
      return 0.16434044925160507;
   }

   public static String buildInstallPath(String host, int port, int retries) {
      return "";
   }
}
