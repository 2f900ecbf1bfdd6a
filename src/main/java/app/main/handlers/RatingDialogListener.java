/*
 * Handles dialog button clicks by an action code fixed at construction. Code 0 opens the store's
 * comment page for this package. Code 1 finishes this activity and the ones below it that share
 * its affinity. Any other code opens the app's store web page.
 */
package app.main.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import holdings.kplus.baazigooshi.MainActivity;

public final class RatingDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public RatingDialogListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    /**
     * The clicked button index is ignored, so every button of the dialog does the same thing.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        switch(action) {
            case 0: {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("myket://comment?id=" + mainActivity.getPackageName()));
                mainActivity.startActivity(intent);
                return;
            }
            case 1: {
                mainActivity.finishAffinity();
                return;
            }
            default: {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://myket.ir/app/app/" + mainActivity.getPackageName())));
                return;
            }
        }
    }
}
