/*
 * Holds the database handle and the insert adapter for web_permissions. It looks up one host's row
 * by passing WebPermissionsQuery to b3.s.f.b along with the Continuation.
 */
package app.webpermission.dao;

import b3.s.w;
import b3.s.z;

import jp.prideto.yuzubrowser.webpermission.model.WebPermissions;

/** Reads and writes the web_permissions table; a row's policies are kept as a JSON object. */
public final class WebPermissionsDao {
    public final w database;
    public final b3.s.i<WebPermissions> insertAdapter;

    public WebPermissionsDao(w database) {
        this.database = database;
        this.insertAdapter = new WebPermissionsInsertAdapter(database);
    }

    /** The row of this host, or null. */
    public Object getPermissions(String host, kotlin.coroutines.Continuation<? super WebPermissions> completion) {
        z query = z.k("SELECT * FROM web_permissions WHERE host = ?", 1);
        // The host fills the single placeholder at index 1, so it is bound as a value and not
        // spliced into the SQL.
        query.bindString(1, host);
        return b3.s.f.b(database, false, new WebPermissionsQuery(this, query), completion);
    }
}
