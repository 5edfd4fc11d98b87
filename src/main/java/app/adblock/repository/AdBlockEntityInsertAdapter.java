/*
 * Maps an AdBlockEntity onto the nine placeholders of an INSERT OR ABORT into ad_block_entity.
 * Values are bound in the column order that c() lists: id, url, title, expire_hours, updated_at,
 * is_enabled, status, redirect_url, rule_size.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

public class AdBlockEntityInsertAdapter extends b3.s.i {
    public AdBlockEntityInsertAdapter(FilterListDao filterListDao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object item) {
        AdBlockEntity entity = (AdBlockEntity) item;
        // Placeholder 1 sits inside nullif(?, 0), so an id of 0 is written as NULL, while an id
        // of, say, 12 is written as 12.
        statement.e.bindLong(1, entity.id);
        String url = entity.url;
        // Each nullable String or Integer field binds an explicit NULL rather than being skipped,
        // so all nine placeholders receive a value.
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
        // is_enabled is stored as 1 or 0, and the list queries read any nonzero value back as
        // true.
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
    }

    @Override
    public String c() {
        return "INSERT OR ABORT INTO `ad_block_entity` (`id`,`url`,`title`,`expire_hours`,`updated_at`,`is_enabled`,`status`,`redirect_url`,`rule_size`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
