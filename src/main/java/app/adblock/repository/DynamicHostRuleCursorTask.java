/*
 * Callable that runs a stored query on the DAO's database and turns each cursor row into a
 * DynamicHostRule, returning them in an ArrayList. Its call() closes only the cursor and leaves
 * query.C() to finalize, unlike DynamicHostRuleQueryTask.
 */
package app.adblock.repository;

import android.database.Cursor;

import app.adblock.model.DynamicHostRule;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class DynamicHostRuleCursorTask implements Callable {
    public final DynamicRuleDao dao;
    public final b3.s.z query;

    public DynamicHostRuleCursorTask(DynamicRuleDao dao, b3.s.z query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(dao.database, query, false, null);
        try {
            // Column positions are found by name once per call, before the row loop, so their
            // order in the result does not matter.
            int idIdx = b3.a.j.S(cursor, "id");
            int srcIdx = b3.a.j.S(cursor, "source");
            int dstIdx = b3.a.j.S(cursor, "destination");
            int actionIdx = b3.a.j.S(cursor, "action");
            int enabledIdx = b3.a.j.S(cursor, "is_enabled");
            // getCount sizes the list, and no rows give an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_enabled is read as an int, and any nonzero value becomes true.
                list.add(new DynamicHostRule(cursor.getInt(idIdx), cursor.getString(srcIdx), cursor.getString(dstIdx), cursor.getInt(actionIdx), cursor.getInt(enabledIdx) != 0));
            }
            return list;
        } finally {
            // In finally, so the cursor closes even if building a rule throws.
            cursor.close();
        }
    }

    // The query is reused across calls, so it is released only when this task is collected.
    @Override
    public void finalize() {
        query.C();
    }
}
