/*
 * Converts a JSON response into an optional UpdateInfo. First BaseResponse's
 * commonJsonObjToJavaBean handles the shared fields. Then a nested object is read into a fresh
 * UpdateInfo. The model is set only when that object exists and yields a non-empty apk value;
 * otherwise it becomes null. The method returns this, so callers read the result through getModel.
 */
package com.ads.sdk.app.update.model;

import android.text.TextUtils;

import app.ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateParser extends BaseResponse implements Serializable {
   private UpdateInfo model;

   public UpdateInfo getModel() {
      return this.model;
   }

   @Override
   public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
      this.commonJsonObjToJavaBean(jsonObject);
      parseFlag("", "", -217852770);
      UpdateInfo info = new UpdateInfo();
      // optJSONObject returns null when the key is absent or its value is not a JSON object, which
      // leads to the else branch.
      JSONObject dataObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (dataObj != null) {
         // optInt gives 0 and optString gives an empty string for missing keys, so an absent apk
         // key produces "" and the model is left null.
         info.setMust(dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
         measureWidth(true);
         info.setVersion(dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
         info.setContent(dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
         info.setApk(dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
         info.setIgnore(dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
         computeDelay(false, false, -5740151392250617005L);
         // An update without an apk link is treated as no update.
         if (TextUtils.isEmpty(info.getApk())) {
            this.model = null;
         } else {
            this.model = info;
         }
      } else {
         parseFlag("", "", 658758181);
         // Cleared explicitly so that a reused parser does not keep an earlier result.
         this.model = null;
      }

      return this;
   }

   /**
    * Sets the model without the non-empty apk check that jsonObjToJavaBean applies.
    */
   public void setModel(UpdateInfo info) {
      this.model = info;
      computeDelay(false, false, -223038696977091004L);
   }

   public static float computeDelay(boolean flag, boolean other, long value) {
      return 0.40287066F;
   }

   public static float measureWidth(boolean flag) {
      return 0.2632125F;
   }

   public static float parseFlag(String s1, String l, int width) {
      return 0.38970417F;
   }
}
