package com.photogallery.android.maxplayer.maxplayeractivities;

/** What the player screen shares through Max_Player_VideoViewActivity.Companion.playerState. */
public final class PlayerState {

    /**
     * Null until loadVideo runs, and whenever a screen opens with an empty list. onCreate resets
     * only this field.
     */
    private Video currentVideo;

    /** 1 once playback has been started. */
    private int playState;

    /** 1 once the seek bar's max has been set from the current video's duration. */
    private int seekBarReady;

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public void setCurrentVideo(Video currentVideo) {
        this.currentVideo = currentVideo;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getSeekBarReady() {
        return seekBarReady;
    }

    public void setSeekBarReady(int seekBarReady) {
        this.seekBarReady = seekBarReady;
    }
}
