/*
 * Lets menus reach the screen's Context through the host; contextOf is a static shorthand that
 * simply calls getHostContext on the host it is given.
 */
package app.browser.feature.main.ui;

import android.content.Context;

/** The screen that shows the page and its menus; its context starts the menus' activities and shows their messages. */
public interface WidgetHost {
    Context getHostContext();

    static Context contextOf(WidgetHost host) {
        return host.getHostContext();
    }
}
