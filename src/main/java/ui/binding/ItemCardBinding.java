/*
 * Holds final references to fifty-four views of one layout. All of them arrive through the single
 * constructor, which copies each argument into one field in parameter order, with no lookup and no
 * null check. Besides the root there are a second ConstraintLayout, a plain Button, a lone
 * ShapeableImageView between the sixth and seventh slots, and a trailing ConstraintLayout. Each
 * slot adds seven fields in a fixed order: a MaterialButton, a CircularProgressIndicator, three
 * ShapeableImageViews and two TextViews. Many neighbouring parameters share a type, so an argument
 * passed in the wrong position still compiles.
 */
package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// View binding for a layout holding seven item slots, each with a button, a progress indicator, images and two texts.
public final class ItemCardBinding {
    public final ConstraintLayout root;
    /**
     * Filled from the second argument, contentLayout; the field name and the parameter name
     * differ, so match them by position when editing.
     */
    public final ConstraintLayout driverDocPhotoPreviewLayout;
    /**
     * A plain Button, unlike the MaterialButton that opens each slot; it is passed third.
     */
    public final Button closeButton;
    /**
     * First slot. Every slot lists its fields in this order, and the constructor's parameters
     * follow it: choose/take button, progress, remove, seen, status text, title, upload.
     */
    public final MaterialButton healthCertImgChooseTakeBtn;
    public final CircularProgressIndicator healthCertImgProgress;
    public final ShapeableImageView healthCertImgRemovePicBtn;
    public final ShapeableImageView healthCertImgSeenPicBtn;
    public final TextView healthCertImgStatusTxt;
    public final TextView healthCertImgTitle;
    public final ShapeableImageView healthCertImgUploadPicBtn;
    /**
     * Second slot, in the same seven-field order, filled from the parameters whose names start
     * with second.
     */
    public final MaterialButton identityCardImgChooseTakeBtn;
    public final CircularProgressIndicator identityCardImgProgress;
    public final ShapeableImageView identityCardImgRemovePicBtn;
    public final ShapeableImageView identityCardImgSeenPicBtn;
    public final TextView identityCardImgStatusTxt;
    public final TextView identityCardImgTitle;
    public final ShapeableImageView identityCardImgUploadPicBtn;
    /**
     * Third slot, filled from the parameters whose names start with third.
     */
    public final MaterialButton licenceBackImgChooseTakeBtn;
    public final CircularProgressIndicator licenceBackImgProgress;
    public final ShapeableImageView licenceBackImgRemovePicBtn;
    public final ShapeableImageView licenceBackImgSeenPicBtn;
    public final TextView licenceBackImgStatusTxt;
    public final TextView licenceBackImgTitle;
    public final ShapeableImageView licenceBackImgUploadPicBtn;
    /**
     * Fourth slot, filled from the parameters whose names start with fourth.
     */
    public final MaterialButton licenceFrontImgChooseTakeBtn;
    public final CircularProgressIndicator licenceFrontImgProgress;
    public final ShapeableImageView licenceFrontImgRemovePicBtn;
    public final ShapeableImageView licenceFrontImgSeenPicBtn;
    public final TextView licenceFrontImgStatusTxt;
    public final TextView licenceFrontImgTitle;
    public final ShapeableImageView licenceFrontImgUploadPicBtn;
    /**
     * Fifth slot, filled from the parameters whose names start with fifth.
     */
    public final MaterialButton nonAddictionCertImgChooseTakeBtn;
    public final CircularProgressIndicator nonAddictionCertImgProgress;
    public final ShapeableImageView nonAddictionCertImgRemovePicBtn;
    public final ShapeableImageView nonAddictionCertImgSeenPicBtn;
    public final TextView nonAddictionCertImgStatusTxt;
    public final TextView nonAddictionCertImgTitle;
    public final ShapeableImageView nonAddictionCertImgUploadPicBtn;
    /**
     * Sixth slot, filled from the parameters whose names start with sixth.
     */
    public final MaterialButton personalDriverImgChooseTakeBtn;
    public final CircularProgressIndicator personalDriverImgProgress;
    public final ShapeableImageView personalDriverImgRemovePicBtn;
    public final ShapeableImageView personalDriverImgSeenPicBtn;
    public final TextView personalDriverImgStatusTxt;
    public final TextView personalDriverImgTitle;
    public final ShapeableImageView personalDriverImgUploadPicBtn;
    /**
     * Belongs to no slot. It is passed as extraImage between the sixth slot's badge and the
     * seventh slot's button, so adding or removing a parameter near here shifts the whole seventh
     * group.
     */
    public final ShapeableImageView imageSixteen;
    /**
     * Seventh and last slot, filled from the parameters whose names start with seventh.
     */
    public final MaterialButton polCleanCertImgChooseTakeBtn;
    public final CircularProgressIndicator polCleanCertImgProgress;
    public final ShapeableImageView polCleanCertImgRemovePicBtn;
    public final ShapeableImageView polCleanCertImgSeenPicBtn;
    public final TextView polCleanCertImgStatusTxt;
    public final TextView polCleanCertImgTitle;
    public final ShapeableImageView polCleanCertImgUploadPicBtn;
    /**
     * Filled from the last argument, footerLayout.
     */
    public final ConstraintLayout uploadDriverPhotoBodyLayout;

