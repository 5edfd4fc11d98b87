// Stand-in for the shortened name g3.a.j2.q: kotlinx.coroutines.internal.MainDispatcherLoader; b is the main dispatcher (Dispatchers.Main).
package g3.a.j2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private q() {
    }
}
