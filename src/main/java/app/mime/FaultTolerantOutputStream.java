/*
 * Wraps an editor's file stream so that I/O failures never reach the writer. Each close, flush and
 * write forwards to the wrapped stream and, on IOException, sets the editor's hasError flag
 * instead of throwing; Editor.commit later reads that flag.
 */
package app.mime;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FaultTolerantOutputStream extends FilterOutputStream {
    public final Editor editor;

    public FaultTolerantOutputStream(Editor editor, OutputStream outputStream, JournalTrimTask unused) {
        super(outputStream);
        this.editor = editor;
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            // The exception is swallowed, so the caller keeps going and the edit learns of the
            // failure only when it is committed.
            this.editor.hasError = true;
        }

    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            this.editor.hasError = true;
        }

    }

    @Override
    public void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            this.editor.hasError = true;
        }

    }

    /**
     * Overriding the array form sends the whole range to the wrapped stream in one call, instead
     * of FilterOutputStream's one-byte-at-a-time default.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            this.editor.hasError = true;
        }

    }
}
