// Stand-in for the Kotlin runtime's function of no arguments, the base of lambdas/*.
package ra;

public interface a_2 {
    Object invoke();
}
