package lambdas;

import sa.h_2;

public final class EmptyStringSupplier extends h_2 implements ra.a_2 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    @Override
    public final String invoke() {
        return "";
    }

    public EmptyStringSupplier() {
        super(0);
    }
}
