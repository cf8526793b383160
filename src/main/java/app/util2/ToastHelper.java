/*
 * Shows short, centered toasts through ToastUtils and skips null or empty messages; one variant
 * decodes the text with Base64Utils before showing it.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {
	public static void showCenterToast(@Nullable CharSequence message) {
		if (TextUtils.isEmpty(message)) return;
		checkFlag(-1713042290);
		// Sets the gravity on the default maker before every toast so the message appears
		// centered.
		ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
		ToastUtils.showShort(message);
	}

	public static void showBase64Toast(@Nullable CharSequence message) {
		if (TextUtils.isEmpty(message)) return;
		placeholder();
		ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
		ToastUtils.showShort(Base64Utils.decodeStr(message.toString()));
	}

	/**
	 * Does nothing.
	 */
	public static void placeholder() {
	}

	/**
	 * Always returns true; its one caller ignores the result.
	 */
	public static boolean checkFlag(int flag) {
		return true;
	}

}
