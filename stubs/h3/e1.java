// Stand-in for the shortened name h3.e1: okhttp3.ResponseBody (OkHttp makes its objects, so variables of it use the real type); only string(), in the form a Kotlin caller sees it.
package h3;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class e1 {
    private e1() {
    }

    /**
     * body.string(). Kotlin callers do not declare the IOException that it may throw, and the code
     * that calls this is written that way (its catch tells IOException apart by instanceof), so it
     * is thrown on undeclared.
     */
    public static String u(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw e1.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
