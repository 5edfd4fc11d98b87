/*
 * Both methods answer with the context's package name, so getAll reports nothing more than
 * getPackageName.
 */
package org.chromium.base;

import android.content.Context;

/**
 * Stands in for Chromium's class of this name, which asks the app for its package name: from getAll
 * (where the app answers as Chrome when it spoofs) and from other methods.
 */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static String getAll(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
