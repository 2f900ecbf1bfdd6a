/*
 * Turns the fields of params into an AlertDialog; callers fill params first, because create reads
 * them only at that moment.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        // cancelable defaults to false, so back presses leave the dialog open unless a caller sets
        // it.
        return new AlertDialog.Builder(context)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setNeutralButton(params.neutralText, params.neutralListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
