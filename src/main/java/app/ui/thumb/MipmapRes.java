/*
 * Integer identifiers of mipmap resources, one public static int per name.
 */
package app.ui.thumb;

public abstract class MipmapRes {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_foreground = 2131623937;
    public static final int ic_launcher_round = 2131623938;
    /**
     * Set in the static block, so unlike the other fields it is not a compile-time constant and is
     * read at run time.
     */
    public static final int ic_link_shortcut;

    static {
        ic_link_shortcut = 2131623939;
    }

    public MipmapRes() {

    }
}
