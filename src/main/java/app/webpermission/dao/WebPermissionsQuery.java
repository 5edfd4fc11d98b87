/*
 * Runs the prepared host query and turns its first row into WebPermissions. The policies column is
 * decoded from the JSON text that WebPermissionsInsertAdapter writes.
 */
package app.webpermission.dao;

import android.database.Cursor;

import b3.s.z;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import jp.prideto.yuzubrowser.webpermission.model.WebPermissions;

/** The first row of the query as WebPermissions, or null when there is none. */
public class WebPermissionsQuery implements Callable {
    public final WebPermissionsDao dao;
    public final z statement;

    public WebPermissionsQuery(WebPermissionsDao dao, z statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() throws JSONException {
        Cursor cursor = b3.s.h0.a.b(dao.database, statement, false, null);
        try {
            // No row for the host gives null, and any further rows are ignored.
            if (!cursor.moveToFirst()) return null;
            JSONObject json = new JSONObject(cursor.getString(b3.a.j.S(cursor, "policies")));
            Map<String, Integer> policies = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String resource = keys.next();
                // getInt throws JSONException for a value that cannot be read as an int, so one
                // bad entry fails the whole read.
                policies.put(resource, json.getInt(resource));
            }
            return new WebPermissions(cursor.getString(b3.a.j.S(cursor, "host")), policies);
        } finally {
            cursor.close();
            // The cursor and the statement are both released even when parsing throws.
            statement.C();
        }
    }
}
