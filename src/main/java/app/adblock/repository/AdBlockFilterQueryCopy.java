/*
 * Does the same AllowPattern conversion as AdBlockFilterQuery, but closes only the cursor when
 * call() ends. Each row yields id, is_enabled, pattern and is_handcrafted read through positions
 * that are looked up by column name before the loop.
 */
package app.adblock.repository;

import android.database.Cursor;

import app.adblock.model.AllowPattern;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class AdBlockFilterQueryCopy implements Callable {
    public final AllowPatternDao dao;
    public final b3.s.z query;

    public AdBlockFilterQueryCopy(AllowPatternDao allowPatternDao, b3.s.z query) {
        this.dao = allowPatternDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = b3.a.j.S(cursor, "id");
            int isEnabledIndex = b3.a.j.S(cursor, "is_enabled");
            int patternIndex = b3.a.j.S(cursor, "pattern");
            int isHandcraftedIndex = b3.a.j.S(cursor, "is_handcrafted");
            // Sized from the row count, so an empty result gives an empty list rather than null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                boolean isHandcrafted = false;
                // is_enabled and is_handcrafted are integers, and any nonzero value such as 1
                // reads as true while 0 reads as false.
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                String pattern = cursor.getString(patternIndex);
                if (cursor.getInt(isHandcraftedIndex) != 0) {
                    isHandcrafted = true;
                }
                list.add(new AllowPattern(id, isEnabled, pattern, isHandcrafted));
            }
            return list;
        } finally {
            // The query is left untouched here, so this callable can run call() again with the
            // same query.
            cursor.close();
        }
    }

    // The query is released only once this callable is garbage collected.
    @Override
    public void finalize() {
        this.query.C();
    }
}
