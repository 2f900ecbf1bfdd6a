/*
 * Argument-free Kotlin function shared through INSTANCE that builds a new Holder on every call, so
 * no two callers share a result.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewObjectSupplier extends Lambda implements Function0 {
    public static final NewObjectSupplier INSTANCE = new NewObjectSupplier();

    @Override
    public final Holder invoke() {
        return new Holder();
    }

    public NewObjectSupplier() {
        super(0);
    }
}
