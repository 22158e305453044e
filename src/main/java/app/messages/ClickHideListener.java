/*
 * Click listener that hides whichever view it is attached to. It carries a variant number chosen
 * at construction, but every branch of onClick does the same thing. So any variant, numbered or
 * not, gives the same result: the clicked view is set to INVISIBLE and keeps its place in the
 * layout.
 */
package app.messages;

import android.view.View;


public final class ClickHideListener implements View.OnClickListener {
    /**
     * Only used to pick a branch in onClick. Values outside 0 to 28 fall to the default branch.
     */
    public final int variant;

    public ClickHideListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        // The argument is the view that received the click, whatever its type. setVisibility(4) is
        // View.INVISIBLE, so the view stops being drawn but still takes up its space, unlike GONE
        // (8).
        switch (this.variant) {
            case 0:
                dialog.setVisibility(4);
                return;
            case 1:
                dialog.setVisibility(4);
                return;
            case 2:
                dialog.setVisibility(4);
                return;
            case 3:
                dialog.setVisibility(4);
                return;
            case 4:
                dialog.setVisibility(4);
                return;
            case 5:
                dialog.setVisibility(4);
                return;
            case 6:
                dialog.setVisibility(4);
                return;
            case 7:
                dialog.setVisibility(4);
                return;
            case 8:
                dialog.setVisibility(4);
                return;
            case 9:
                dialog.setVisibility(4);
                return;
            case 10:
                dialog.setVisibility(4);
                return;
            case 11:
                dialog.setVisibility(4);
                return;
            case 12:
                dialog.setVisibility(4);
                return;
            case 13:
                dialog.setVisibility(4);
                return;
            case 14:
                dialog.setVisibility(4);
                return;
            case 15:
                dialog.setVisibility(4);
                return;
            case 16:
                dialog.setVisibility(4);
                return;
            case 17:
                dialog.setVisibility(4);
                return;
            case 18:
                dialog.setVisibility(4);
                return;
            case 19:
                dialog.setVisibility(4);
                return;
            case 20:
                dialog.setVisibility(4);
                return;
            case 21:
                dialog.setVisibility(4);
                return;
            case 22:
                dialog.setVisibility(4);
                return;
            case 23:
                dialog.setVisibility(4);
                return;
            case 24:
                dialog.setVisibility(4);
                return;
            case 25:
                dialog.setVisibility(4);
                return;
            case 26:
                dialog.setVisibility(4);
                return;
            case 27:
                dialog.setVisibility(4);
                return;
            case 28:
                dialog.setVisibility(4);
                return;
            // Reached for negative variants and any above 28. It behaves exactly like the numbered
            // cases.
            default:
                dialog.setVisibility(4);
                return;
        }
    }
}
