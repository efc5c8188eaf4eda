/*
 * Robolectric tests that open the player screen with an intent and drive it through its controls,
 * its dialogs and the VideoView's listeners, checking what shows, what plays and the MediaPlayer's
 * volume. Each test builds a fresh activity and stores it in the activity field, which the helpers
 * read. Timed behaviour is checked by moving the main looper's clock with idle.
 * Companion.playerState is static, so it carries over between activities, and one test relies on
 * that.
 */
package com.photogallery.android.maxplayer.maxplayeractivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.player.video.ui.dialogs.MediaPlayerDialog;
import app.player.video.ui.dialogs.OptionsDialog;
import app.player.video.ui.dialogs.SelectionDialog;

import com.photogallery.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import unnamed.ClickHandler;

/** Each job of the player screen, started with an intent as the gallery does, through its controls. */
@RunWith(RobolectricTestRunner.class)
public class Max_Player_VideoViewActivityTest {

    /**
     * Two file paths and a content URI; three entries let the next and previous tests wrap both
     * ways.
     */
    private static final ArrayList<String> VIDEOS = new ArrayList<>(Arrays.asList(
            "/sdcard/Movies/a.mp4", "/sdcard/Movies/b.mp4", "content://media/external/video/media/7"));

    /**
     * Set by open or by a test's own buildActivity call, and read by every helper.
     */
    private Max_Player_VideoViewActivity activity;

