/*
 * Lists the names of the screen's videos in list order with the current index checked. A tapped
 * row becomes the current index and is played at once through playVideo, then the dialog closes.
 */
package app.player.video.ui.dialogs;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.photogallery.android.R;
import com.photogallery.android.maxplayer.maxplayeractivities.Max_Player_VideoViewActivity;
import com.photogallery.android.maxplayer.maxplayeractivities.Video;

import java.util.ArrayList;
import java.util.List;

/** The names of the screen's videos, the playing one checked; the picked one plays. */
public final class SelectionDialog extends Dialog {

    public SelectionDialog(Max_Player_VideoViewActivity activity, int selectionDialogValue) {
        super(activity);
        setContentView(R.layout.dialog_selection);
        // Names are copied in the order of getVideoList, so a row position is also an index into
        // that list.
        List<String> names = new ArrayList<>();
        for (Video video : activity.getVideoList()) {
            names.add(video.name);
        }
        ListView list = findViewById(R.id.selection_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        list.setItemChecked(selectionDialogValue, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Clears the flag that the completion listener sets when a video ends.
            activity.setFinished(false);
            // The index has to be set before playVideo, which keeps the leaving video's position
            // and then loads the video at getCurrentIndex().
            activity.setCurrentIndex(position);
            activity.playVideo();
            dismiss();
        });
    }
}
