package app.async;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.handler.LooperHandler;

/**
 * An {@link Executor} that posts on an underlying {@link Handler}.
 * */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(LooperHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
