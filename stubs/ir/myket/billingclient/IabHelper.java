// Stand-in for the store's in-app billing helper: it sets up, launches and consumes through the
// billing service stand-in ir.myket.billingclient.util.BillingService, which answers unpaid
// unless a test has made it answer paid.
package ir.myket.billingclient;

import android.content.Context;

import app.main.handlers.BillingResultHandler;

import billing.BillingPair;
import billing.BillingSetupListener;

import iab.Purchase;

import ir.myket.billingclient.util.BillingService;

import java.util.ArrayList;
import java.util.List;

import logging.BillingLogger;

import tasks.ConsumeTask;

public final class IabHelper {
    public boolean disposed;
    public BillingLogger logger;
    public BillingService service;
    public Context context;
    public boolean setupDone;

    /**
     * No public key is taken, so purchases are never signature-checked, unlike the library's
     * helper.
     */
    public IabHelper(Context context) {
        this.logger = new BillingLogger();
        this.service = new BillingService();
        this.context = context;
    }

    public final void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public final void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /** Sets up the connection to the billing service and reports the outcome to the handler. */
    public final void startSetup(BillingResultHandler handler) {
        checkNotDisposed();
        // Setup finishes before startSetup returns, whereas the library binds the store's service
        // and reports later.
        int response = service.connect(new BillingPair(this, handler));
        setupDone = response == 0;
        new BillingSetupListener(handler).onSetupFinished(response);
    }

    /** Consumes the purchase on a thread of its own; the outcome reaches the listener's activity. */
    public final void consume(Purchase purchase, BillingResultHandler listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        new Thread(new ConsumeTask(this, purchases, listener)).start();
    }
}
