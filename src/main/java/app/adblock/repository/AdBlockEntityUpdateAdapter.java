/*
 * Binds an AdBlockEntity to an UPDATE OR ABORT of ad_block_entity. Placeholders 1 to 9 set every
 * column in the order that c() lists, and placeholder 10 picks the row.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

public class AdBlockEntityUpdateAdapter extends b3.s.h {
    public AdBlockEntityUpdateAdapter(FilterListDao filterListDao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object item) {
        AdBlockEntity entity = (AdBlockEntity) item;
        // The id is written back with the same value used in the WHERE clause, so id 7 gives SET
        // id = 7 … WHERE id = 7. No nullif applies here, unlike the insert.
        statement.e.bindLong(1, entity.id);
        String url = entity.url;
        // A null field binds SQL NULL and so clears that column, rather than keeping its old
        // value.
        if (url == null) {
            statement.e.bindNull(2);
        } else {
            statement.e.bindString(2, url);
        }
        String title = entity.title;
        if (title == null) {
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, title);
        }
        Integer expireHours = entity.expireHours;
        if (expireHours == null) {
            statement.e.bindNull(4);
        } else {
            statement.e.bindLong(4, expireHours.intValue());
        }
        statement.e.bindLong(5, entity.updatedAt);
        statement.e.bindLong(6, entity.isEnabled ? 1 : 0);
        statement.e.bindLong(7, entity.status);
        String redirectUrl = entity.redirectUrl;
        if (redirectUrl == null) {
            statement.e.bindNull(8);
        } else {
            statement.e.bindString(8, redirectUrl);
        }
        Integer ruleSize = entity.ruleSize;
        if (ruleSize == null) {
            statement.e.bindNull(9);
        } else {
            statement.e.bindLong(9, ruleSize.intValue());
        }
        // This is bound last because the WHERE placeholder comes after the nine SET placeholders.
        statement.e.bindLong(10, entity.id);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `ad_block_entity` SET `id` = ?,`url` = ?,`title` = ?,`expire_hours` = ?,`updated_at` = ?,`is_enabled` = ?,`status` = ?,`redirect_url` = ?,`rule_size` = ? WHERE `id` = ?";
    }
}
