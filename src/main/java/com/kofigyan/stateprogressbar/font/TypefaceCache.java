/*
 * Loads typefaces from the app's assets once per path and keeps them in a shared static map, with
 * every lookup serialized by locking on that map.
 */
package com.kofigyan.stateprogressbar.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    public static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (cache) {
            try {
                if (!cache.containsKey(assetPath)) {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), assetPath);
                    cache.put(assetPath, t);
                }
            } catch (Exception e) {
                Log.w("StateProgressBar", "Cannot create asset from " + assetPath + ". Ensure you have passed in the correct path and file name.", e);
                // Storing null marks the path as failed, so later calls find the key, skip loading
                // and logging, and return null without retrying.
                cache.put(assetPath, null);
                return null;
            }
            return cache.get(assetPath);
        }
    }

}
