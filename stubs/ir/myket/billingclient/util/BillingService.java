// Stand-in for the store's billing service, which isn't rebuilt here: setup answers 0, a purchase
// answers unpaid unless a test's own call to answerPaid(true) has made it answer paid, and only a
// purchase that it made can be consumed.
package ir.myket.billingclient.util;

import android.app.Activity;
import android.content.Context;

import app.main.handlers.BillingResultHandler;

import billing.BillingPair;

import iab.BillingResult;
import iab.Purchase;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class BillingService {
    private static boolean paid;

    /** The connection that setup opened; null once ended. */
    public BillingPair connection;
    private final Set<String> madeTokens = new HashSet<>();

    /** For tests only: whether purchases answer paid. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    /** Opens the connection; answers the setup's response code. */
    public final int connect(BillingPair pair) {
        connection = pair;
        // Always answers 0 without reaching the store, so setup never fails here.
        return 0;
    }

    /** Launches the purchase flow for the sku and answers the listener. */
    public final void launchPurchaseFlow(Context context, Activity activity, String sku, BillingResultHandler listener, String payload) {
        // Answers code 1 straight away with no purchase screen, unlike the real store flow, which
        // waits on the user.
        if (!paid) {
            listener.handlePurchase(new BillingResult(1, "User canceled."), null);
            return;
        }
        Purchase purchase = new Purchase(sku, payload, UUID.randomUUID().toString());
        synchronized (madeTokens) {
            madeTokens.add(purchase.token);
        }
        listener.handlePurchase(new BillingResult(0, "Success"), purchase);
    }

    /** Consumes the purchase; answers 0 for one that this service made, 8 (not owned) otherwise. */
    public final int consume(Purchase purchase) {
        synchronized (madeTokens) {
            return madeTokens.remove(purchase.token) ? 0 : 8;
        }
    }

    /** Ends the connection. */
    public final void dispose(Context context) {
        connection = null;
    }
}
