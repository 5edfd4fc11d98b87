// Stand-in for the shortened name g3.a.l2.d: kotlinx.coroutines.sync.MutexImpl; the constructor hands on to the real one.
package g3.a.l2;

import kotlinx.coroutines.sync.MutexImpl;

public class d extends MutexImpl implements b {
    public d(boolean locked) {
        super(locked);
    }
}
