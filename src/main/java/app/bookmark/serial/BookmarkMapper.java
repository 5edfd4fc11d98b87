package app.bookmark.serial;

import bookmark.repository.BookmarkRepository;

import f3.t.b.p;
import f3.t.c.k;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts the two-argument call; the second argument is only null-checked.
 */
public final class BookmarkMapper extends Lambda<Object> implements p {
    public static final BookmarkMapper INSTANCE = new BookmarkMapper();

    public BookmarkMapper() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object arg) {
        org.koin.core.scope.Scope receiver2 = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) arg;
        k.e(receiver2, "$receiver");
        k.e(it, "it");
        return new BookmarkRepository(c3.c.a.b.b.l.a.m(receiver2));
    }
}