    /**
     * The parameter names follow a per-slot pattern (Button, Progress, Image, Overlay, Title,
     * Subtitle, Badge) that does not match the field roles. Image fills the remove field, Overlay
     * fills seen, Title fills the status text, Subtitle fills the title, and Badge fills upload.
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
        this.root = root;
        this.driverDocPhotoPreviewLayout = contentLayout;
        this.closeButton = button;
        this.healthCertImgChooseTakeBtn = firstButton;
        this.healthCertImgProgress = firstProgress;
        // firstImage goes to the remove field and firstOverlay to the seen field. Both are
        // ShapeableImageView, so the compiler cannot catch a swap between them.
        this.healthCertImgRemovePicBtn = firstImage;
        this.healthCertImgSeenPicBtn = firstOverlay;
        // The parameter named Title goes to the status text and the one named Subtitle goes to the
        // title. The same crossover repeats in all seven slots.
        this.healthCertImgStatusTxt = firstTitle;
        this.healthCertImgTitle = firstSubtitle;
        this.healthCertImgUploadPicBtn = firstBadge;
        this.identityCardImgChooseTakeBtn = secondButton;
        this.identityCardImgProgress = secondProgress;
        this.identityCardImgRemovePicBtn = secondImage;
        this.identityCardImgSeenPicBtn = secondOverlay;
        this.identityCardImgStatusTxt = secondTitle;
        this.identityCardImgTitle = secondSubtitle;
        this.identityCardImgUploadPicBtn = secondBadge;
        this.licenceBackImgChooseTakeBtn = thirdButton;
        this.licenceBackImgProgress = thirdProgress;
        this.licenceBackImgRemovePicBtn = thirdImage;
        this.licenceBackImgSeenPicBtn = thirdOverlay;
        this.licenceBackImgStatusTxt = thirdTitle;
        this.licenceBackImgTitle = thirdSubtitle;
        this.licenceBackImgUploadPicBtn = thirdBadge;
        this.licenceFrontImgChooseTakeBtn = fourthButton;
        this.licenceFrontImgProgress = fourthProgress;
        this.licenceFrontImgRemovePicBtn = fourthImage;
        this.licenceFrontImgSeenPicBtn = fourthOverlay;
        this.licenceFrontImgStatusTxt = fourthTitle;
        this.licenceFrontImgTitle = fourthSubtitle;
        this.licenceFrontImgUploadPicBtn = fourthBadge;
        this.nonAddictionCertImgChooseTakeBtn = fifthButton;
        this.nonAddictionCertImgProgress = fifthProgress;
        this.nonAddictionCertImgRemovePicBtn = fifthImage;
        this.nonAddictionCertImgSeenPicBtn = fifthOverlay;
        this.nonAddictionCertImgStatusTxt = fifthTitle;
        this.nonAddictionCertImgTitle = fifthSubtitle;
        this.nonAddictionCertImgUploadPicBtn = fifthBadge;
        this.personalDriverImgChooseTakeBtn = sixthButton;
        this.personalDriverImgProgress = sixthProgress;
        this.personalDriverImgRemovePicBtn = sixthImage;
        this.personalDriverImgSeenPicBtn = sixthOverlay;
        this.personalDriverImgStatusTxt = sixthTitle;
        this.personalDriverImgTitle = sixthSubtitle;
        this.personalDriverImgUploadPicBtn = sixthBadge;
        // extraImage is assigned between slots six and seven, matching its place in the parameter
        // list.
        this.imageSixteen = extraImage;
        this.polCleanCertImgChooseTakeBtn = seventhButton;
        this.polCleanCertImgProgress = seventhProgress;
        this.polCleanCertImgRemovePicBtn = seventhImage;
        this.polCleanCertImgSeenPicBtn = seventhOverlay;
        this.polCleanCertImgStatusTxt = seventhTitle;
        this.polCleanCertImgTitle = seventhSubtitle;
        this.polCleanCertImgUploadPicBtn = seventhBadge;
        // Last assignment. Every field is final, so each one must be set exactly once in this
        // constructor or the class will not compile.
        this.uploadDriverPhotoBodyLayout = footerLayout;
    }

}
