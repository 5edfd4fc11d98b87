// Stand-in for the shortened name c3.c.b.p.d: FirebaseCrashlytics, part of the local stand-in for the Firebase service (not served here): custom keys are kept in memory and non-fatal reports are logged on the device.
package c3.c.b.p;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import c3.c.b.p.e.l.w0;

public final class d {
    /** The core that keeps the custom keys and the controller. */
    public final Core a = new Core();

    /** CrashlyticsCore: the custom keys and the controller that records reports. */
    public static final class Core {
        private final Map<String, String> keys = new ConcurrentHashMap<>();

        /** The controller that records non-fatal reports with the keys set so far. */
        public final w0 g = new w0(keys);

        /** setCustomKey(key, value): kept with every later report; a null value is kept as "". */
        public void d(String key, String value) {
            if (key == null) {
                throw new NullPointerException("Custom attribute key must not be null.");
            }
            // Crashlytics cuts keys and values to 1024 characters and keeps at most 64; this stub
            // does neither.
            keys.put(key.trim(), value == null ? "" : value);
        }
    }
}
