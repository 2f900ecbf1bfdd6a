/*
 * Gives tests a bounded wait that keeps running main-looper work, because the shadow main looper
 * runs posted tasks only when a test idles it.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until what another thread posts there has made the condition hold. */
final class Waits {
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Idle, check, then sleep 10 ms; after 10 s a last check fails the test with this message
        // unless the condition has just come true.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
