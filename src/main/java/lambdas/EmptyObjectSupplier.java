package lambdas;

import sa.h_2;

public final class EmptyObjectSupplier extends h_2 implements ra.a_2 {
    public static final EmptyObjectSupplier INSTANCE = new EmptyObjectSupplier();

    public EmptyObjectSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
