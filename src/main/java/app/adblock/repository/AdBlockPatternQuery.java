/*
 * Turns every row of the given query into an AdBlockLog and returns them as a list. It opens a
 * cursor on the AdBlockPatternDao's database and resolves eight column positions by name before
 * reading any row.
 */
package app.adblock.repository;

import android.database.Cursor;

import app.adblock.model.AdBlockLog;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class AdBlockPatternQuery implements Callable {
    public final AdBlockPatternDao dao;
    public final b3.s.z query;

    public AdBlockPatternQuery(AdBlockPatternDao adBlockPatternDao, b3.s.z query) {
        this.dao = adBlockPatternDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = b3.a.j.S(cursor, "id");
            int createdAtIndex = b3.a.j.S(cursor, "created_at");
            int patternIndex = b3.a.j.S(cursor, "pattern");
            int pageUrlIndex = b3.a.j.S(cursor, "page_url");
            int urlIndex = b3.a.j.S(cursor, "url");
            int filterNameIndex = b3.a.j.S(cursor, "filter_name");
            int typeIndex = b3.a.j.S(cursor, "type");
            int actionIndex = b3.a.j.S(cursor, "action");
            // The capacity comes from the row count, and a query with no rows returns an empty
            // list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every column is read directly with no NULL check, and the values are passed in
                // constructor order: id, created_at, pattern, page_url, url, filter_name, type,
                // action.
                list.add(new AdBlockLog(cursor.getInt(idIndex), cursor.getLong(createdAtIndex), cursor.getString(patternIndex), cursor.getString(pageUrlIndex), cursor.getString(urlIndex), cursor.getString(filterNameIndex), cursor.getString(typeIndex), cursor.getInt(actionIndex)));
            }
            return list;
        } finally {
            cursor.close();
            // The cursor is closed and query.C() runs after every call(), on success and on
            // exception alike.
            this.query.C();
        }
    }
}
