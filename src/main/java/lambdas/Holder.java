package lambdas;

/**
 * A new, empty object of its own.
 */
public final class Holder {
}
