// Stand-in for the store's in-app billing helper: it sets up, launches and consumes through the
// billing service stand-in ir.myket.billingclient.util.a_2, which answers unpaid unless a test
// has made it answer paid.
package androidx.emoji2.text;

import android.content.Context;

import app.main.handlers.BillingResultHandler;

import billing.BillingPair;
import billing.BillingSetupListener;

import iab.Purchase;

import ir.myket.billingclient.util.a_2;

import java.util.ArrayList;
import java.util.List;

import logging.BillingLogger;

import tasks.ConsumeTask;

public final class w_2 {
    /** Disposed. */
    public boolean a;
    /** The {@link BillingLogger}. */
    public Object b;
    /** The billing service, an {@link a_2}. */
    public Object c;
    /** The Context. */
    public Object d;
    public boolean setupDone;

    public w_2(Context context) {
        this.b = new BillingLogger();
        this.c = new a_2();
        this.d = context;
    }

    /** Throws once disposed. */
    public final void a() {
        if (a) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    /** Throws unless setup is done. */
    public final void b(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /** Sets up the connection to the billing service and reports the outcome to the handler. */
    public final void n(BillingResultHandler handler) {
        a();
        int response = ((a_2) c).a(new BillingPair(this, handler));
        setupDone = response == 0;
        new BillingSetupListener(handler).onSetupFinished(response);
    }

    /** Consumes the purchase on a thread of its own; the outcome reaches the listener's activity. */
    public final void consume(Purchase purchase, BillingResultHandler listener) {
        a();
        b("consume");
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        new Thread(new ConsumeTask(this, purchases, listener)).start();
    }
}
