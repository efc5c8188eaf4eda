package com.photogallery.android.maxplayer.maxplayeractivities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import app.player.video.ui.tasks.HideControlsTask;

import com.photogallery.android.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler;

/**
 * The video player screen. Its intent carries VIDEO_LIST (an ArrayList of video paths or URIs),
 * INDEX (the video to open, 0 when absent) and START_FROM (where the first play starts, in ms).
 * Every control carries a ClickHandler whose action code picks what the click does.
 */
public class Max_Player_VideoViewActivity extends Activity {

    /**
     * A static holder, so playerState outlives any one screen; onCreate clears its current video
     * for that reason.
     */
    public static final class Companion {

        public static final PlayerState playerState = new PlayerState();
    }

    /**
     * Main looper, so progressRunnable may touch the views it updates.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper());

    /** Follows the video with the seek bar, once a second until the screen is destroyed. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The position and the seek bar's max, set in onPrepared, are both in ms, e.g. 7000 of
            // 60000.
            setCurrentPosition(videoView.getCurrentPosition());
            seekBar.setProgress((int) currentPosition);
            // Reposts itself; only the removeCallbacks in onDestroy ends the loop.
            progressHandler.postDelayed(this, 1000L);
        }
    };

    /** Hides the same controls as the pause's HideControlsTask; set up in onCreate. */
    public Runnable controlsRunnable;

    /** The view mode, an index of R.array.view_modes: 0 Fit, 1 Stretch. */
    public int optionsDialogValue;

    /** The index in the video list of the video that is playing. */
    public int selectionDialogValue;

    /**
     * getVideoList() hands out this list itself, and SelectionDialog's row positions index it.
     */
    private final List<Video> videoList = new ArrayList<>();

    private Bundle bundle;

    private MediaPlayer mediaPlayer;

    private double currentPosition;

    /**
     * Cleared by playVideo for every video it loads.
     */
    private boolean positionRestored;

    private boolean finished;

    private VideoView videoView;

    private SeekBar seekBar;

    private RelativeLayout controlsLayout;

    private ImageView viewModeIcon, altViewModeIcon, indicatorIcon, menuButton;

