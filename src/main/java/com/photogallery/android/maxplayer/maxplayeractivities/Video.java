package com.photogallery.android.maxplayer.maxplayeractivities;

import android.net.Uri;

/** One entry of the player's video list: where it is, and what the player learns of it. */
public final class Video {

    public final String path;

    public final String name;

    /** Length in ms, known once the VideoView has prepared it. */
    public int duration;

    /** Where playback stood when the player last left this video, in ms. */
    public int resumePosition;

    public Video(String path) {
        this.path = path;
        this.name = Uri.parse(path).getLastPathSegment();
    }
}
