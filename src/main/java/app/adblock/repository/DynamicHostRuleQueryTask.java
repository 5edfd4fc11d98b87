/*
 * Callable that runs a query on the DAO's database and maps each cursor row to a DynamicHostRule
 * in an ArrayList. Its finally block closes the cursor and then calls query.C().
 */
package app.adblock.repository;

import android.database.Cursor;

import app.adblock.model.DynamicHostRule;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class DynamicHostRuleQueryTask implements Callable {
    public final DynamicRuleDao dao;
    public final b3.s.z query;

    public DynamicHostRuleQueryTask(DynamicRuleDao dao, b3.s.z query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(dao.database, query, false, null);
        try {
            // Column positions are looked up by name on each call, so the SELECT may list columns
            // in any order.
            int idIdx = b3.a.j.S(cursor, "id");
            int srcIdx = b3.a.j.S(cursor, "source");
            int dstIdx = b3.a.j.S(cursor, "destination");
            int actionIdx = b3.a.j.S(cursor, "action");
            int enabledIdx = b3.a.j.S(cursor, "is_enabled");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero is_enabled maps to true; source and destination are stored exactly
                // as getString returns them.
                list.add(new DynamicHostRule(cursor.getInt(idIdx), cursor.getString(srcIdx), cursor.getString(dstIdx), cursor.getInt(actionIdx), cursor.getInt(enabledIdx) != 0));
            }
            return list;
        } finally {
            cursor.close();
            // Runs after the cursor closes, on success and on failure alike;
            // DynamicHostRuleCursorTask defers this call to finalize.
            query.C();
        }
    }
}
