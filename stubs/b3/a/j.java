// Stand-in for the shortened name b3.a.j: one class of merged AndroidX static helpers (Room, CursorUtil, core-ktx, webkit); each member hands on to the library.
package b3.a;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.os.BundleKt;
import androidx.room.util.CursorUtil;

import kotlin.Pair;

public final class j {
    private j() {
    }

    // androidx.core.os.BundleKt.bundleOf(pairs)
    @SafeVarargs
    public static Bundle e(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    // androidx.room.Room.databaseBuilder(context, klass, name), as the builder stand-in.
    public static b3.s.s I(Context context, Class<? extends b3.s.w> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new b3.s.s(context, klass, name);
    }

    // androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, width, height, config) with
    // Kotlin's default-argument mask: bit 1 width, bit 2 height, bit 4 config.
    public static Bitmap L0(Drawable drawable, int width, int height, Bitmap.Config config, int defaults) {
        if ((defaults & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((defaults & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        if ((defaults & 4) != 0) {
            config = null;
        }
        return DrawableKt.toBitmap(drawable, width, height, config);
    }

    // androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name)
    public static int S(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * androidx.webkit.WebViewFeature.isFeatureSupported(feature). androidx.webkit is not on the
     * class path, so a feature is usable only where the platform WebView API itself offers it,
     * from the API level that added it. Features that reach an app only through androidx.webkit's
     * bridge to the WebView provider (PROXY_OVERRIDE among them) are not available here.
     */
    public static boolean j0(String feature) {
        int since;
        switch (feature) {
            case "VISUAL_STATE_CALLBACK":
            case "OFF_SCREEN_PRERASTER":
            case "RECEIVE_WEB_RESOURCE_ERROR":
            case "RECEIVE_HTTP_ERROR":
            case "WEB_RESOURCE_ERROR_GET_DESCRIPTION":
            case "WEB_RESOURCE_ERROR_GET_CODE":
            case "WEB_MESSAGE_PORT_POST_MESSAGE":
            case "WEB_MESSAGE_PORT_CLOSE":
            case "WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK":
            case "CREATE_WEB_MESSAGE_CHANNEL":
            case "POST_WEB_MESSAGE":
            case "WEB_MESSAGE_CALLBACK_ON_MESSAGE":
                since = Build.VERSION_CODES.M;
                break;
            case "DISABLED_ACTION_MODE_MENU_ITEMS":
            case "SERVICE_WORKER_BASIC_USAGE":
            case "SERVICE_WORKER_CACHE_MODE":
            case "SERVICE_WORKER_CONTENT_ACCESS":
            case "SERVICE_WORKER_FILE_ACCESS":
            case "SERVICE_WORKER_BLOCK_NETWORK_LOADS":
            case "SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST":
            case "SHOULD_OVERRIDE_WITH_REDIRECTS":
            case "WEB_RESOURCE_REQUEST_IS_REDIRECT":
                since = Build.VERSION_CODES.N;
                break;
            case "SAFE_BROWSING_ENABLE":
            case "GET_WEB_VIEW_CLIENT":
            case "GET_WEB_CHROME_CLIENT":
                since = Build.VERSION_CODES.O;
                break;
            case "START_SAFE_BROWSING":
            case "SAFE_BROWSING_PRIVACY_POLICY_URL":
            case "SAFE_BROWSING_HIT":
            case "SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY":
            case "SAFE_BROWSING_RESPONSE_PROCEED":
            case "SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL":
                since = Build.VERSION_CODES.O_MR1;
                break;
            case "TRACING_CONTROLLER_BASIC_USAGE":
                since = Build.VERSION_CODES.P;
                break;
            case "GET_WEB_VIEW_RENDERER":
            case "WEB_VIEW_RENDERER_TERMINATE":
            case "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE":
            case "FORCE_DARK":
                since = Build.VERSION_CODES.Q;
                break;
            default:
                // An unknown feature name gives false in this stub, unlike androidx.webkit, which
                // throws for a feature it does not know.
                return false;
        }
        return Build.VERSION.SDK_INT >= since;
    }
}
