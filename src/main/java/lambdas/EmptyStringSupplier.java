/*
 * Behaves like the Object-typed empty supplier, but invoke is declared to return String, so
 * callers get the empty string without a cast.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringSupplier extends Lambda implements Function0 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    @Override
    public final String invoke() {
        return "";
    }

    public EmptyStringSupplier() {
        super(0);
    }
}
