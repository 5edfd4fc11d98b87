/*
 * Rewrites a block_pattern row from a BlockPattern, matching the row by that pattern's id.
 */
package app.adblock.repository;

import app.adblock.model.BlockPattern;

public class BlockPatternUpdateAdapter extends b3.s.h {

    public BlockPatternUpdateAdapter(BlockPatternRuleDao blockPatternRuleDao, b3.s.w database) {
        super(database);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `block_pattern` SET `id` = ?,`is_enabled` = ?,`pattern` = ? WHERE `id` = ?";
    }

    @Override
    public void e(b3.u.a.f.i statement, Object o) {
        BlockPattern blockPattern = (BlockPattern) o;
        statement.e.bindLong(1, blockPattern.id);
        statement.e.bindLong(2, blockPattern.isEnabled ? 1 : 0);
        String pattern = blockPattern.pattern;
        if (pattern == null) {
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, pattern);
        }
        // The WHERE id is the same value as the SET id at position 1, so the row keeps its key.
        // For example, a pattern with id 5 set to disabled binds 5, 0, its text, 5.
        statement.e.bindLong(4, blockPattern.id);
    }
}
