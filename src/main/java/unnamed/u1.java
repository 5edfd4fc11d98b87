package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Json makers that the list preferences of GeneralPrefs (i) and BookmarkSettings (g) take
 * lazily: both give the default Json, which is all a list of strings needs.
 */
public final class u1 extends Lambda<Object> implements Function0<Object> {
    public static final u1 g = new u1(0);
    public static final u1 i = new u1(1);
    public final int kind;

    public u1(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return kotlinx.serialization.json.Json.Default;
            default:
                throw null;
        }
    }
}
