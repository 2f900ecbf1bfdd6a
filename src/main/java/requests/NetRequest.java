/*
 * Subclasses supply parse. For each dispatch, NetQueue fetches the body and then calls either
 * deliverResponse or deliverError, once, on the main thread.
 */
package requests;

import android.util.Log;

import java.util.function.Consumer;

import listeners.ResultListener;

/**
 * A GET of a URL that a {@link NetQueue} carries out; the body is parsed into the listener's
 * response, a failure goes to the error listener.
 */
public abstract class NetRequest<T> {
    public final String url;
    public final Consumer<T> listener;
    public final ResultListener errorListener;
    public NetQueue queue;
    public int sequenceNumber;
    public boolean cacheable;

    protected NetRequest(String url, Consumer<T> listener, ResultListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The response that the body stands for. */
    protected abstract T parse(String body);

    public final void deliverResponse(String body) {
        // parse runs here on the main thread, and an exception from it never becomes a
        // deliverError call.
        listener.accept(parse(body));
    }

    public final void deliverError(Exception error) {
        errorListener.onErrorResponse(error);
    }

    /** Logs an event of this request's life. */
    public final void mark(String event) {
        // sequenceNumber stays 0 unless whoever queues the request sets it.
        Log.d("NetRequest", "#" + sequenceNumber + " " + event + " " + url);
    }
}
