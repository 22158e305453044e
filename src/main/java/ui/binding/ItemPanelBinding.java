/*
 * Holds final references to thirty-three views of one layout, copied one-to-one from the
 * constructor's arguments with no lookup or null check. Four slots follow the same seven-field
 * pattern as the seven-slot binding: a MaterialButton, a CircularProgressIndicator, three
 * ShapeableImageViews and two TextViews. Between and after the slots sit a lone ShapeableImageView
 * after the first slot, a ConstraintLayout after the second, another ConstraintLayout after the
 * fourth, and a plain Button passed last. Same-typed neighbours mean a misplaced argument still
 * compiles.
 */
package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// View binding for a layout holding four item slots, each with a button, a progress indicator, images and two texts.
public final class ItemPanelBinding {
    public final ConstraintLayout root;
    /**
     * First slot. Within each slot the fields run choose/take, progress, remove, seen, status
     * text, title, upload, and the parameters follow that order.
     */
    public final MaterialButton insuranceImgChooseTakeBtn;
    public final CircularProgressIndicator insuranceImgProgress;
    public final ShapeableImageView insuranceImgRemovePicBtn;
    public final ShapeableImageView insuranceImgSeenPicBtn;
    public final TextView insuranceImgStatusTxt;
    public final TextView insuranceImgTitle;
    public final ShapeableImageView insuranceImgUploadPicBtn;
    /**
     * Belongs to no slot. It is passed as extraImage right after the first slot's badge, so the
     * second group's arguments come after it.
     */
    public final ShapeableImageView imageFour;
    /**
     * Second slot, filled from the parameters whose names start with second.
     */
    public final MaterialButton techInspectImgChooseTakeBtn;
    public final CircularProgressIndicator techInspectImgProgress;
    public final ShapeableImageView techInspectImgRemovePicBtn;
    public final ShapeableImageView techInspectImgSeenPicBtn;
    public final TextView techInspectImgStatusTxt;
    public final TextView techInspectImgTitle;
    public final ShapeableImageView techInspectImgUploadPicBtn;
    /**
     * Comes from middleLayout, which sits between the second and third slots in the parameter
     * list.
     */
    public final ConstraintLayout uploadVehiclePhotoBodyLayout;
    /**
     * Third slot, filled from the parameters whose names start with third.
     */
    public final MaterialButton vehicleCardBackImgChooseTakeBtn;
    public final CircularProgressIndicator vehicleCardBackImgProgress;
    public final ShapeableImageView vehicleCardBackImgRemovePicBtn;
    public final ShapeableImageView vehicleCardBackImgSeenPicBtn;
    public final TextView vehicleCardBackImgStatusTxt;
    public final TextView vehicleCardBackImgTitle;
    public final ShapeableImageView vehicleCardBackImgUploadPicBtn;
    /**
     * Fourth slot, filled from the parameters whose names start with fourth.
     */
    public final MaterialButton vehicleCardFrontImgChooseTakeBtn;
    public final CircularProgressIndicator vehicleCardFrontImgProgress;
    public final ShapeableImageView vehicleCardFrontImgRemovePicBtn;
    public final ShapeableImageView vehicleCardFrontImgSeenPicBtn;
    public final TextView vehicleCardFrontImgStatusTxt;
    public final TextView vehicleCardFrontImgTitle;
    public final ShapeableImageView vehicleCardFrontImgUploadPicBtn;
    /**
     * Filled from bottomLayout, the second-to-last argument.
     */
    public final ConstraintLayout vehicleDocPhotoPreviewLayout;
    /**
     * Filled from the final argument; it is a plain Button rather than a MaterialButton.
     */
    public final Button actionButton;

    /**
     * Within each slot, Image fills remove, Overlay fills seen, Title fills the status text,
     * Subtitle fills the title, and Badge fills upload.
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
        this.insuranceImgChooseTakeBtn = firstButton;
        this.insuranceImgProgress = firstProgress;
        this.insuranceImgRemovePicBtn = firstImage;
        this.insuranceImgSeenPicBtn = firstOverlay;
        // The status text gets the parameter named firstTitle, and the title field gets
        // firstSubtitle.
        this.insuranceImgStatusTxt = firstTitle;
        this.insuranceImgTitle = firstSubtitle;
        this.insuranceImgUploadPicBtn = firstBadge;
        this.imageFour = extraImage;
        this.techInspectImgChooseTakeBtn = secondButton;
        this.techInspectImgProgress = secondProgress;
        this.techInspectImgRemovePicBtn = secondImage;
        this.techInspectImgSeenPicBtn = secondOverlay;
        this.techInspectImgStatusTxt = secondTitle;
        this.techInspectImgTitle = secondSubtitle;
        this.techInspectImgUploadPicBtn = secondBadge;
        this.uploadVehiclePhotoBodyLayout = middleLayout;
        this.vehicleCardBackImgChooseTakeBtn = thirdButton;
        this.vehicleCardBackImgProgress = thirdProgress;
        this.vehicleCardBackImgRemovePicBtn = thirdImage;
        this.vehicleCardBackImgSeenPicBtn = thirdOverlay;
        this.vehicleCardBackImgStatusTxt = thirdTitle;
        this.vehicleCardBackImgTitle = thirdSubtitle;
        this.vehicleCardBackImgUploadPicBtn = thirdBadge;
        this.vehicleCardFrontImgChooseTakeBtn = fourthButton;
        this.vehicleCardFrontImgProgress = fourthProgress;
        this.vehicleCardFrontImgRemovePicBtn = fourthImage;
        this.vehicleCardFrontImgSeenPicBtn = fourthOverlay;
        this.vehicleCardFrontImgStatusTxt = fourthTitle;
        this.vehicleCardFrontImgTitle = fourthSubtitle;
        this.vehicleCardFrontImgUploadPicBtn = fourthBadge;
        this.vehicleDocPhotoPreviewLayout = bottomLayout;
        // Every field is final and assigned only here.
        this.actionButton = button;
    }

}
