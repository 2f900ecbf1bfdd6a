/*
 * Implementers override onResult only when they need the result.
 */
package callbacks;

import googleapi.ApiResult;

/**
 * Takes the result of a pending call; by default it does nothing with it.
 */
public interface Callback {
    default void onResult(ApiResult result) {
    }
}