    /**
     * With null videos the intent carries no extras, so the screen reads INDEX as 0 and leaves its
     * list empty.
     */
    private Max_Player_VideoViewActivity open(ArrayList<String> videos, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Max_Player_VideoViewActivity.class);
        if (videos != null) {
            intent.putStringArrayListExtra("VIDEO_LIST", videos).putExtra("INDEX", index);
        }
        // setup() takes the activity through create, start and resume, so onCreate has already
        // loaded the video at the index.
        activity = Robolectric.buildActivity(Max_Player_VideoViewActivity.class, intent).setup().get();
        return activity;
    }

    /** Clicks a control as a person would: it has to be on screen and enabled. */
    private void click(int id) {
        shadowOf((View) activity.findViewById(id)).checkedPerformClick();
    }

    /** The host's part: the VideoView hands its prepared MediaPlayer to the screen. */
    private MediaPlayer prepare(int duration) throws Exception {
        // ShadowMediaPlayer answers prepare and getDuration from media info registered for the
        // data source; the 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("video"), new ShadowMediaPlayer.MediaInfo(duration, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("video");
        player.prepare();
        // The test calls the screen's prepared listener itself, which makes the screen store this
        // player, record its duration on the current Video and set the seek bar's max.
        shadowOf(activity.getVideoView()).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private void idle(long millis) {
        // Moves the main looper's clock forward and runs the tasks posted for that time, such as
        // progressRunnable and the hide tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String playingPath() {
        // The path last passed to setVideoPath, or null while none has been set.
        return shadowOf(activity.getVideoView()).getVideoPath();
    }

    private boolean shown(int id) {
        // Checks only the view's own visibility, not its parents'.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensTheChosenVideoBehindTheStartOverlay() {
        // Index 1 picks b.mp4, which the screen loads, but nothing plays until the start control
        // is used.
        open(VIDEOS, 1);
        assertEquals(VIDEOS.get(1), playingPath());
        assertEquals("b.mp4", Max_Player_VideoViewActivity.Companion.playerState.getCurrentVideo().name);
        assertTrue(shown(R.id.start_overlay));
        assertFalse(activity.getVideoView().isPlaying());
    }

    @Test
    public void opensAnEmptyScreenWithoutAList() {
        // The first open sets the shared current video, and the second, with no list, must reset
        // it to null.
        open(VIDEOS, 0);
        open(null, 0);
        assertNull(playingPath());
        assertNull(Max_Player_VideoViewActivity.Companion.playerState.getCurrentVideo());
        assertTrue(activity.getVideoList().isEmpty());
    }

    @Test
    public void playStartsAtStartFromOnceAndTheSeekBarFollows() throws Exception {
        // Without INDEX the first video opens, and START_FROM asks for the first play to begin at
        // 5000 ms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Max_Player_VideoViewActivity.class)
                .putStringArrayListExtra("VIDEO_LIST", VIDEOS).putExtra("START_FROM", 5000);
        activity = Robolectric.buildActivity(Max_Player_VideoViewActivity.class, intent).setup().get();
        // Prepared before the start click so that the seek bar's max is 60000.
        prepare(60000);
        click(R.id.btn_start);
        assertTrue(activity.getVideoView().isPlaying());
        assertFalse(shown(R.id.start_overlay));
        assertTrue(shown(R.id.btn_pause));
        // Start seeks to START_FROM and then removes the extra, so a later play does not jump back
        // to 5000.
        assertEquals(5000, activity.getVideoView().getCurrentPosition());
        assertFalse(activity.getIntent().hasExtra("START_FROM"));
        SeekBar seekBar = activity.getSeekBar();
        assertEquals(60000, seekBar.getMax());
        // After a seek to 7000 and one second of looper time, progressRunnable has copied the
        // position into the seek bar.
        activity.getVideoView().seekTo(7000);
        idle(1000);
        assertEquals(7000, seekBar.getProgress());
        // The same play action on a playing video pauses it, keeping the media for the next play.
        View.OnClickListener play = shadowOf((View) activity.findViewById(R.id.btn_start)).getOnClickListener();
        // The listener is the ClickHandler with action code 0, called with the VideoView just as
        // playVideo does.
        play.onClick(activity.getVideoView());
        assertEquals(ShadowVideoView.PAUSE, shadowOf(activity.getVideoView()).getCurrentVideoState());
        // Playing again resumes at 7000, not at START_FROM, since the extra is gone.
        play.onClick(activity.getVideoView());
        assertTrue(activity.getVideoView().isPlaying());
        assertEquals(7000, activity.getVideoView().getCurrentPosition());
    }

    @Test
    public void pauseShowsPlayThenHidesTheControlsUntilTheVideoIsTapped() {
        open(VIDEOS, 0);
        click(R.id.btn_start);
        click(R.id.btn_pause);
        assertFalse(activity.getVideoView().isPlaying());
        assertTrue(shown(R.id.btn_play));
        // The controls still show at 2900 ms and are gone at 3000 ms, so the pause hides them
        // after three seconds.
        idle(2900);
        assertTrue(shown(R.id.controls_view));
        idle(100);
        for (int id : new int[] {R.id.controls_view, R.id.bottom_bar, R.id.controls_layout, R.id.menu_button}) {
            assertFalse(shown(id));
        }
        // The top bar is not among the views that HideControlsTask hides.
        assertTrue(shown(R.id.top_bar));
        // The tap runs showControls, and with view mode still 0 the main icon returns while the
        // alternate stays hidden.
        click(R.id.video_view);
        for (int id : new int[] {R.id.controls_view, R.id.bottom_bar, R.id.controls_layout, R.id.menu_button,
                R.id.view_mode_icon}) {
            assertTrue(shown(id));
        }
        assertFalse(shown(R.id.alt_view_mode_icon));
    }

    @Test
    public void resumeGoesOnAndHidesTheControlsASecondLater() {
        open(VIDEOS, 0);
        click(R.id.btn_start);
        click(R.id.btn_pause);
        // This is the resume control, not btn_start.
        click(R.id.btn_play);
        assertTrue(activity.getVideoView().isPlaying());
        assertTrue(shown(R.id.btn_pause));
        assertFalse(shown(R.id.btn_play));
        // After a resume, one second of looper time is enough for the controls to hide.
        idle(1000);
        assertFalse(shown(R.id.controls_view));
    }

    @Test
    public void nightModeDimsTheScreenAndBrightensItAgain() {
        open(VIDEOS, 0);
        click(R.id.btn_night_mode);
        // Drawables are compared by constant state, because each getDrawable call returns a new
        // object.
        assertEquals(activity.getDrawable(R.drawable.fvp_round_bg_select).getConstantState(),
                activity.getBtnNightMode().getBackground().getConstantState());
        // The 0f delta asks for exact brightness values: 0 with night mode on, 1 after the second
        // click.
        assertEquals(0f, activity.getWindow().getAttributes().screenBrightness, 0f);
        click(R.id.btn_night_mode);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void muteSilencesBothChannelsAndUnmuteRestoresThem() throws Exception {
        open(VIDEOS, 0);
        // Mute acts on the screen's MediaPlayer, which exists only once the prepared listener has
        // run.
        MediaPlayer player = prepare(60000);
        click(R.id.btn_mute_volume);
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
        click(R.id.btn_mute_volume);
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(1f, shadowOf(player).getRightVolume(), 0f);
    }

    @Test
    public void menuOpensInPlaceOfItsButtonAndCloses() {
        open(VIDEOS, 0);
        click(R.id.menu_button);
        // The menu panel and its button are never shown together.
        assertTrue(shown(R.id.menu_panel));
        assertFalse(shown(R.id.menu_button));
        click(R.id.btn_close_menu);
        assertFalse(shown(R.id.menu_panel));
        assertTrue(shown(R.id.menu_button));
    }

    @Test
    public void viewModeDialogStoresAndAppliesThePickedMode() {
        open(VIDEOS, 0);
        click(R.id.menu_button);
        click(R.id.btn_view_modes);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OptionsDialog && dialog.isShowing());
        ListView list = dialog.findViewById(R.id.options_list);
        // Row 0 is checked because optionsDialogValue starts at 0.
        assertEquals(0, list.getCheckedItemPosition());
        // A null view is enough for performItemClick to reach the listener with position 1, which
        // is Stretch.
        list.performItemClick(null, 1, 1);
        assertEquals(1, activity.getViewMode());
        assertTrue(shown(R.id.alt_view_mode_icon));
        assertFalse(shown(R.id.view_mode_icon));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.getVideoView().getLayoutParams();
        // Stretch adds ALIGN_PARENT_BOTTOM among the four edge rules, and RelativeLayout.TRUE is
        // what addRule with no anchor stores.
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void videoListDialogPlaysThePickedVideo() {
        open(VIDEOS, 0);
        click(R.id.menu_button);
        click(R.id.btn_videos);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectionDialog);
        ListView list = dialog.findViewById(R.id.selection_list);
        // One row for each entry of VIDEOS.
        assertEquals(3, list.getCount());
        // Row 2 goes through setCurrentIndex and playVideo, so the content URI plays and the
        // dialog closes.
        list.performItemClick(null, 2, 2);
        assertEquals(VIDEOS.get(2), playingPath());
        assertTrue(activity.getVideoView().isPlaying());
        assertEquals(2, activity.getCurrentIndex());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void volumeDialogSetsThePlayersVolumeOnlyOnceItIsPrepared() throws Exception {
        open(VIDEOS, 0);
        click(R.id.menu_button);
        click(R.id.btn_volume);
        // Before prepare the screen has no MediaPlayer, and the volume control opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        MediaPlayer player = prepare(60000);
        click(R.id.btn_volume);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MediaPlayerDialog && dialog.isShowing());
        SeekBar volume = dialog.findViewById(R.id.volume_bar);
        // The slider starts full, at 100.
        assertEquals(100, volume.getProgress());
        volume.setProgress(40);
        // Progress 40 becomes 40/100f on each channel, and the 0.001 delta absorbs float rounding.
        assertEquals(0.4f, shadowOf(player).getLeftVolume(), 0.001f);
        assertEquals(0.4f, shadowOf(player).getRightVolume(), 0.001f);
    }

    @Test
    public void nextAndPreviousWrapAndResumeWhereAVideoWasLeft() {
        open(VIDEOS, 0);
        click(R.id.btn_start);
        activity.getVideoView().seekTo(5000);
        // Leaving the first video keeps 5000 in its resumePosition.
        click(R.id.btn_next);
        assertEquals(VIDEOS.get(1), playingPath());
        assertTrue(activity.getVideoView().isPlaying());
        click(R.id.btn_previous);
        assertEquals(VIDEOS.get(0), playingPath());
        // Coming back to the first video resumes at the kept 5000.
        assertEquals(5000, activity.getVideoView().getCurrentPosition());
        // Previous from index 0 wraps to the last index, 2.
        click(R.id.btn_previous);
        assertEquals(VIDEOS.get(2), playingPath());
        // Next from the last index wraps to 0.
        click(R.id.btn_next);
        assertEquals(VIDEOS.get(0), playingPath());
    }

    @Test
    public void previousOnAnEmptyListIsSwallowed() {
        open(null, 0);
        // On an empty list the click must not throw, and nothing is loaded.
        click(R.id.btn_previous);
        assertNull(playingPath());
    }

    @Test
    public void fullScreenTurnsToLandscapeAndBack() {
        open(VIDEOS, 0);
        click(R.id.btn_full_screen);
        // Full screen asks for sensor landscape and exiting asks for portrait, while the two
        // buttons swap places.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(shown(R.id.btn_exit_full_screen));
        assertFalse(shown(R.id.btn_full_screen));
        click(R.id.btn_exit_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(shown(R.id.btn_full_screen));
        assertFalse(shown(R.id.btn_exit_full_screen));
    }

    @Test
    public void theEndOfAVideoShowsPlay() throws Exception {
        open(VIDEOS, 0);
        click(R.id.btn_start);
        // The completion listener ignores the player it is passed, so any prepared player will do.
        shadowOf(activity.getVideoView()).getOnCompletionListener().onCompletion(prepare(60000));
        assertTrue(shown(R.id.btn_play));
        assertFalse(shown(R.id.btn_pause));
    }

    @Test
    public void anUnknownActionCodeThrows() {
        open(VIDEOS, 0);
        // Action code 14 is one past the codes 0 to 13 of the controls array, and the test expects
        // ClickHandler to throw NullPointerException for it.
        assertThrows(NullPointerException.class, () -> new ClickHandler(14, activity).onClick(activity.getVideoView()));
    }
}
