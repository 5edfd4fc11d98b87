// Stand-in for the shortened name b3.s.h0.e: androidx.room.util.TableInfo.Index; it holds one and hands on to it.
package b3.s.h0;

import androidx.room.util.TableInfo;

import java.util.List;

/** TableInfo.Index is final, so this holds one. */
public final class e {
    public final TableInfo.Index index;

    public e(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }

    @Override
    public boolean equals(Object other) {
        // Also equal to a bare TableInfo.Index that equals the held one.
        return other instanceof e ? index.equals(((e) other).index) : index.equals(other);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
