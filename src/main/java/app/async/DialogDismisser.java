/*
 * Closes a dialog for its owner: it tells the owner from the DialogOwnerHolder that the dialog was
 * dismissed, then dismisses the dialog only if it is still showing.
 */
package app.async;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.widget.DialogOwnerHolder;

import app.ui.DialogCallback;

public final class DialogDismisser extends DialogCallback {
    public final DialogOwnerHolder host;
    public final Dialog dialog;

    public DialogDismisser(DialogOwnerHolder host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void dismissDialog() {
        ((DialogOwner) host.owner).onDialogDismissed();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
