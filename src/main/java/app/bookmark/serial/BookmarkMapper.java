package app.bookmark.serial;

import bookmark.repository.BookmarkRepository;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.l;

/**
 * Adapts the two-argument call; the second argument is only null-checked.
 */
public final class BookmarkMapper extends l implements p {
    public static final BookmarkMapper INSTANCE = new BookmarkMapper();

    public BookmarkMapper() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object arg) {
        j3.c.b.n.a receiver2 = (j3.c.b.n.a) receiver;
        j3.c.b.k.a it = (j3.c.b.k.a) arg;
        k.e(receiver2, "$receiver");
        k.e(it, "it");
        return new BookmarkRepository(c3.c.a.b.b.l.a.m(receiver2));
    }
}
