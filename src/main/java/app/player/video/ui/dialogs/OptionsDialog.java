/*
 * Lists the view modes as single-choice rows with the current one checked, and hands a tapped
 * row's index straight to the screen's setViewMode before closing.
 */
package app.player.video.ui.dialogs;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.photogallery.android.R;
import com.photogallery.android.maxplayer.maxplayeractivities.Max_Player_VideoViewActivity;

/** The view modes of R.array.view_modes, the given one checked; a pick is applied at once. */
public final class OptionsDialog extends Dialog {

    public OptionsDialog(Max_Player_VideoViewActivity activity, int optionsDialogValue) {
        super(activity);
        setContentView(R.layout.dialog_options);
        ListView list = findViewById(R.id.options_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice,
                activity.getResources().getStringArray(R.array.view_modes)));
        // The value is used as a row position, so a row shows as checked only if the value lies
        // within the view_modes array.
        list.setItemChecked(optionsDialogValue, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The row position is the view mode itself, so row 1 makes setViewMode store 1, show
            // the alternate icon and pin the video to all four edges.
            activity.setViewMode(position);
            dismiss();
        });
    }
}
