/*
 * ClientConnectionHelper implements this to reconnect its client on dismissal.
 */
package app.async;

/**
 * Owns a dialog and is told when it is dismissed.
 */
public interface DialogOwner {
    void onDialogDismissed();
}
