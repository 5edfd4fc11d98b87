/*
 * Callable that runs a query on the DAO's database and builds one AdBlockEntity per cursor row,
 * returning them in an ArrayList. Its finally block closes the cursor and then calls query.C().
 */
package app.adblock.repository;

import android.database.Cursor;

import app.adblock.model.AdBlockEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class FilterListQueryTask implements Callable {
    public final FilterListDao dao;
    public final b3.s.z query;

    public FilterListQueryTask(FilterListDao dao, b3.s.z query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(dao.database, query, false, null);
        try {
            // All nine column positions are looked up by name before any row is read.
            int idIdx = b3.a.j.S(cursor, "id");
            int urlIdx = b3.a.j.S(cursor, "url");
            int titleIdx = b3.a.j.S(cursor, "title");
            int expireHoursIdx = b3.a.j.S(cursor, "expire_hours");
            int updatedAtIdx = b3.a.j.S(cursor, "updated_at");
            int enabledIdx = b3.a.j.S(cursor, "is_enabled");
            int statusIdx = b3.a.j.S(cursor, "status");
            int redirectUrlIdx = b3.a.j.S(cursor, "redirect_url");
            int ruleSizeIdx = b3.a.j.S(cursor, "rule_size");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // expire_hours and rule_size go through isNull, so a NULL there becomes a null
                // Integer; updated_at is read as a long, and any nonzero is_enabled becomes true.
                list.add(new AdBlockEntity(cursor.getInt(idIdx), cursor.getString(urlIdx), cursor.getString(titleIdx), cursor.isNull(expireHoursIdx) ? null : Integer.valueOf(cursor.getInt(expireHoursIdx)), cursor.getLong(updatedAtIdx), cursor.getInt(enabledIdx) != 0, cursor.getInt(statusIdx), cursor.getString(redirectUrlIdx), cursor.isNull(ruleSizeIdx) ? null : Integer.valueOf(cursor.getInt(ruleSizeIdx))));
            }
            return list;
        } finally {
            // Runs whether the mapping succeeds or throws; the cursor closes first, then query.C()
            // is called.
            cursor.close();
            query.C();
        }
    }
}
