// Stand-in for the entry point of the HTTP library (volley, served only as an AAR) that makes the
// app's request queue: it hands out a started requests.NetQueue.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import requests.NetQueue;

public final class j3_2 {
    public static NetQueue c(Context context) {
        NetQueue queue = new NetQueue();
        queue.start();
        return queue;
    }
}
