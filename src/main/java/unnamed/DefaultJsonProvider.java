/*
 * Two shared lazy providers that both return Json.Default; kind only tells the two instances
 * apart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Json makers that the list preferences of GeneralPrefs and BookmarkSettings take
 * lazily: both give the default Json, which is all a list of strings needs.
 */
public final class DefaultJsonProvider extends Lambda<Object> implements Function0<Object> {
    public static final DefaultJsonProvider FOR_BOOKMARK_SETTINGS = new DefaultJsonProvider(0);
    public static final DefaultJsonProvider FOR_GENERAL_PREFS = new DefaultJsonProvider(1);
    public final int kind;

    public DefaultJsonProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both kinds share one branch, so the two constants always give the same Json instance.
        switch (this.kind) {
            case 0:
            case 1:
                return kotlinx.serialization.json.Json.Default;
            default:
                throw null;
        }
    }
}
