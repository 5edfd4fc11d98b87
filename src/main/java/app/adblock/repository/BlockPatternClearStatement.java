/*
 * Reusable statement that deletes every row of block_pattern; the DAO argument is not kept.
 */
package app.adblock.repository;

public class BlockPatternClearStatement extends b3.s.b0 {

    public BlockPatternClearStatement(BlockPatternRuleDao blockPatternRuleDao, b3.s.w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM block_pattern";
    }
}
