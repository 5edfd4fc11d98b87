/*
 * Reads every row of a prepared block_pattern query into a list of BlockPattern objects through
 * the DAO's database. Each call runs the query once and then calls C on it.
 */
package app.adblock.repository;

import android.database.Cursor;
import app.adblock.model.BlockPattern;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BlockPatternQuery implements Callable {
    public final b3.s.z query;
    public final BlockPatternRuleDao dao;

    public BlockPatternQuery(BlockPatternRuleDao blockPatternRuleDao, b3.s.z query) {
        this.dao = blockPatternRuleDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.query, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the row reads do
            // not depend on the column order of the SELECT.
            int idIndex = b3.a.j.S(cursor, "id");
            int enabledIndex = b3.a.j.S(cursor, "is_enabled");
            int patternIndex = b3.a.j.S(cursor, "pattern");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BlockPattern(cursor.getInt(idIndex), cursor.getInt(enabledIndex) != 0, cursor.getString(patternIndex)));
            }
            return arrayList;
        } finally {
            // Runs on success and on failure, so the cursor is closed and C is called even when a
            // row read throws.
            cursor.close();
            this.query.C();
        }
    }
}
