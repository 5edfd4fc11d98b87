// Stand-in for the shortened name g3.a.k0: kotlinx.coroutines.Dispatchers; a is Dispatchers.Default and b is Dispatchers.IO.
package g3.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class k0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private k0() {
    }
}
