/*
 * Supplies the SQL that empties the allow_pattern table to a statement base class built on the
 * given database.
 */
package app.adblock.repository;

public class AllowPatternClearStatement extends b3.s.b0 {
    public AllowPatternClearStatement(AllowPatternDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM allow_pattern";
    }
}