    private View startOverlay, btnPlay, btnPause, topBar, bottomBar, controlsView, menuPanel,
            btnNightMode, btnMuteVolume, btnFullScreen, btnExitFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        videoView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.seek_bar);
        controlsLayout = findViewById(R.id.controls_layout);
        viewModeIcon = findViewById(R.id.view_mode_icon);
        altViewModeIcon = findViewById(R.id.alt_view_mode_icon);
        indicatorIcon = findViewById(R.id.indicator_icon);
        menuButton = findViewById(R.id.menu_button);
        startOverlay = findViewById(R.id.start_overlay);
        btnPlay = findViewById(R.id.btn_play);
        btnPause = findViewById(R.id.btn_pause);
        topBar = findViewById(R.id.top_bar);
        bottomBar = findViewById(R.id.bottom_bar);
        controlsView = findViewById(R.id.controls_view);
        menuPanel = findViewById(R.id.menu_panel);
        btnNightMode = findViewById(R.id.btn_night_mode);
        btnMuteVolume = findViewById(R.id.btn_mute_volume);
        btnFullScreen = findViewById(R.id.btn_full_screen);
        btnExitFullScreen = findViewById(R.id.btn_exit_full_screen);
        // Built after every findViewById above, since HideControlsTask keeps the views it is given
        // when constructed.
        controlsRunnable = new HideControlsTask(controlsView, bottomBar, controlsLayout, menuButton, altViewModeIcon, viewModeIcon);

        // The control at index i carries action code i.
        int[] controls = {R.id.btn_start, R.id.btn_night_mode, R.id.btn_mute_volume, R.id.btn_view_modes,
                R.id.btn_videos, R.id.btn_volume, R.id.menu_button, R.id.btn_close_menu, R.id.btn_pause,
                R.id.btn_play, R.id.btn_next, R.id.btn_previous, R.id.btn_exit_full_screen, R.id.btn_full_screen};
        // Reordering the array changes what every control does. Its 14 entries give codes 0 to 13,
        // and code 0, btn_start, is also the one playVideo fires.
        for (int action = 0; action < controls.length; action++) {
            // Each id must be in activity_video_view, or findViewById returns null and this
            // throws.
            findViewById(controls[action]).setOnClickListener(new ClickHandler(action, this));
        }
        videoView.setOnClickListener(view -> showControls());
        videoView.setOnPreparedListener(player -> {
            // Null until a video has been prepared; getMediaPlayer() returns it.
            mediaPlayer = player;
            // Relies on a current video, which loadVideo sets right after setVideoPath. The
            // duration and the seek bar's max are both in ms.
            Companion.playerState.getCurrentVideo().duration = player.getDuration();
            seekBar.setMax(player.getDuration());
        });
        videoView.setOnCompletionListener(player -> {
            setFinished(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPause.setVisibility(View.GONE);
        });

        bundle = getIntent().getExtras();
        // An absent extra leaves the list empty, so nothing is loaded below.
        ArrayList<String> paths = getIntent().getStringArrayListExtra("VIDEO_LIST");
        if (paths != null) {
            for (String path : paths) {
                videoList.add(new Video(path));
            }
        }
        // Not range-checked: loadVideo indexes the list with it, so it must be below the list's
        // size.
        selectionDialogValue = getIntent().getIntExtra("INDEX", 0);
        // Cleared before loading, so a previous screen's video is not left in the shared state
        // when this list is empty.
        Companion.playerState.setCurrentVideo(null);
        if (!videoList.isEmpty()) {
            loadVideo();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting progressRunnable, which would otherwise keep reading this
        // screen's VideoView after destruction.
        progressHandler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }

    private void loadVideo() {
        Video video = videoList.get(selectionDialogValue);
        videoView.setVideoPath(video.path);
        // Set after setVideoPath; onPrepared writes the duration into this video.
        Companion.playerState.setCurrentVideo(video);
    }

    /**
     * Plays the video at getCurrentIndex() as the play control does, after keeping the position
     * of the video it leaves, so that a video played before resumes where it was left.
     */
    public void playVideo() {
        // Must run before loadVideo swaps the current video, or the position would be stored on
        // the new one. It also needs a loaded video, since getCurrentVideo() is null on an empty
        // list.
        Companion.playerState.getCurrentVideo().resumePosition = videoView.getCurrentPosition();
        // Stopped first, so that the play below starts the new video instead of pausing it.
        videoView.stopPlayback();
        loadVideo();
        positionRestored = false;
        // Action 0 is btn_start's code, the first entry of the controls array.
        new ClickHandler(0, this).onClick(videoView);
    }

    /** Stores the view mode that OptionsDialog picked, shows its icon and lays the video out by it. */
    public void setViewMode(int viewMode) {
        optionsDialogValue = viewMode;
        showViewModeIcon();
        // Fit leaves the video centred at its own aspect ratio; Stretch pins it to all four edges
        // of the screen, over which the video is then drawn.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // Any mode other than 0 stretches; e.g. mode 1 sets all four ALIGN_PARENT rules to TRUE.
        for (int edge : new int[] {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM}) {
            if (viewMode == 0) {
                params.removeRule(edge);
            } else {
                params.addRule(edge);
            }
        }
        // Set back so the changed rules take effect in the layout.
        videoView.setLayoutParams(params);
    }

    /** The icon rule of ClickHandler's play: viewMode 0 shows the main icon, any other the alternate. */
    private void showViewModeIcon() {
        // Exactly one of the two icons is visible after these two lines.
        viewModeIcon.setVisibility(getViewMode() == 0 ? View.VISIBLE : View.GONE);
        altViewModeIcon.setVisibility(getViewMode() == 0 ? View.GONE : View.VISIBLE);
    }

    /** A tap on the video brings back what HideControlsTask and controlsRunnable hid. */
    private void showControls() {
        controlsView.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        controlsLayout.setVisibility(View.VISIBLE);
        // Hidden while the menu panel is open, as the panel is shown in place of this button.
        menuButton.setVisibility(menuPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        showViewModeIcon();
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public View getStartOverlay() {
        return startOverlay;
    }

    public View getBtnPlay() {
        return btnPlay;
    }

    public View getBtnPause() {
        return btnPause;
    }

    public RelativeLayout getControlsLayout() {
        return controlsLayout;
    }

    public int getViewMode() {
        return optionsDialogValue;
    }

    public ImageView getViewModeIcon() {
        return viewModeIcon;
    }

    public ImageView getAltViewModeIcon() {
        return altViewModeIcon;
    }

    public ImageView getIndicatorIcon() {
        return indicatorIcon;
    }

    public ImageView getMenuButton() {
        return menuButton;
    }

    public View getTopBar() {
        return topBar;
    }

    public View getBottomBar() {
        return bottomBar;
    }

    public View getControlsView() {
        return controlsView;
    }

    public View getMenuPanel() {
        return menuPanel;
    }

    public View getBtnNightMode() {
        return btnNightMode;
    }

    public View getBtnMuteVolume() {
        return btnMuteVolume;
    }

    public View getBtnFullScreen() {
        return btnFullScreen;
    }

    public View getBtnExitFullScreen() {
        return btnExitFullScreen;
    }

    /**
     * Null when the intent carries no extras.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Null until onPrepared has run.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public int getCurrentIndex() {
        return selectionDialogValue;
    }

    public void setCurrentIndex(int currentIndex) {
        selectionDialogValue = currentIndex;
    }

    public double getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(double currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isPositionRestored() {
        return positionRestored;
    }

    public void setPositionRestored(boolean positionRestored) {
        this.positionRestored = positionRestored;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
