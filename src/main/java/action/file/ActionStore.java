package action.file;

import android.content.Context;
import android.os.Parcelable;

/**
 * A Parcelable record that loads from and saves to storage through a Context.
 */
public interface ActionStore extends Parcelable {
    public static final ActionStoreCompanion Companion = ActionStoreCompanion.INSTANCE;

    Object load(Context context, f3.q.e<? super f3.l> continuation);

    Object save(Context context, f3.q.e<? super f3.l> continuation);
}
