package ui.binding;

import android.view.View;
import android.widget.ImageView;

import ir.velbezo.app.R;

/** The views of a tickets list row (ticket_list_item) that its holder reads: the thread sender's thumbnail. */
public final class TicketListItemBinding {
    public final View root;
    public final ImageView thumbnailImage;

    public TicketListItemBinding(View root, ImageView thumbnailImage) {
        this.root = root;
        this.thumbnailImage = thumbnailImage;
    }

    public static TicketListItemBinding bind(View view) {
        return new TicketListItemBinding(view, view.findViewById(R.id.thumbnailImage));
    }
}
