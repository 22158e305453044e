package ir.velbezo.app.ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The messages screen (job MS1). Only what the built files use of it so far: the context menu that
 * its menu icon opens (ClickDispatcher kind 15). The screen itself (layout, list, view model,
 * injection) comes with jobs MS1-MS3.
 */
public final class MessagesFragment extends Fragment {
    /**
     * Opens the messages screen's context menu (job MS3). Its items belong to the screen's layout,
     * which comes with MS3; no built file shows them yet.
     */
    public void showContextMenu(Context context) {
    }
}
