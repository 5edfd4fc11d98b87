/*
 * Replaces the whole content of the entity list fragment's adapter with each list a flow emits:
 * the old items are cleared, the new list is added and every row is redrawn, so an empty emission
 * empties the list.
 */
package adblock.ui.fragment;

import java.util.List;

public final class AdBlockEntityListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final AdBlockEntityListHolder holder;

    public AdBlockEntityListCollector(AdBlockEntityListHolder adBlockEntityListHolder) {
        this.holder = adBlockEntityListHolder;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation eVar) {
        List list = (List) obj;
        AdBlockEntityListFragment.getAdapter(this.holder.fragment).items.clear();
        AdBlockEntityListFragment.getAdapter(this.holder.fragment).addAll(list);
        AdBlockEntityListFragment.getAdapter(this.holder.fragment).notifyDataSetChanged();
        return f3.l.a;
    }
}
