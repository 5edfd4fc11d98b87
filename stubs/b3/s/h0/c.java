// Stand-in for the shortened name b3.s.h0.c: androidx.room.util.TableInfo.ForeignKey; it holds one and hands on to it.
package b3.s.h0;

import androidx.room.util.TableInfo;

import java.util.List;

/** TableInfo.ForeignKey is final, so this holds one. */
public final class c {
    public final TableInfo.ForeignKey foreignKey;

    public c(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }

    @Override
    public boolean equals(Object other) {
        // Also equal to a bare TableInfo.ForeignKey that equals the held one.
        return other instanceof c ? foreignKey.equals(((c) other).foreignKey) : foreignKey.equals(other);
    }

    @Override
    public int hashCode() {
        return foreignKey.hashCode();
    }

    @Override
    public String toString() {
        return foreignKey.toString();
    }
}
