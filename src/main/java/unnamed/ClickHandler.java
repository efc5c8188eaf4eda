/*
 * Handles clicks for the controls of a video player activity, choosing one of fourteen behaviours
 * by the integer action given at construction. onClick casts the stored target to
 * Max_Player_VideoViewActivity and drives that activity's views, its VideoView and MediaPlayer,
 * and the playerState held in its companion object. Actions 0 and 9 start playback, 0 also pausing
 * when the video is already playing, and 8 pauses and schedules the controls to hide. Actions 1
 * and 2 flip screen brightness and volume, 3 to 5 open dialogs, 6 and 7 open and close the menu
 * panel, 10 and 11 step through the video list with wrap-around, and 12 and 13 change orientation.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import app.player.video.ui.dialogs.MediaPlayerDialog;
import app.player.video.ui.dialogs.OptionsDialog;
import app.player.video.ui.dialogs.SelectionDialog;
import app.player.video.ui.tasks.HideControlsTask;

import com.photogallery.android.R;
import com.photogallery.android.maxplayer.maxplayeractivities.Max_Player_VideoViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is built per control, and the action fixed at construction decides which branch of
 * onClick runs on every click, so a single class serves many buttons of the same activity.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch; each value from 0 to 13 has its own case.
     */
    public final int action;

    /**
     * Held as Object and cast to Max_Player_VideoViewActivity in every case, so a target of
     * another type throws ClassCastException on click; inside the try blocks that exception is
     * swallowed, while in cases 0 and 8 it reaches the caller.
     */
    public final Object target;

    /**
     * The clicked view is ignored; only action and target decide what happens.
     */
    @Override
    public final void onClick(View view) {
        int action2 = action;
        // Apart from cases 0 and 8, any exception is swallowed and the click does nothing.
        switch (action2) {
            // Toggles playback: if the video is already playing it pauses and is pushed on top,
            // otherwise it starts and the playing layout is shown. Cases 0 and 8 have no try
            // block, so their exceptions reach the caller.
            case 0: {
                VideoView currentVideoView = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                if (currentVideoView == null) {
                    // Intrinsics.throwNpe always throws a NullPointerException, so the following
                    // throw null is never reached and only marks the end of the branch for the
                    // compiler; every later null check in this method uses the same pair.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The pause branch touches only the video view: the play and pause buttons, the
                // seek bar and playState are left as they were.
                if (currentVideoView.isPlaying()) {
                    VideoView videoView = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                    if (videoView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // pause keeps the media open, so a later start goes on from the same place.
                    videoView.pause();
                    VideoView videoView2 = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                    if (videoView2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Places the video surface above the window, so views drawn in the window are
                    // covered while paused; the play branch sets it back to false.
                    videoView2.setZOrderOnTop(true);
                    return;
                }
                ((Max_Player_VideoViewActivity) (target)).getSeekBar().setMax(Max_Player_VideoViewActivity.Companion.playerState.getCurrentVideo().duration);
                ((Max_Player_VideoViewActivity) (target)).getStartOverlay().setVisibility(View.GONE);
                // playState lives in the companion object and is shared by every handler; case 9
                // stores the same value 1 when it starts playback.
                Max_Player_VideoViewActivity.Companion.playerState.setPlayState(1);
                ((Max_Player_VideoViewActivity) (target)).getBtnPlay().setVisibility(View.INVISIBLE);
                ((Max_Player_VideoViewActivity) (target)).getBtnPause().setVisibility(View.VISIBLE);
                ((Max_Player_VideoViewActivity) (target)).getSeekBar().setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout2 = ((Max_Player_VideoViewActivity) (target)).getControlsLayout();

                if (relativeLayout2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                relativeLayout2.setVisibility(View.VISIBLE);

                // viewMode 0 shows the main view-mode icon and hides the alternative one, any
                // other value does the reverse, so exactly one of the two is visible after this
                // block.
                if (((Max_Player_VideoViewActivity) (target)).getViewMode() == 0) {
                    ImageView viewModeIcon = ((Max_Player_VideoViewActivity) (target)).getViewModeIcon();
                    if (viewModeIcon == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    viewModeIcon.setVisibility(View.VISIBLE);
                    ImageView imageView3 = ((Max_Player_VideoViewActivity) (target)).getAltViewModeIcon();
                    if (imageView3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    imageView3.setVisibility(View.GONE);
                } else {
                    ImageView viewModeIcon = ((Max_Player_VideoViewActivity) (target)).getViewModeIcon();
                    if (viewModeIcon == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    viewModeIcon.setVisibility(View.GONE);
                    ImageView imageView4 = ((Max_Player_VideoViewActivity) (target)).getAltViewModeIcon();
                    if (imageView4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    imageView4.setVisibility(View.VISIBLE);
                }

                VideoView videoView3 = ((Max_Player_VideoViewActivity) (target)).getVideoView();

                if (videoView3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The surface goes back below the window so the controls made visible above are
                // drawn over the video again.
                videoView3.setZOrderOnTop(false);
                VideoView videoView4 = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                if (videoView4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                videoView4.start();
                // A START_FROM extra takes priority over the stored resume position. The extra
                // only gates the branch: the value itself is read from the activity's bundle, and
                // the extra is then removed from the intent so later clicks skip this branch.
                if (((Max_Player_VideoViewActivity) (target)).getIntent().hasExtra("START_FROM")) {
                    VideoView videoView5 = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                    if (videoView5 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Bundle bundle = ((Max_Player_VideoViewActivity) (target)).getBundle();
                    if (bundle == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    videoView5.seekTo(bundle.getInt("START_FROM"));
                    ((Max_Player_VideoViewActivity) (target)).getIntent().removeExtra("START_FROM");
                } else if (Max_Player_VideoViewActivity.Companion.playerState.getCurrentVideo().resumePosition > 0
                        && !((Max_Player_VideoViewActivity) (target)).isPositionRestored()) {
                    // The resume position is applied only when positive and only once, since
                    // setPositionRestored(true) blocks this branch afterwards. Example:
                    // resumePosition 0 skips the seek; 45000 seeks to 45000 on the first play and
                    // is ignored on later plays.
                    VideoView videoView8 = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                    if (videoView8 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    videoView8.seekTo(Max_Player_VideoViewActivity.Companion.playerState.getCurrentVideo().resumePosition);
                    ((Max_Player_VideoViewActivity) (target)).setPositionRestored(true);
                }
                // Read after any seek above; the position is kept on the activity as a double and
                // cast back to int for the seek bar.
                VideoView videoView6 = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                if (videoView6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((Max_Player_VideoViewActivity) (target)).setCurrentPosition((double) videoView6.getCurrentPosition());
                // The int cast drops any fraction of the stored double; the activity's
                // progressRunnable is then posted on its progressHandler 10 ms later.
                int progress = ((int) ((Max_Player_VideoViewActivity) (target)).getCurrentPosition());
                ((Max_Player_VideoViewActivity) (target)).getSeekBar().setProgress(progress);
                ((Max_Player_VideoViewActivity) (target)).progressHandler.postDelayed(((Max_Player_VideoViewActivity) (target)).progressRunnable, 10L);
                ImageView imageView5 = ((Max_Player_VideoViewActivity) (target)).getIndicatorIcon();
                if (imageView5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The bars hide while the indicator icon shows and appear otherwise.
                if (imageView5.getVisibility() == View.VISIBLE) {
                    ((Max_Player_VideoViewActivity) (target)).getTopBar().setVisibility(View.INVISIBLE);
                    ((Max_Player_VideoViewActivity) (target)).getBottomBar().setVisibility(View.INVISIBLE);
                } else {
                    ((Max_Player_VideoViewActivity) (target)).getTopBar().setVisibility(View.VISIBLE);
                    ((Max_Player_VideoViewActivity) (target)).getBottomBar().setVisibility(View.VISIBLE);
                }
                // seekBarReady 0 means the maximum has not yet been marked as set; the maximum is
                // set again and the flag turned to 1, so while the flag stays 1 this block does
                // not run.
                if (Max_Player_VideoViewActivity.Companion.playerState.getSeekBarReady() == 0) {
                    ((Max_Player_VideoViewActivity) (target)).getSeekBar().setMax(Max_Player_VideoViewActivity.Companion.playerState.getCurrentVideo().duration);
                    Max_Player_VideoViewActivity.Companion.playerState.setSeekBarReady(1);
                }
                return;
            }
            case 1:
                try {
                    // Night mode state is read from the button itself: drawables loaded from the
                    // same resource share a ConstantState, so comparing the current background
                    // with a freshly loaded fvp_round_bg tells whether the plain round background
                    // is still shown.
                    Drawable background = ((Max_Player_VideoViewActivity) (target)).getBtnNightMode().getBackground();
                    Intrinsics.checkExpressionValueIsNotNull(background, "btnNightMode.background");
                    Drawable.ConstantState btnNightModeState = background.getConstantState();
                    Drawable fvp_round_bg = ((Max_Player_VideoViewActivity) (target)).getResources().getDrawable(R.drawable.fvp_round_bg);
                    Intrinsics.checkExpressionValueIsNotNull(fvp_round_bg, "resources.getDrawable(R.drawable.fvp_round_bg)");
                    Drawable.ConstantState constantState = fvp_round_bg.getConstantState();
                    // Assigned in both branches below and applied once after the if, so each click
                    // writes the window attributes exactly one time.
                    WindowManager.LayoutParams attributes;
                    // A match means night mode is off now; it switches to the selected background
                    // and sets brightness to 0.0, the lowest value of the 0 to 1 range.
                    if (Intrinsics.areEqual(btnNightModeState, constantState)) {
                        Log.e("first", "yues");
                        ((Max_Player_VideoViewActivity) (target)).getBtnNightMode().setBackgroundResource(R.drawable.fvp_round_bg_select);
                        Window darkWindow = ((Max_Player_VideoViewActivity) (target)).getWindow();
                        Intrinsics.checkExpressionValueIsNotNull(darkWindow, "window");
                        attributes = darkWindow.getAttributes();
                        attributes.screenBrightness = 0.00f;
                    } else {
                        Log.e("second", "yes");
                        ((Max_Player_VideoViewActivity) (target)).getBtnNightMode().setBackgroundResource(R.drawable.fvp_round_bg);
                        Window brightWindow = ((Max_Player_VideoViewActivity) (target)).getWindow();
                        Intrinsics.checkExpressionValueIsNotNull(brightWindow, "window");
                        attributes = brightWindow.getAttributes();
                        Log.e("attribute", attributes.toString());
                        // 1.0 is the full value of the range; this branch runs whenever the
                        // background is not the plain round one.
                        attributes.screenBrightness = 1.00f;
                    }
                    // Changing screenBrightness on the attributes object has no effect until it is
                    // passed back through setAttributes.
                    Window window = ((Max_Player_VideoViewActivity) (target)).getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window, "window");
                    window.setAttributes(attributes);
                } catch (Exception ex) {
                }
                return;
            case 2:
                try {
                    // Mute follows the same pattern as night mode: the plain fvp_round_bg
                    // background means sound is on, and the click swaps the background and the
                    // volume together.
                    Drawable background2 = ((Max_Player_VideoViewActivity) (target)).getBtnMuteVolume().getBackground();
                    Intrinsics.checkExpressionValueIsNotNull(background2, "btnMuteVolume.background");
                    Drawable.ConstantState muteState = background2.getConstantState();
                    Drawable fvp_round_bg2 = ((Max_Player_VideoViewActivity) (target)).getResources().getDrawable(R.drawable.fvp_round_bg);
                    Intrinsics.checkExpressionValueIsNotNull(fvp_round_bg2, "resources.getDrawable(R.drawable.fvp_round_bg)");
                    Drawable.ConstantState roundState = fvp_round_bg2.getConstantState();
                    if (Intrinsics.areEqual(muteState, roundState)) {
                        ((Max_Player_VideoViewActivity) (target)).getBtnMuteVolume().setBackgroundResource(R.drawable.fvp_round_bg_select);
                        // setVolume takes scalars from 0.0 to 1.0 per channel, so 0.0 on both
                        // sides silences the player returned by getMediaPlayer and the 1.0 pair in
                        // the other branch restores full volume.
                        MediaPlayer mutedPlayer = ((Max_Player_VideoViewActivity) (target)).getMediaPlayer();
                        float rightVolume = 0.00F;
                        float leftVolume = 0.00F;
                        mutedPlayer.setVolume(leftVolume, rightVolume);
                    } else {
                        ((Max_Player_VideoViewActivity) (target)).getBtnMuteVolume().setBackgroundResource(R.drawable.fvp_round_bg);
                        MediaPlayer unmutedPlayer = ((Max_Player_VideoViewActivity) (target)).getMediaPlayer();
                        float rightVolume = 1.00F;
                        float leftVolume = 1.00F;
                        unmutedPlayer.setVolume(leftVolume, rightVolume);
                    }
                } catch (Exception ex) {
                }
                return;
            case 3:
                try {
                    // The dialog receives the activity and the activity's optionsDialogValue
                    // field; setCancelable(false) stops a back press or an outside touch from
                    // dismissing it.
                    Dialog optionsDialog = new OptionsDialog((Max_Player_VideoViewActivity) target, ((Max_Player_VideoViewActivity) (
                            target)).optionsDialogValue);
                    optionsDialog.setCancelable(false);
                    Window optionsWindow = optionsDialog.getWindow();
                    // With no window, throwNpe raises a NullPointerException that the catch below
                    // swallows, so no dialog is shown and the click has no visible effect.
                    if (optionsWindow != null) {
                        // Color.TRANSPARENT draws nothing, so only the dialog's own layout
                        // is drawn.
                        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
                        optionsWindow.setBackgroundDrawable(transparent);
                        optionsDialog.show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Exception ex) {
                }
                return;
            case 4:
                try {
                    // Same steps as case 3, with SelectionDialog built from the activity's
                    // selectionDialogValue field.
                    Dialog selectionDialog = new SelectionDialog((Max_Player_VideoViewActivity) target, ((Max_Player_VideoViewActivity) (
                            target)).selectionDialogValue);
                    selectionDialog.setCancelable(false);
                    Window selectionWindow = selectionDialog.getWindow();
                    if (selectionWindow != null) {
                        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
                        selectionWindow.setBackgroundDrawable(transparent);
                        selectionDialog.show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Exception ex) {
                }
                return;
            case 5:
                try {
                    Log.e("alexsmithaaa", "yes_");
                    // toString throws if getMediaPlayer returns null, which ends the case through
                    // the catch before any dialog is built.
                    Log.e("mediaplayer", ((Max_Player_VideoViewActivity) target).getMediaPlayer().toString());
                    MediaPlayer mediaPlayer = ((Max_Player_VideoViewActivity) (target)).getMediaPlayer();

                    // MediaPlayerDialog receives the same MediaPlayer instance the activity
                    // returns, and is shown non-cancelable with a transparent window like cases 3
                    // and 4.
                    Dialog playerDialog = new MediaPlayerDialog((Max_Player_VideoViewActivity) (target), mediaPlayer);
                    playerDialog.setCancelable(false);
                    Window playerWindow = playerDialog.getWindow();
                    if (playerWindow != null) {
                        playerWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        playerDialog.show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Exception ex) {
                }
                return;
            // Cases 6 and 7 are inverses: opening the menu panel hides the menu button, and
            // closing the panel shows the button again.
            case 6:
                try {
                    ((Max_Player_VideoViewActivity) target).getMenuPanel().setVisibility(View.VISIBLE);
                    ((Max_Player_VideoViewActivity) target).getMenuButton().setVisibility(View.GONE);
                } catch (Exception ex) {
                }
                return;
            case 7:
                try {
                    ((Max_Player_VideoViewActivity) target).getMenuPanel().setVisibility(View.GONE);
                    ((Max_Player_VideoViewActivity) target).getMenuButton().setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                }
                return;
            // Pause path: shows the top bar and play button, hides the pause button, cancels any
            // pending post of controlsRunnable on the controls view, pauses the video, and then
            // schedules a HideControlsTask. The cancel comes first so the runnable posted by case
            // 9 cannot fire during the pause.
            case 8: {
                ((Max_Player_VideoViewActivity) (target)).getTopBar().setVisibility(View.VISIBLE);
                ((Max_Player_VideoViewActivity) (target)).getBtnPlay().setVisibility(View.VISIBLE);
                ((Max_Player_VideoViewActivity) (target)).getBtnPause().setVisibility(View.GONE);
                ((Max_Player_VideoViewActivity) (target)).getControlsView().removeCallbacks(((Max_Player_VideoViewActivity) (target)).controlsRunnable);
                VideoView videoView10 = ((Max_Player_VideoViewActivity) (target)).getVideoView();
                if (videoView10 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                videoView10.pause();
                // The views are read into locals before any check; only controlsView is
                // null-checked here, because postDelayed is called on it, and the rest are passed
                // on as they are.
                View controlsView = ((Max_Player_VideoViewActivity) (target)).getControlsView();
                View bottomBar = ((Max_Player_VideoViewActivity) (target)).getBottomBar();
                RelativeLayout relativeLayout1 = ((Max_Player_VideoViewActivity) (target)).getControlsLayout();
                ImageView menuButton = ((Max_Player_VideoViewActivity) (target)).getMenuButton();
                ImageView altViewModeIcon = ((Max_Player_VideoViewActivity) (target)).getAltViewModeIcon();
                ImageView viewModeIcon = ((Max_Player_VideoViewActivity) (target)).getViewModeIcon();
                if (controlsView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // View.postDelayed counts in milliseconds, so the task runs 3000 ms after the
                // click; it receives the views it works on rather than the activity.
                controlsView.postDelayed(new HideControlsTask(controlsView, bottomBar, relativeLayout1, menuButton, altViewModeIcon, viewModeIcon), 3000L);
                return;
            }
            // Starts playback without the seek-bar, view-mode and resume-position work of case 0;
            // controlsRunnable is posted on the controls view 1000 ms later, and a later pause
            // through case 8 removes that post.
            case 9:
                try {
                    Log.e("platbtn", "yes");
                    ((Max_Player_VideoViewActivity) (target)).getBtnPause().setVisibility(View.VISIBLE);
                    ((Max_Player_VideoViewActivity) (target)).getBtnPlay().setVisibility(View.INVISIBLE);
                    ((Max_Player_VideoViewActivity) (target)).getStartOverlay().setVisibility(View.GONE);
                    ((Max_Player_VideoViewActivity) (target)).getControlsView().postDelayed(((Max_Player_VideoViewActivity) (target)).controlsRunnable, 1000L);
                    Max_Player_VideoViewActivity.Companion.playerState.setPlayState(1);
                    VideoView videoView12 = ((Max_Player_VideoViewActivity) target).getVideoView();
                    if (videoView12 != null) {
                        videoView12.start();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Exception ex) {
                }
                return;
            // The finished flag is cleared before the index changes, and playVideo then runs with
            // the new currentIndex.
            case 10:
                try {
                    ((Max_Player_VideoViewActivity) target).setFinished(false);
                    Max_Player_VideoViewActivity activity = ((Max_Player_VideoViewActivity) target);
                    // Next with wrap-around: when the index after the current one equals the list
                    // size, it returns to 0. Example: with 5 videos, current 4 gives 5, which
                    // equals the size, so the index becomes 0; current 2 becomes 3.
                    int nextIndex = activity.getCurrentIndex() + 1;
                    if (nextIndex == ((Max_Player_VideoViewActivity) target).getVideoList().size()) {
                        ((Max_Player_VideoViewActivity) (target)).setCurrentIndex(0);
                    } else {
                        Max_Player_VideoViewActivity videoViewActivity2 = (Max_Player_VideoViewActivity) target;
                        int followingIndex = videoViewActivity2.getCurrentIndex() + 1;
                        videoViewActivity2.setCurrentIndex(followingIndex);
                    }

                    ((Max_Player_VideoViewActivity) (target)).playVideo();
                } catch (Exception ex) {
                }
                return;
            case 11:
                try {
                    ((Max_Player_VideoViewActivity) target).setFinished(false);
                    Max_Player_VideoViewActivity activity = ((Max_Player_VideoViewActivity) target);
                    int index;
                    // Previous with wrap-around: at index 0 the list size is used, so subtracting
                    // one below lands on the last entry; otherwise the current index is used.
                    // Example: with 5 videos, current 0 gives 5 - 1 = 4, and current 3 gives 2.
                    if (((activity.getCurrentIndex())) == 0) {
                        index = ((Max_Player_VideoViewActivity) target).getVideoList().size();
                    } else {
                        index = ((Max_Player_VideoViewActivity) (target)).getCurrentIndex();
                    }
                    ((Max_Player_VideoViewActivity) (target)).setCurrentIndex(index - 1);

                    ((Max_Player_VideoViewActivity) (target)).playVideo();
                } catch (Exception ex) {
                }
                return;
            // Exit full screen: swaps the visibility of the two full-screen buttons and requests
            // portrait orientation.
            case 12:
                try {
                    ((Max_Player_VideoViewActivity) target).getBtnFullScreen().setVisibility(View.VISIBLE);
                    ((Max_Player_VideoViewActivity) target).getBtnExitFullScreen().setVisibility(View.GONE);
                    ((Max_Player_VideoViewActivity) target).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } catch (Exception ex) {
                }
                return;
            // LANDSCAPE is requested and then replaced by SENSOR_LANDSCAPE, so the request that
            // stays in force lets the sensor choose between the two landscape directions.
            case 13:
                try {
                    ((Max_Player_VideoViewActivity) target).getBtnFullScreen().setVisibility(View.GONE);
                    ((Max_Player_VideoViewActivity) target).getBtnExitFullScreen().setVisibility(View.VISIBLE);
                    ((Max_Player_VideoViewActivity) target).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ((Max_Player_VideoViewActivity) target).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } catch (Exception ex) {
                }
                return;
            // throw null raises a NullPointerException, so any action outside 0 to 13 fails here
            // on every click, outside any try block.
            default:
                throw null;
        }
    }

    /**
     * Neither argument is checked here; an unknown action or a target of another type only shows
     * up when the view is clicked.
     */
    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

}
