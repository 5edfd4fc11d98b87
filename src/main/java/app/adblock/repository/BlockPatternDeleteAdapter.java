/*
 * Deletes a single block_pattern row, chosen by the id of the BlockPattern passed to e; the other
 * fields of the pattern play no part.
 */
package app.adblock.repository;

import app.adblock.model.BlockPattern;

public class BlockPatternDeleteAdapter extends b3.s.h {

    public BlockPatternDeleteAdapter(BlockPatternRuleDao blockPatternRuleDao, b3.s.w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM `block_pattern` WHERE `id` = ?";
    }

    @Override
    public void e(b3.u.a.f.i statement, Object o) {
        statement.e.bindLong(1, ((BlockPattern) o).id);
    }
}
