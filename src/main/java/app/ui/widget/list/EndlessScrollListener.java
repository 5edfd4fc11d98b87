/*
 * Asks for more rows while a list laid out by a LinearLayoutManager is scrolled. loading and
 * previousTotal together gate the callback. After each call the listener stays silent until the
 * item count grows past the count recorded at the last load; it starts in the loading state so the
 * first rows to arrive are recorded before any call.
 */
package app.ui.widget.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Invokes the callback once scrolling comes within visibleThreshold items of the end
public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final Function0<Unit> callback;
    public boolean loading;
    public final LinearLayoutManager manager;
    public int previousTotal;
    public final int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, int visibleThreshold, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.manager = linearLayoutManager;
        this.visibleThreshold = visibleThreshold;
        this.callback = callback;
        this.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // RecyclerView also reports 0,0 after layout passes; those are skipped, so only real
        // scrolling can fire the callback.
        if (dx != 0 || dy != 0) {
            int itemCount = this.manager.getItemCount();
            int lastPosition = this.manager.findLastVisibleItemPosition();
            if (this.loading) {
                if (itemCount > this.previousTotal) {
                    this.loading = false;
                    this.previousTotal = itemCount;
                }
            }
            // With visibleThreshold 5 and 20 items, the callback fires once the last visible
            // position reaches 15. If the load adds no items, loading stays true and the callback
            // does not fire again.
            if (!this.loading && lastPosition >= itemCount - this.visibleThreshold) {
                this.callback.invoke();
                this.loading = true;
            }
        }
    }
}
