// Stand-in for the Kotlin runtime's lambda base, which keeps the lambda's arity.
package sa;

public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
