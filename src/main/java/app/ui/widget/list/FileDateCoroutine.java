/*
 * A coroutine body that turns a list holder's file modification time into display text using the
 * adapter's dateFormat. It has no suspension point, so invokeSuspend computes and returns the
 * string on its first run. create copies the lambda for a new continuation and keeps the same
 * holder. invoke computes the same result directly.
 */
package app.ui.widget.list;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.prideto.yuzubrowser.common.ui.widget.FileListAdapter$onBindViewHolder$1$2", f = "FileListAdapter.kt", l = {}, m = "invokeSuspend")
public final class FileDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListHolder $holder;

    public FileDateCoroutine(FileListHolder fileListHolder, Continuation continuation) {
        super(2, continuation);
        this.$holder = fileListHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new FileDateCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c3.c.a.b.b.l.a.t2(obj);
        // File.lastModified returns 0 for a missing file, so such a file is formatted as the start
        // of the epoch.
        return this.$holder.adapter.dateFormat.format(new Date(this.$holder.file.lastModified()));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        FileListHolder holder = this.$holder;
        continuation.getContext();
        c3.c.a.b.b.l.a.t2(Unit.INSTANCE);
        return holder.adapter.dateFormat.format(new Date(holder.file.lastModified()));
    }
}
