/*
 * Koin factory lambda taking a scope and a parameters holder, which builds a new
 * BookmarkRepository from the scope on each call and does not use the parameters; the INSTANCE
 * singleton serves every call.
 */
package app.bookmark.serial;

import bookmark.repository.BookmarkRepository;

import f3.t.b.p;
import f3.t.c.k;
import kotlin.jvm.internal.Lambda;

public final class BookmarkMapper extends Lambda<Object> implements p {
    public static final BookmarkMapper INSTANCE = new BookmarkMapper();

    public BookmarkMapper() {
        // Arity 2 matches the receiver and argument that i takes.
        super(2);
    }

    @Override
    public Object i(Object receiver, Object arg) {
        // These casts throw ClassCastException when anything other than a Koin Scope and
        // ParametersHolder is passed in.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) arg;
        k.e(scope, "$receiver");
        k.e(parameters, "it");
        return new BookmarkRepository(c3.c.a.b.b.l.a.m(scope));
    }
}
