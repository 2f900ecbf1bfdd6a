/*
 * Hides the shared splash layout when a fade finishes, but only for action 1; any other action
 * leaves run doing nothing.
 */
package animation;

import android.view.View;

import holdings.kplus.baazigooshi.MainActivity;

/**
 * Runs when the splash's fade ends: action 1 hides the splash layout.
 */
public final class SplashFadeEndAction implements Runnable {
    public final int action;

    public SplashFadeEndAction(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == 1) {
            MainActivity.splashLayout.setVisibility(View.GONE);
        }
    }
}
