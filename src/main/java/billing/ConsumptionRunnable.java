/*
 * Reports the outcome of consuming a purchase and runs after a ConsumeTask completes. It takes the
 * task's first purchase and the first BillingResult, logs both, and then checks the task's
 * activity. If that activity still has a billing helper, it either settles the payment in the web
 * view and shows a success toast, or shows a failure toast.
 */
package billing;

import android.util.Log;
import android.widget.Toast;

import app.main.handlers.BillingResultHandler;

import holdings.kplus.baazigooshi.MainActivity;

import iab.BillingResult;
import iab.Purchase;

import java.util.ArrayList;
import java.util.List;

import tasks.ConsumeTask;

public final class ConsumptionRunnable implements Runnable {
    public final ConsumeTask holder;
    public final List results;

    public ConsumptionRunnable(ConsumeTask holder, ArrayList results) {
        this.holder = holder;
        this.results = results;
    }

    @Override
    public final void run() {
        BillingResultHandler handler = holder.listener;
        // Both lists must be non-empty, because index 0 is read without a check and an empty list
        // throws IndexOutOfBoundsException.
        Purchase purchase = holder.purchases.get(0);
        BillingResult result = (BillingResult) this.results.get(0);
        Log.e("baazigooshi_log", "Consumption finished. Purchase: " + purchase + ", result: " + result);
        MainActivity activity = handler.activity;
        // When billingHelper is null the run stops after the first log, with no toast, no
        // JavaScript call and no end-of-flow log.
        if (activity.billingHelper != null) {
            // Response 0 counts as success, the same convention the setup listener uses.
            if (result.response == 0) {
                // Throws if the payload is shorter than eight characters
                purchase.payload.substring(0, 8);
                purchase.payload.substring(8, purchase.payload.length());
                activity.webView.evaluateJavascript("javascript: window.meyketMarket.settleMyketPayment('" + purchase.payload + "')", null);
                Toast.makeText(activity,
                        "\u0645\u0648\u0627\u0631\u062f \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0628\u0647 \u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u062f",
                        Toast.LENGTH_LONG).show();
                Log.e("baazigooshi_log", "Consumption successful. Provisioning.");
            } else {
                Toast.makeText(activity,
                        "\u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f!",
                        Toast.LENGTH_LONG).show();
            }
            Log.e("baazigooshi_log", "End consumption flow.");
        }
    }
}
