/*
 * Holds a sku, its payload and its token; toString leaves the token out and shows only sku and
 * payload.
 */
package iab;

/**
 * A purchase of a sku; the store consumes it by its token.
 */
public final class Purchase {
    public final String sku;
    public final String payload;
    public final String token;

    public Purchase(String sku, String payload, String token) {
        this.sku = sku;
        this.payload = payload;
        this.token = token;
    }

    @Override
    public String toString() {
        return "Purchase(sku: " + sku + ", payload: " + payload + ")";
    }
}
