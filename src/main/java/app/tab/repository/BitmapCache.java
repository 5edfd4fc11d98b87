/*
 * Caches entries in an LruCache whose sizeOf charges 1 per entry, so maxSize caps the number of
 * entries rather than bytes; create returns null, so a get for a missing key returns null.
 */
package app.tab.repository;

import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public BitmapCache(int capacity, int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        f3.t.c.k.f(key, "key");
        f3.t.c.k.f(value, "value");
        return 1;
    }

    @Override
    public Object create(Object key) {
        f3.t.c.k.f(key, "key");
        return null;
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        f3.t.c.k.f(key, "key");
        f3.t.c.k.f(oldValue, "oldValue");
    }
}
