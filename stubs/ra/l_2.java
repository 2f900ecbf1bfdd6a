// Stand-in for the Kotlin runtime's function of one argument, named by db.DatabaseAccess.
package ra;

public interface l_2 {
    Object invoke(Object argument);
}
