/*
 * Handles in-app billing results for the main activity. Setup results are only logged, and a
 * successful purchase is passed to the activity's billing helper to be consumed.
 */
package app.main.handlers;

import android.util.Log;
import android.widget.Toast;

import iab.BillingResult;
import iab.Purchase;

import holdings.kplus.baazigooshi.MainActivity;

public final class BillingResultHandler {
    public final MainActivity activity;

    public BillingResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static void logSetupFinished(BillingResult result) {
        Log.e("app_log", "Setup finished.");
        // A response code of zero means success; any other code is logged together with the full
        // result.
        if (!(result.response == 0)) {
            Log.e("app_log", "Problem setting up In-app Billing: " + result);
        }
    }

    public void handlePurchase(BillingResult result, Purchase purchase) {
        if (!(result.response == 0)) {
            Log.e("app_log", "Error purchasing: " + result);
            return;
        }
        // If consuming throws, the exception is swallowed and the user sees a long toast instead.
        try {
            this.activity.billingHelper.consume(purchase, this.activity.setupListener);
        } catch (Exception unused) {
            Toast.makeText(this.activity, "خرید شما ناموفق بود!", Toast.LENGTH_LONG).show();
        }
    }
}
