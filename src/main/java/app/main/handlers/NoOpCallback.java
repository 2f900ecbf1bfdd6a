/*
 * An empty Callback implementation that declares no members of its own.
 */
package app.main.handlers;

import callbacks.Callback;

public final class NoOpCallback implements Callback {
}
