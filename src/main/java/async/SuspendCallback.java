package async;

/**
 * The continuation that a suspending call takes last; it declares no members.
 */
public interface SuspendCallback {
}
