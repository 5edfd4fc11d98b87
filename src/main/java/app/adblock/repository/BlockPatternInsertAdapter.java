/*
 * Binds a BlockPattern to an insert into the block_pattern table, one row per call.
 */
package app.adblock.repository;

import app.adblock.model.BlockPattern;

public class BlockPatternInsertAdapter extends b3.s.i {

    public BlockPatternInsertAdapter(BlockPatternRuleDao blockPatternRuleDao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object o) {
        BlockPattern blockPattern = (BlockPattern) o;
        statement.e.bindLong(1, blockPattern.id);
        // The boolean is stored as 1 or 0, matching the nonzero test used when rows are read back.
        statement.e.bindLong(2, blockPattern.isEnabled ? 1 : 0);
        String pattern = blockPattern.pattern;
        if (pattern == null) {
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, pattern);
        }
    }

    @Override
    public String c() {
        // An id of 0 becomes NULL through nullif; other ids are inserted as given.
        return "INSERT OR ABORT INTO `block_pattern` (`id`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?)";
    }
}
