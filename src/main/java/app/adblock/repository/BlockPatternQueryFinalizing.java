/*
 * Maps each block_pattern row to a BlockPattern the same way BlockPatternQuery does, with a
 * nonzero is_enabled meaning enabled. After each call only the cursor is closed and the query
 * itself is left untouched, so repeated calls reuse the same query.
 */
package app.adblock.repository;

import android.database.Cursor;
import app.adblock.model.BlockPattern;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BlockPatternQueryFinalizing implements Callable {
    public final b3.s.z query;
    public final BlockPatternRuleDao dao;

    public BlockPatternQueryFinalizing(BlockPatternRuleDao blockPatternRuleDao, b3.s.z query) {
        this.dao = blockPatternRuleDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = b3.a.j.S(cursor, "id");
            int enabledIndex = b3.a.j.S(cursor, "is_enabled");
            int patternIndex = b3.a.j.S(cursor, "pattern");
            // The list is sized to the cursor's row count, so an empty result gives an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BlockPattern(cursor.getInt(idIndex), cursor.getInt(enabledIndex) != 0, cursor.getString(patternIndex)));
            }
            return arrayList;
        } finally {
            // Closed on both the normal and the throwing path; each call opens its own cursor.
            cursor.close();
        }
    }

    // The query is released only when this callable is collected
    @Override
    public void finalize() {
        this.query.C();
    }
}
