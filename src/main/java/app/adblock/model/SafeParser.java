/*
 * Passes the value to decoder.b and returns its result. If that throws IllegalArgumentException,
 * the exception is logged through Timber and null is returned. The SafeParser argument only has to
 * be non-null.
 */
package app.adblock.model;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SafeParser {

    public SafeParser(DefaultConstructorMarker marker) {
    }

    public static final String safeDecode(SafeParser safeParser, h3.d0 decoder, String value) {
        Objects.requireNonNull(safeParser);
        try {
            return decoder.b(value);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.d(e);
            return null;
        }
    }
}
