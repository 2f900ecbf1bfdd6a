/*
 * Turns a numeric setup outcome into a BillingResult and logs it, but only when a handler was
 * given at construction. The handler only decides whether logging happens, because logging goes
 * through a static method.
 */
package billing;

import app.main.handlers.BillingResultHandler;

import iab.BillingResult;

public final class BillingSetupListener {

    public final BillingResultHandler callback;

    public BillingSetupListener(BillingResultHandler billingSetupListener) {
        this.callback = billingSetupListener;
    }

    public final void onSetupFinished(int i) {
        BillingResultHandler handler = this.callback;
        if (handler != null) {
            // Zero means success. Any other code is passed on unchanged with a fixed error
            // message, so 3 yields a BillingResult of 3 with the v3 support text.
            if (i == 0) {
                BillingResultHandler.logSetupFinished(new BillingResult(0, "Setup successful."));
            } else {
                BillingResultHandler.logSetupFinished(new BillingResult(i, "Error checking for billing v3 support."));
            }
        }
    }
}
