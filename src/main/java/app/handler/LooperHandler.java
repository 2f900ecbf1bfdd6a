/*
 * Binds a Handler to whichever looper is passed in; TaskRunners gives it the main looper.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper; the int tells the handler nothing.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int unused) {
        super(looper);
    }
}
