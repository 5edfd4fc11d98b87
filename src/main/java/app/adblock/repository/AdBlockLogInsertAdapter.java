/*
 * Writes one AdBlockLog row per call by binding its eight fields, in column order, to the insert
 * SQL returned by c.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockLog;

public class AdBlockLogInsertAdapter extends b3.s.i {

    public AdBlockLogInsertAdapter(AdBlockPatternDao adBlockPatternDao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object o) {
        AdBlockLog adBlockLog = (AdBlockLog) o;
        statement.e.bindLong(1, adBlockLog.id);
        statement.e.bindLong(2, adBlockLog.createdAt);
        String pattern = adBlockLog.pattern;
        if (pattern == null) {
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, pattern);
        }
        String pageUrl = adBlockLog.pageUrl;
        if (pageUrl == null) {
            statement.e.bindNull(4);
        } else {
            statement.e.bindString(4, pageUrl);
        }
        String url = adBlockLog.url;
        if (url == null) {
            statement.e.bindNull(5);
        } else {
            statement.e.bindString(5, url);
        }
        String filterName = adBlockLog.filterName;
        if (filterName == null) {
            statement.e.bindNull(6);
        } else {
            statement.e.bindString(6, filterName);
        }
        String type = adBlockLog.type;
        if (type == null) {
            statement.e.bindNull(7);
        } else {
            statement.e.bindString(7, type);
        }
        statement.e.bindLong(8, adBlockLog.action);
    }

    @Override
    public String c() {
        // nullif turns an id of 0 into NULL before the insert, while any other id is stored as
        // given. OR ABORT makes a constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `ad_block_log` (`id`,`created_at`,`pattern`,`page_url`,`url`,`filter_name`,`type`,`action`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
