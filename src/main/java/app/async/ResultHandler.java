/*
 * Runs on the given Looper and handles two message codes for pending API results. Code 1 unpacks a
 * callback and a result from a Pair. Code 2 times out a pending result. Any other code is logged
 * as an error that should not occur.
 */
package app.async;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.handler.LooperHandler;
import app.main.handlers.NoOpCallback;
import googleapi.ApiResult;
import holdings.kplus.baazigooshi.MainActivity;

public final class ResultHandler extends LooperHandler {

    public ResultHandler(Looper looper) {
        super(looper, 0);
    }

    @Override
    public final void handleMessage(Message message) {
        // The code in message.what fixes the type expected in message.obj; a sender that
        // mismatches them makes the casts throw ClassCastException.
        switch (message.what) {
            case 1:
                //noinspection unchecked
                Pair<callbacks.Callback, ApiResult> pair = (Pair<callbacks.Callback, ApiResult>) message.obj;
                callbacks.Callback result = pair.first;
                ApiResult status = pair.second;

                try {
                    // The only listener type is a no-op: it just checks the types and touches the layout.
                    NoOpCallback callback = (NoOpCallback) result;
                    Status resultStatus = (Status) status;
                    RelativeLayout layout = MainActivity.splashLayout;
                } catch (RuntimeException e) {
                    throw e;
                }

                return;
            case 2:
                ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                return;
            default:
                Log.wtf(
                    "BasePendingResult",
                    "Don't know how to handle message: " + message.what, new Exception()
                );
        }
    }
}
