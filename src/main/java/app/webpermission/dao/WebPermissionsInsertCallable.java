/*
 * Inserts one WebPermissions row through the DAO's insert adapter. The calls run as c, then the
 * insert, then k, with f in finally, so f runs even when the insert throws while k is skipped.
 */
package app.webpermission.dao;

import java.util.concurrent.Callable;

import jp.prideto.yuzubrowser.webpermission.model.WebPermissions;

public class WebPermissionsInsertCallable implements Callable {
    public final WebPermissionsDao dao;
    public final WebPermissions permissions;

    public WebPermissionsInsertCallable(WebPermissionsDao dao, WebPermissions permissions) {
        this.dao = dao;
        this.permissions = permissions;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertAdapter.g(this.permissions);
            this.dao.database.k();
            return f3.l.a;
        } finally {
            this.dao.database.f();
        }
    }
}
