package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// View binding for a layout holding seven item slots, each with a button, a progress indicator, images and two texts.
public final class ItemCardBinding {
    /**
     * The inflated layout itself; every other field is a view somewhere inside it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    /**
     * A plain Button, unlike the MaterialButton that heads each slot.
     */
    public final Button button;
    /**
     * Each slot repeats the same seven views in the same order: button, progress indicator, image,
     * overlay, title, subtitle, badge.
     */
    public final MaterialButton firstButton;
    public final CircularProgressIndicator firstProgress;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView firstOverlay;
    public final TextView firstTitle;
    public final TextView firstSubtitle;
    public final ShapeableImageView firstBadge;
    public final MaterialButton secondButton;
    public final CircularProgressIndicator secondProgress;
    public final ShapeableImageView secondImage;
    public final ShapeableImageView secondOverlay;
    public final TextView secondTitle;
    public final TextView secondSubtitle;
    public final ShapeableImageView secondBadge;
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
    public final MaterialButton fifthButton;
    public final CircularProgressIndicator fifthProgress;
    public final ShapeableImageView fifthImage;
    public final ShapeableImageView fifthOverlay;
    public final TextView fifthTitle;
    public final TextView fifthSubtitle;
    public final ShapeableImageView fifthBadge;
    public final MaterialButton sixthButton;
    public final CircularProgressIndicator sixthProgress;
    public final ShapeableImageView sixthImage;
    public final ShapeableImageView sixthOverlay;
    public final TextView sixthTitle;
    public final TextView sixthSubtitle;
    public final ShapeableImageView sixthBadge;
    /**
     * Sits between the sixth and seventh slots in both the field list and the constructor
     * parameters, so it breaks the otherwise regular slot pattern.
     */
    public final ShapeableImageView extraImage;
    public final MaterialButton seventhButton;
    public final CircularProgressIndicator seventhProgress;
    public final ShapeableImageView seventhImage;
    public final ShapeableImageView seventhOverlay;
    public final TextView seventhTitle;
    public final TextView seventhSubtitle;
    public final ShapeableImageView seventhBadge;
    /**
     * Declared and passed last; keep field, parameter and assignment order in step when adding
     * views.
     */
    public final ConstraintLayout footerLayout;

    /**
     * Arguments are positional and many neighbours share a type, so a view shifted by one place
     * still compiles and binds silently to the wrong field. An overlay passed as the image is one
     * example.
     */
    public ItemCardBinding(ConstraintLayout root, ConstraintLayout contentLayout, Button button,
            MaterialButton firstButton, CircularProgressIndicator firstProgress, ShapeableImageView firstImage,
            ShapeableImageView firstOverlay, TextView firstTitle, TextView firstSubtitle,
            ShapeableImageView firstBadge, MaterialButton secondButton, CircularProgressIndicator secondProgress,
            ShapeableImageView secondImage, ShapeableImageView secondOverlay, TextView secondTitle,
            TextView secondSubtitle, ShapeableImageView secondBadge, MaterialButton thirdButton,
            CircularProgressIndicator thirdProgress, ShapeableImageView thirdImage, ShapeableImageView thirdOverlay,
            TextView thirdTitle, TextView thirdSubtitle, ShapeableImageView thirdBadge, MaterialButton fourthButton,
            CircularProgressIndicator fourthProgress, ShapeableImageView fourthImage,
            ShapeableImageView fourthOverlay, TextView fourthTitle, TextView fourthSubtitle,
            ShapeableImageView fourthBadge, MaterialButton fifthButton, CircularProgressIndicator fifthProgress,
            ShapeableImageView fifthImage, ShapeableImageView fifthOverlay, TextView fifthTitle,
            TextView fifthSubtitle, ShapeableImageView fifthBadge, MaterialButton sixthButton,
            CircularProgressIndicator sixthProgress, ShapeableImageView sixthImage, ShapeableImageView sixthOverlay,
            TextView sixthTitle, TextView sixthSubtitle, ShapeableImageView sixthBadge,
            ShapeableImageView extraImage, MaterialButton seventhButton, CircularProgressIndicator seventhProgress,
            ShapeableImageView seventhImage, ShapeableImageView seventhOverlay, TextView seventhTitle,
            TextView seventhSubtitle, ShapeableImageView seventhBadge, ConstraintLayout footerLayout) {
        // Only stores references and checks nothing for null, so a null argument leaves that field
        // null for the life of the binding.
        this.root = root;
        this.contentLayout = contentLayout;
        this.button = button;
        this.firstButton = firstButton;
        this.firstProgress = firstProgress;
        this.firstImage = firstImage;
        this.firstOverlay = firstOverlay;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.firstBadge = firstBadge;
        this.secondButton = secondButton;
        this.secondProgress = secondProgress;
        this.secondImage = secondImage;
        this.secondOverlay = secondOverlay;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.secondBadge = secondBadge;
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
        this.fifthButton = fifthButton;
        this.fifthProgress = fifthProgress;
        this.fifthImage = fifthImage;
        this.fifthOverlay = fifthOverlay;
        this.fifthTitle = fifthTitle;
        this.fifthSubtitle = fifthSubtitle;
        this.fifthBadge = fifthBadge;
        this.sixthButton = sixthButton;
        this.sixthProgress = sixthProgress;
        this.sixthImage = sixthImage;
        this.sixthOverlay = sixthOverlay;
        this.sixthTitle = sixthTitle;
        this.sixthSubtitle = sixthSubtitle;
        this.sixthBadge = sixthBadge;
        this.extraImage = extraImage;
        this.seventhButton = seventhButton;
        this.seventhProgress = seventhProgress;
        this.seventhImage = seventhImage;
        this.seventhOverlay = seventhOverlay;
        this.seventhTitle = seventhTitle;
        this.seventhSubtitle = seventhSubtitle;
        this.seventhBadge = seventhBadge;
        this.footerLayout = footerLayout;
    }

}
