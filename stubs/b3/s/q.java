// Stand-in for the shortened name b3.s.q: androidx.room.InvalidationTracker; it is that class.
package b3.s;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/**
 * Room's invalidation tracker, keeping the table names it was made with (w.clearAllTables reads
 * them).
 */
public class q extends InvalidationTracker {
    final String[] tableNames;

    public q(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        // Copied, so later writes to the caller's array go unseen.
        this.tableNames = tableNames.clone();
    }
}
