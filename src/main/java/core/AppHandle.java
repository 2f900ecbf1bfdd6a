/*
 * One handle is made when the class loads, and every getDefault call returns it.
 */
package core;

/**
 * The app as the push service knows it; one default handle per process.
 */
public final class AppHandle {
    private static final AppHandle DEFAULT = new AppHandle();

    public static AppHandle getDefault() {
        return DEFAULT;
    }
}
