/*
 * Does the same row-to-AdBlockEntity conversion as AdBlockEntityListQuery, on the FilterListDao's
 * database. Column positions are resolved by name before the loop, and each row becomes one list
 * entry in cursor order.
 */
package app.adblock.repository;

import android.database.Cursor;

import app.adblock.model.AdBlockEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class AdBlockEntityListQueryCopy implements Callable {
    public final FilterListDao dao;
    public final b3.s.z query;

    public AdBlockEntityListQueryCopy(FilterListDao dao, b3.s.z query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.query, false, null);
        try {
            // Rows are read through these resolved positions and not through fixed indexes, which
            // keeps the mapping tied to the column names.
            int idIndex = b3.a.j.S(cursor, "id");
            int urlIndex = b3.a.j.S(cursor, "url");
            int titleIndex = b3.a.j.S(cursor, "title");
            int expireHoursIndex = b3.a.j.S(cursor, "expire_hours");
            int updatedAtIndex = b3.a.j.S(cursor, "updated_at");
            int isEnabledIndex = b3.a.j.S(cursor, "is_enabled");
            int statusIndex = b3.a.j.S(cursor, "status");
            int redirectUrlIndex = b3.a.j.S(cursor, "redirect_url");
            int ruleSizeIndex = b3.a.j.S(cursor, "rule_size");
            // The initial capacity is the cursor's row count, and a query with no rows yields an
            // empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String url = cursor.getString(urlIndex);
                String title = cursor.getString(titleIndex);
                Integer ruleSize = null;
                // A NULL in expire_hours or rule_size gives a null Integer, so "no value" stays
                // distinct from 0. A stored 48 becomes Integer 48.
                Integer expireHours = cursor.isNull(expireHoursIndex) ? null : Integer.valueOf(cursor.getInt(expireHoursIndex));
                long updatedAt = cursor.getLong(updatedAtIndex);
                // The integer column becomes a boolean by testing for nonzero, so 0 gives false
                // and 1 gives true.
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                int status = cursor.getInt(statusIndex);
                String redirectUrl = cursor.getString(redirectUrlIndex);
                if (!cursor.isNull(ruleSizeIndex)) {
                    ruleSize = Integer.valueOf(cursor.getInt(ruleSizeIndex));
                }
                list.add(new AdBlockEntity(id, url, title, expireHours, updatedAt, isEnabled, status, redirectUrl, ruleSize));
            }
            return list;
        } finally {
            // The finally block closes only the cursor, so the same query stays usable if call()
            // runs again.
            cursor.close();
        }
    }

    // The query is released only once this callable is garbage collected.
    @Override
    public void finalize() {
        this.query.C();
    }
}
