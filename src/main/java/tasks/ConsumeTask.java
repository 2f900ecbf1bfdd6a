/*
 * Consumes purchases one after another on whatever thread runs the task, recording one
 * BillingResult per purchase in list order. It then posts the whole list once to the main looper,
 * inside a ConsumptionRunnable that also holds this task.
 */
package tasks;

import app.main.handlers.BillingResultHandler;

import billing.ConsumptionRunnable;

import iab.BillingResult;
import iab.Purchase;

import ir.myket.billingclient.IabHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumes each purchase through the helper's billing service, then hands the results to a
 * {@link ConsumptionRunnable} on the main thread.
 */
public final class ConsumeTask implements Runnable {
    public final IabHelper helper;
    public final List<Purchase> purchases;
    public final BillingResultHandler listener;

    public ConsumeTask(IabHelper helper, List<Purchase> purchases, BillingResultHandler listener) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ArrayList<BillingResult> results = new ArrayList<>();
        for (Purchase purchase : purchases) {
            // Each consume waits for the service's answer. A response of zero counts as success
            // and anything else as an error, and the loop continues either way.
            int response = helper.service.consume(purchase);
            results.add(new BillingResult(response, response == 0
                    ? "Successful consume of sku " + purchase.sku
                    : "Error consuming sku " + purchase.sku));
        }
        TaskRunners.DEFAULT.execute(new ConsumptionRunnable(this, results));
    }
}
