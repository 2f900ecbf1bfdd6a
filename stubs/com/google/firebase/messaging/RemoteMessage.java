// Stand-in for the push service's message: its data, keys to values.
package com.google.firebase.messaging;

import collections.ArrayBackedMap;

public final class RemoteMessage {
    private final ArrayBackedMap<String, String> data;

    public RemoteMessage(ArrayBackedMap<String, String> data) {
        this.data = data;
    }

    public ArrayBackedMap<String, String> getData() {
        return data;
    }
}
