/*
 * A content provider used only for its onCreate, which the platform runs during process start
 * before Application.onCreate. onCreate stores the context in ContextHolder and then passes the
 * context to AppStartup.start. Every data operation returns null or 0, so no data can be read or
 * written through this provider.
 */
package com.sdk.core.splash.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import env.ContextHolder;

public class AppInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Attaching comes first so ContextHolder already has the context when AppStartup.start
        // runs.
        ContextHolder.attach(getContext());
        scaleFactor(0.38571995F, -6602639958651768393L);
        AppStartup.start(getContext());
        // Returning true tells the platform the provider loaded successfully.
        return true;
    }

    public static float scaleFactor(float encoded, long key) {
        float factor = 0.66086626F;
        return factor;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns no cursor for any URI, so callers must handle a null result.
        return null;
    }

    public static long hashSeed(long value, long salt) {
        long seed = 3845888119475888746L;
        return seed;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
