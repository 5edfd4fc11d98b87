// Stand-in for the shortened name b3.s.h0.f: androidx.room.util.TableInfo; it holds one and hands on to it.
package b3.s.h0;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * TableInfo is final, so this holds one: made from the stand-in columns, foreign keys and indices,
 * or read from a database (a). Equality and text are TableInfo's.
 */
public final class f {
    public final TableInfo info;

    public f(String name, Map<String, b> columns, Set<c> foreignKeys, Set<e> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>(columns.size());
        for (Map.Entry<String, b> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>(foreignKeys.size());
        for (c foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        // A null indices set passes on as null; null columns or foreignKeys throw
        // NullPointerException at size().
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>(indices.size());
            for (e index : indices) {
                realIndices.add(index.index);
            }
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    private f(TableInfo info) {
        this.info = info;
    }

    // read(db, tableName)
    public static f a(SupportSQLiteDatabase db, String tableName) {
        return new f(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Also equal to a bare TableInfo that equals the held one.
        return other instanceof f ? info.equals(((f) other).info) : info.equals(other);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
