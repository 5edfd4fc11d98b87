// Stand-in for the shortened name b3.s.h0.b: androidx.room.util.TableInfo.Column; it holds one and hands on to it.
package b3.s.h0;

import androidx.room.util.TableInfo;

/** TableInfo.Column is final, so this holds one. */
public final class b {
    public final TableInfo.Column column;

    public b(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        // Also equal to a bare TableInfo.Column that equals the held one.
        return other instanceof b ? column.equals(((b) other).column) : column.equals(other);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
