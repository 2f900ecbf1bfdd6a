/*
 * Pairs an IabHelper with the BillingResultHandler that receives its results, as two final public
 * fields.
 */
package billing;

import ir.myket.billingclient.IabHelper;

import app.main.handlers.BillingResultHandler;

public final class BillingPair {

    public final IabHelper helper;
    public final BillingResultHandler listener;

    public BillingPair(IabHelper helper, BillingResultHandler listener) {
        this.helper = helper;
        this.listener = listener;
    }
}
