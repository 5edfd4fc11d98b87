// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection is not served):
// the selected keys of a list, with the members that the bookmark screen calls.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's tracker, no selection predicate is asked and no observer notified.
 */
public class SelectionTracker<K> {
    private final Set<K> selection = new LinkedHashSet<>();

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /** True when the key was not selected before. */
    public boolean select(K key) {
        return selection.add(key);
    }

    /** True when the key was selected before. */
    public boolean deselect(K key) {
        return selection.remove(key);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }
}
