/*
 * Reusable statement that deletes every row of ad_block_log; the DAO argument is not kept.
 */
package app.adblock.repository;

public class AdBlockLogClearStatement extends b3.s.b0 {

    public AdBlockLogClearStatement(AdBlockPatternDao adBlockPatternDao, b3.s.w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM ad_block_log";
    }
}
