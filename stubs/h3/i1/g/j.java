// Stand-in for the shortened name h3.i1.g.j: okhttp3.internal.connection.RealCall (a final class, so this holds the call and hands on to it).
package h3.i1.g;

import java.io.IOException;

import h3.g;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public final class j implements g {
    private final Call call;

    public j(Call call) {
        this.call = call;
    }

    /** execute(); like the Kotlin caller it stands for, it does not declare the IOException it may throw. */
    public Response d() {
        try {
            return call.execute();
        } catch (IOException e) {
            throw j.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Response execute() throws IOException {
        return call.execute();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        call.enqueue(responseCallback);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }

    @Override
    public Call clone() {
        return new j(call.clone());
    }
}
