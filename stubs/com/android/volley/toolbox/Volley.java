// Stand-in for the entry point of the HTTP library (volley, served only as an AAR) that makes the
// app's request queue: it hands out a started requests.NetQueue.
package com.android.volley.toolbox;

import android.content.Context;

import requests.NetQueue;

public final class Volley {
    /**
     * Ignores the context; Volley's own uses it for the disk cache directory.
     */
    public static NetQueue newRequestQueue(Context context) {
        NetQueue queue = new NetQueue();
        queue.start();
        return queue;
    }
}
