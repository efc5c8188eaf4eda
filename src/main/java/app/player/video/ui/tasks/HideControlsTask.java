package app.player.video.ui.tasks;

import android.view.View;

/** Hides the player's controls: posted by the pause, and the screen's controlsRunnable. */
public final class HideControlsTask implements Runnable {

    private final View[] views;

    public HideControlsTask(View controlsView, View bottomBar, View controlsLayout, View menuButton,
            View altViewModeIcon, View viewModeIcon) {
        // topBar is not among these, so it stays on screen when the controls hide. Every view must
        // be non-null, or run() throws.
        views = new View[] {controlsView, bottomBar, controlsLayout, menuButton, altViewModeIcon, viewModeIcon};
    }

    @Override
    public void run() {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
