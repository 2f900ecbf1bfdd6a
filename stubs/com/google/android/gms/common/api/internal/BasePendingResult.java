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
    public final Object lock = new Object();
    /** Hands results to their callbacks on the main looper. */
    public final ResultHandler handler = new ResultHandler(Looper.getMainLooper());
    /** The callback that waits for the result. */
    public Callback callback;
    public boolean consumed;
    public boolean canceled;
    private ApiResult result;

    /** Sets the result and hands it to a waiting callback. */
    public final void setResult(ApiResult ready) {
        synchronized (lock) {
            // Unlike the library, which throws when a result is set twice, a second setResult here
            // silently replaces the first.
            result = ready;
            if (callback != null && !canceled) {
                handler.sendMessage(handler.obtainMessage(1, new Pair<>(callback, get())));
            }
        }
    }

    /** Ready: the result is set. */
    public final boolean isReady() {
        synchronized (lock) {
            return result != null || consumed;
        }
    }

    /** Takes the result, once. */
    public final ApiResult get() {
        synchronized (lock) {
            // No readiness check here, unlike the library: taking before setResult gives null and
            // still marks the result consumed.
            Checks.ensureState("Result has already been consumed.", !consumed);
            consumed = true;
            ApiResult taken = result;
            result = null;
            return taken;
        }
    }

    /** Fails the result with the status unless it is ready. */
    public final void forceFailureUnlessReady(Status status) {
        synchronized (lock) {
            if (!isReady()) {
                setResult(status);
            }
        }
    }
}
