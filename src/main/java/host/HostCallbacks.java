package host;

/**
 * What the web view's host activity is to the web view; it declares no members.
 */
public interface HostCallbacks {
}
