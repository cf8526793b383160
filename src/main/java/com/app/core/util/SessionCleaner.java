package com.app.core.util;

import android.content.Context;

import ads.init.AdSdkManager;

import app.checkin.UserCenterViewModel;

/** Drops what the app keeps of the signed-in user when the user logs out. */
public final class SessionCleaner {

    private SessionCleaner() {
    }

    public static void clear(Context context) {
        UserCenterViewModel.getInstance().setUserCallback(null);
        AdSdkManager.getInstance().setUserModel(null);
    }
}
