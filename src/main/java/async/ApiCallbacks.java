/*
 * When a ClientBuilder holds one of these, build connects the new client at once.
 */
package async;

import holdings.kplus.baazigooshi.MainActivity;

/**
 * The activity that manages a client.
 */
public final class ApiCallbacks {
    public final MainActivity activity;

    public ApiCallbacks(MainActivity activity) {
        this.activity = activity;
    }
}
