/*
 * A subclass says through dismissDialog how to close its dialog.
 */
package app.ui;

public abstract class DialogCallback {
    public abstract void dismissDialog();
}
