// Stand-in for the sign-in service's OAuth scope: two scopes are equal when their URIs are.
package com.google.android.gms.common.api;

public final class Scope {
    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && uri.equals(((Scope) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
