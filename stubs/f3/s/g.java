// Stand-in for the shortened name f3.s.g: kotlin.io.FilesKt's file reads and writes, each declaring the IOException that it throws, so that the Java callers' catch (IOException) blocks compile.
package f3.s;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class g {
    private g() {
    }

    /** File.readBytes */
    public static byte[] f(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    /** File.readText with defaults: mask bit 1 takes the default charset (UTF-8) */
    public static String h(File file, Charset charset, int mask) throws IOException {
        return FilesKt.readText(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    /** File.writeBytes */
    public static void k(File file, byte[] array) throws IOException {
        FilesKt.writeBytes(file, array);
    }

    /** File.writeText with defaults: mask bit 2 takes the default charset (UTF-8) */
    public static void l(File file, String text, Charset charset, int mask) throws IOException {
        FilesKt.writeText(file, text, (mask & 2) != 0 ? Charsets.UTF_8 : charset);
    }
}
