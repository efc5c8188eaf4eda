/*
 * Builds a dialog on the player screen whose slider drives the volume of the MediaPlayer it is
 * handed, and which closes from its own close control; the constructor only builds it and does not
 * show it.
 */
package app.player.video.ui.dialogs;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.photogallery.android.R;
import com.photogallery.android.maxplayer.maxplayeractivities.Max_Player_VideoViewActivity;

/** The volume of the given player: a slider from 0 to 100 that sets both channels to progress/100. */
public final class MediaPlayerDialog extends Dialog {

    public MediaPlayerDialog(Max_Player_VideoViewActivity activity, MediaPlayer mediaPlayer) {
        super(activity);
        setContentView(R.layout.dialog_volume);
        // setContentView has to run first, or findViewById finds neither the slider nor the close
        // control.
        SeekBar volumeBar = findViewById(R.id.volume_bar);
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dividing by 100f keeps the result a float, so progress 40 gives 0.4 on both
                // channels; with integer division any progress below 100 would give 0.
                mediaPlayer.setVolume(progress / 100f, progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Closing only dismisses the dialog; the volume set last stays on the player.
        findViewById(R.id.volume_close).setOnClickListener(view -> dismiss());
    }
}
