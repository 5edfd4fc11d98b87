/*
 * Holds one Integer-keyed Bitmap LruCache whose entry limit is AdBlockSettings.cacheSize, as read
 * when the holder is constructed.
 */
package app.tab.repository;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.ui.thumb.AdBlockSettings;

public final class BitmapCacheHolder {
    public final LruCache<Integer, Bitmap> cache;
    
    public BitmapCacheHolder() {
        int maxSize = AdBlockSettings.cacheSize.get();
        this.cache = new BitmapCache(maxSize, maxSize);
    }
}
