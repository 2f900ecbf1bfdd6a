/*
 * Hands the body back unchanged as the parsed response, so the listener receives the text that
 * NetQueue decoded as UTF-8.
 */
package handlers;

import java.util.function.Consumer;

import listeners.ResultListener;

import requests.NetRequest;

/**
 * A request whose response is the body as text.
 */
public final class ApiRequest extends NetRequest<String> {
    public ApiRequest(String url, Consumer<String> listener, ResultListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected final String parse(String body) {
        return body;
    }
}
