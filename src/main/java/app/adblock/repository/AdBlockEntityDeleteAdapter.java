/*
 * Binds an AdBlockEntity's id to the single placeholder of a delete by id on ad_block_entity. No
 * other field is read, so only id decides which row is affected.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

public class AdBlockEntityDeleteAdapter extends b3.s.h {
    public AdBlockEntityDeleteAdapter(FilterListDao filterListDao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object item) {
        statement.e.bindLong(1, ((AdBlockEntity) item).id);
    }

    @Override
    public String c() {
        return "DELETE FROM `ad_block_entity` WHERE `id` = ?";
    }
}
