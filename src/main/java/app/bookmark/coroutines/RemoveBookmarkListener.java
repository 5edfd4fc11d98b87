/*
 * Handles a dialog button click for the RemoveAction it was built with. The click deletes the
 * bookmark by id in the fragment's repository, removes the same item from the adapter's list and
 * refreshes the list. It then starts RemoveBookmarkJob on the fragment's lifecycle scope. The
 * dialog and the pressed button index are not read.
 */
package app.bookmark.coroutines;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveBookmarkListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment.RemoveAction action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookmarkFragment fragment = action.fragment;
        // remove the item from storage and from the shown list
        fragment.getBookmarkRepository().deleteById(action.item.getId());
        BookmarkFragment.getAdapter(action.fragment).items.remove(action.item);
        // The list is edited before the notify so the adapter redraws with the new count;
        // remove(Object) drops only the first equal entry and does nothing if the item is absent.
        BookmarkFragment.getAdapter(action.fragment).notifyDataSetChanged();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(action.fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RemoveBookmarkJob(this, null));
    }

    public RemoveBookmarkListener(BookmarkFragment.RemoveAction action) {
        this.action = action;
    }
}
