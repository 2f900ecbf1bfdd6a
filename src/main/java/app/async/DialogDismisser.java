package app.async;

import android.app.AlertDialog;
import android.app.Dialog;

import app.ui.DialogCallback;

/**
 * Before dismissing, notifies the host's owner; the dialog is dismissed only if it is still
 * showing.
 */
public final class DialogDismisser extends DialogCallback {
    public final androidx.appcompat.widget.j_2 host;
    public final Dialog dialog;

    public DialogDismisser(androidx.appcompat.widget.j_2 host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void dismissDialog() {
        ((DialogOwner) host.v).onDialogDismissed();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
