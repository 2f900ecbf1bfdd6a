/*
 * Callers run prepare before making a channel; it always returns at once.
 */
package channels;

/**
 * The step before a notification channel is made; on API 26 and above there is nothing to ready.
 */
public final class ChannelSupport {
    public static void prepare() {
    }
}
