/*
 * An input stream that is always at its end: every read returns -1.
 */
package app.adblock.intercept;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    @Override
    public int read() {
        return -1;
    }
}
