/*
 * Supplies the insert statement for web_permissions and binds one WebPermissions into it, the host
 * to the first placeholder and the policies to the second.
 */
package app.webpermission.dao;

import b3.s.w;

import org.json.JSONObject;

import jp.prideto.yuzubrowser.webpermission.model.WebPermissions;

/** On a conflict, OR REPLACE replaces the host's row, so a new answer overwrites the old one. */
public class WebPermissionsInsertAdapter extends b3.s.i<WebPermissions> {

    public WebPermissionsInsertAdapter(w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, WebPermissions value) {
        statement.e.bindString(1, value.getHost());
        // The policies map becomes one JSON text, such as
        // {"android.webkit.resource.VIDEO_CAPTURE":0}, which WebPermissionsQuery reads back.
        statement.e.bindString(2, new JSONObject(value.getPolicies()).toString());
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `web_permissions` (`host`,`policies`) VALUES (?,?)";
    }
}
