/*
 * Zero-argument function that builds a new LongTapButtonActionList on every invoke. The shared
 * instances first and second differ only in the first constructor argument, 36 or 35.
 */
package unnamed;

import action.file.LongTapButtonActionList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultModelProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Holds no state beyond kind, so a single shared instance per kind can be reused everywhere.
     */
    public static final DefaultModelProvider first = new DefaultModelProvider(0);
    public static final DefaultModelProvider second = new DefaultModelProvider(1);
    public final int kind;

    public DefaultModelProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LongTapButtonActionList(36, null, 2);
            case 1:
                return new LongTapButtonActionList(35, null, 2);
            default:
                throw null;
        }
    }
}
