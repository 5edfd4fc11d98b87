// Stand-in for the shortened name g3.b.i: kotlinx.html.ButtonType (a final enum, so this holds its value).
package g3.b;

import kotlinx.html.ButtonType;

public final class i {
    public static final i submit = new i(ButtonType.submit);

    private final ButtonType type;

    private i(ButtonType type) {
        this.type = type;
    }

    /** The library's ButtonType. */
    public ButtonType real() {
        return type;
    }
}
