package lambdas;

import sa.h_2;

public final class NewObjectSupplier extends h_2 implements ra.a_2 {
    public static final NewObjectSupplier INSTANCE = new NewObjectSupplier();

    @Override
    public final Holder invoke() {
        return new Holder();
    }

    public NewObjectSupplier() {
        super(0);
    }
}
