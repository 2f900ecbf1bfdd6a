/*
 * Shared argument-free Kotlin function that always returns an empty string, typed only as Object.
 * Use INSTANCE instead of constructing new copies.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyObjectSupplier extends Lambda implements Function0 {
    public static final EmptyObjectSupplier INSTANCE = new EmptyObjectSupplier();

    public EmptyObjectSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
