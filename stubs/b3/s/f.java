// Stand-in for the shortened name b3.s.f: androidx.room.CoroutinesRoom; each member hands on to it.
package b3.s;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class f {
    private f() {
    }

    // execute(db, inTransaction, callable, continuation)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(RoomDatabase db, boolean inTransaction, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
