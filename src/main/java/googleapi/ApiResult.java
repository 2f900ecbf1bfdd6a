package googleapi;

/**
 * The result of a call to the sign-in service, such as its Status.
 */
public interface ApiResult {
}
