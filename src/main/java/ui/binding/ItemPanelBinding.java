package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// View binding for a layout holding four item slots, each with a button, a progress indicator, images and two texts.
public final class ItemPanelBinding {
    /**
     * The inflated layout itself.
     */
    public final ConstraintLayout root;
    /**
     * Slots follow the same seven-view order as in the seven-slot card: button, progress
     * indicator, image, overlay, title, subtitle, badge.
     */
    public final MaterialButton firstButton;
    public final CircularProgressIndicator firstProgress;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView firstOverlay;
    public final TextView firstTitle;
    public final TextView firstSubtitle;
    public final ShapeableImageView firstBadge;
    /**
     * Placed between the first and second slots here, not after the sixth as in the larger card.
     * Code shared between both bindings cannot rely on its position.
     */
    public final ShapeableImageView extraImage;
    public final MaterialButton secondButton;
    public final CircularProgressIndicator secondProgress;
    public final ShapeableImageView secondImage;
    public final ShapeableImageView secondOverlay;
    public final TextView secondTitle;
    public final TextView secondSubtitle;
    public final ShapeableImageView secondBadge;
    /**
     * Separates the second and third slots in both field and parameter order.
     */
    public final ConstraintLayout middleLayout;
    public final MaterialButton thirdButton;
    public final CircularProgressIndicator thirdProgress;
    public final ShapeableImageView thirdImage;
    public final ShapeableImageView thirdOverlay;
    public final TextView thirdTitle;
    public final TextView thirdSubtitle;
    public final ShapeableImageView thirdBadge;
    public final MaterialButton fourthButton;
    public final CircularProgressIndicator fourthProgress;
    public final ShapeableImageView fourthImage;
    public final ShapeableImageView fourthOverlay;
    public final TextView fourthTitle;
    public final TextView fourthSubtitle;
    public final ShapeableImageView fourthBadge;
    /**
     * The layout and button come after the last slot, reversing the card's order of button first.
     */
    public final ConstraintLayout bottomLayout;
    public final Button button;

    /**
     * Positional parameters with repeated types mean an argument off by one place still compiles
     * and binds the wrong view. No null checks are made.
     */
    public ItemPanelBinding(ConstraintLayout root, MaterialButton firstButton,
            CircularProgressIndicator firstProgress, ShapeableImageView firstImage, ShapeableImageView firstOverlay,
            TextView firstTitle, TextView firstSubtitle, ShapeableImageView firstBadge,
            ShapeableImageView extraImage, MaterialButton secondButton, CircularProgressIndicator secondProgress,
            ShapeableImageView secondImage, ShapeableImageView secondOverlay, TextView secondTitle,
            TextView secondSubtitle, ShapeableImageView secondBadge, ConstraintLayout middleLayout,
            MaterialButton thirdButton, CircularProgressIndicator thirdProgress, ShapeableImageView thirdImage,
            ShapeableImageView thirdOverlay, TextView thirdTitle, TextView thirdSubtitle,
            ShapeableImageView thirdBadge, MaterialButton fourthButton, CircularProgressIndicator fourthProgress,
            ShapeableImageView fourthImage, ShapeableImageView fourthOverlay, TextView fourthTitle,
            TextView fourthSubtitle, ShapeableImageView fourthBadge, ConstraintLayout bottomLayout, Button button) {
        this.root = root;
        this.firstButton = firstButton;
        this.firstProgress = firstProgress;
        this.firstImage = firstImage;
        this.firstOverlay = firstOverlay;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.firstBadge = firstBadge;
        this.extraImage = extraImage;
        this.secondButton = secondButton;
        this.secondProgress = secondProgress;
        this.secondImage = secondImage;
        this.secondOverlay = secondOverlay;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.secondBadge = secondBadge;
        this.middleLayout = middleLayout;
        this.thirdButton = thirdButton;
        this.thirdProgress = thirdProgress;
        this.thirdImage = thirdImage;
        this.thirdOverlay = thirdOverlay;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.thirdBadge = thirdBadge;
        this.fourthButton = fourthButton;
        this.fourthProgress = fourthProgress;
        this.fourthImage = fourthImage;
        this.fourthOverlay = fourthOverlay;
        this.fourthTitle = fourthTitle;
        this.fourthSubtitle = fourthSubtitle;
        this.fourthBadge = fourthBadge;
        this.bottomLayout = bottomLayout;
        this.button = button;
    }

}
