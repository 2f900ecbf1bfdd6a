/*
 * Holds one store response. For example, toString formats code 0 with message OK as IabResult: OK
 * (response: 0).
 */
package iab;

/**
 * The store's answer: a response code, 0 for success, and its message.
 */
public final class BillingResult {
    public final int response;
    public final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
