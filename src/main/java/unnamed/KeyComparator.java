/*
 * Compares two objects by one key picked by kind, handing both keys to a shared helper. The keys
 * are exit timestamps, allow or block pattern text or ids, dynamic host rule ids or wildcard
 * flags, open-others action type ordinals, app item labels, file names, or constructor parameter
 * counts. Some kinds pass the second object's key first, which flips the argument order against a
 * paired kind: 3 and 4 against 1 and 2, 7 and 8 against 5 and 6, and 10 against 9.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import app.adblock.model.AllowPattern;
import app.adblock.model.BlockPattern;
import app.adblock.model.DynamicHostRule;
import app.ui.gesture.AppItem;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;

import jp.prideto.yuzubrowser.pattern.model.OpenOthersPatternAction;

/**
 * The type parameter is not checked; each kind casts both arguments to its own type, so a
 * comparator must only be given objects of the type its kind expects.
 */
public final class KeyComparator<T> implements Comparator<T> {
    // Selects which key is compared and in which direction.
    public final int kind;

    @Override
    public final int compare(T t, T t2) {
        switch (this.kind) {
            case 0:
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) t;
                // Only the first timestamp is boxed; the second goes in as a primitive long.
                return c3.c.a.b.b.l.a.K(Long.valueOf(applicationExitInfo.getTimestamp()), ((ApplicationExitInfo) t2).getTimestamp());
            case 1:
                return c3.c.a.b.b.l.a.K(((AllowPattern) t).pattern, ((AllowPattern) t2).pattern);
            case 2:
                return c3.c.a.b.b.l.a.K(((AllowPattern) t).id, ((AllowPattern) t2).id);
            case 3:
                return c3.c.a.b.b.l.a.K(((AllowPattern) t2).pattern, ((AllowPattern) t).pattern);
            case 4:
                return c3.c.a.b.b.l.a.K(((AllowPattern) t2).id, ((AllowPattern) t).id);
            case 5:
                return c3.c.a.b.b.l.a.K(((BlockPattern) t).pattern, ((BlockPattern) t2).pattern);
            case 6:
                return c3.c.a.b.b.l.a.K(((BlockPattern) t).id, ((BlockPattern) t2).id);
            case 7:
                return c3.c.a.b.b.l.a.K(((BlockPattern) t2).pattern, ((BlockPattern) t).pattern);
            case 8:
                return c3.c.a.b.b.l.a.K(((BlockPattern) t2).id, ((BlockPattern) t).id);
            case 9:
                return c3.c.a.b.b.l.a.K(((DynamicHostRule) t).id, ((DynamicHostRule) t2).id);
            case 10:
                return c3.c.a.b.b.l.a.K(((DynamicHostRule) t2).id, ((DynamicHostRule) t).id);
            case 11:
                return c3.c.a.b.b.l.a.K(((DynamicHostRule) t).isWildcard(), ((DynamicHostRule) t2).isWildcard());
            case 12:
                // Ordinals follow enum declaration order, so the order of the type constants
                // decides this comparison.
                return c3.c.a.b.b.l.a.K(((OpenOthersPatternAction) t).type.ordinal(), ((OpenOthersPatternAction) t2).type.ordinal());
            case 13:
                return c3.c.a.b.b.l.a.K(((AppItem) t).label, ((AppItem) t2).label);
            case 14:
                return c3.c.a.b.b.l.a.K(((AppItem) t).label, ((AppItem) t2).label);
            case 15:
                return c3.c.a.b.b.l.a.K(((File) t).getName(), ((File) t2).getName());
            case 16:
                // The arguments are swapped here: the second constructor's parameter count goes
                // first as a primitive, and the first's count is boxed.
                return c3.c.a.b.b.l.a.K(((Constructor) t2).getParameterTypes().length, Integer.valueOf(((Constructor) t).getParameterTypes().length));
            default:
                // Kinds below 0 or above 16 reach throw null, which raises a NullPointerException.
                throw null;
        }
    }

    public KeyComparator(int i) {
        this.kind = i;
    }
}
