// Stand-in for the shortened name f3.s.g: kotlin.io.FilesKt and kotlin.io.TextStreamsKt; each member hands on to them (file reads and writes declare the IOException that they throw).
package f3.s;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;

public final class g {
    private g() {
    }

    /** File.deleteRecursively */
    public static boolean b(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Reader.forEachLine; the action is taken raw, as the project's Function1 stand-ins are Function1<Object, Object> */
    @SuppressWarnings("unchecked")
    public static void c(Reader reader, Function1 action) {
        TextStreamsKt.forEachLine(reader, (Function1<? super String, Unit>) action);
    }

    /** BufferedReader.lineSequence */
    public static Sequence<String> d(BufferedReader reader) {
        return TextStreamsKt.lineSequence(reader);
    }

    /** File.readBytes */
    public static byte[] f(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    /** Reader.readText */
    public static String g(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** File.readText with defaults: mask bit 1 takes the default charset (UTF-8) */
    public static String h(File file, Charset charset, int mask) throws IOException {
        return FilesKt.readText(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    /** File.resolve(relative) */
    public static File i(File file, String relative) {
        return FilesKt.resolve(file, relative);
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
