// Stand-in for the sign-in service's pending result: it holds one result, hands it to its
// callback through a ResultHandler on the main looper, and can be taken once.
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.util.Pair;

import app.async.ResultHandler;

import callbacks.Callback;

import checks.Checks;

import com.google.android.gms.common.api.Status;

import googleapi.ApiResult;

public class BasePendingResult {
    /** Read by ResultHandler when a result fails to reach its callback. */
    public static Object n;

    /** The lock. */
    public final Object a = new Object();
    /** Hands results to their callbacks on the main looper. */
    public final ResultHandler b = new ResultHandler(Looper.getMainLooper());
    /** The callback that waits for the result. */
    public Callback f;
    /** Consumed. */
    public boolean j;
    /** Canceled. */
    public boolean k;
    private ApiResult result;

    /** Sets the result and hands it to a waiting callback. */
    public final void setResult(ApiResult ready) {
        synchronized (a) {
            result = ready;
            if (f != null && !k) {
                b.sendMessage(b.obtainMessage(1, new Pair<>(f, g())));
            }
        }
    }

    /** Ready: the result is set. */
    public final boolean e() {
        synchronized (a) {
            return result != null || j;
        }
    }

    /** Takes the result, once. */
    public final ApiResult g() {
        synchronized (a) {
            Checks.ensureState("Result has already been consumed.", !j);
            j = true;
            ApiResult taken = result;
            result = null;
            return taken;
        }
    }

    /** Fails the result with the status unless it is ready. */
    public final void d(Status status) {
        synchronized (a) {
            if (!e()) {
                setResult(status);
            }
        }
    }
}
