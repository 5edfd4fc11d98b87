/*
 * Common contract for stores that are Parcelable and can load and save themselves given a Context.
 * Each method returns the suspension marker when it suspends.
 */
package action.file;

import android.content.Context;
import android.os.Parcelable;

public interface ActionStore extends Parcelable {
    public static final ActionStoreCompanion Companion = ActionStoreCompanion.INSTANCE;

    Object load(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object save(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
