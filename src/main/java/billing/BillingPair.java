package billing;

import androidx.emoji2.text.w_2;

import app.main.handlers.BillingResultHandler;

public final class BillingPair {

    public final w_2 compat;
    public final BillingResultHandler listener;

    public BillingPair(w_2 compat, BillingResultHandler listener) {
        this.compat = compat;
        this.listener = listener;
    }
}
