/*
 * Binds views from two different layouts into one type. inflate builds the vehicle documents
 * layout through the first constructor, checking every id; bindOrgPerform binds the organisation
 * perform screen through the second constructor without null checks, then sets the root. The
 * second constructor also fills alias fields that point to views it already stored, so several
 * names can reach one object. Fields are typed loosely because the same name holds different
 * widget types in the two layouts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.osmdroid.views.MapView;

import ir.velbezo.app.R;

public final class LoadingScreenBinding {
    public final View firstIcon;
    public final View firstProgress;
    /**
     * A LinearLayout from the first constructor but a ConstraintLayout from the second, hence
     * ViewGroup.
     */
    public final ViewGroup firstContainer;
    public final View firstImage;
    public final TextView titleView;
    public final View extraImage;
    public final View secondIcon;
    public final View secondProgress;
    public final View secondContainer;
    /**
     * A ShapeableImageView from the first constructor and an ImageButton from the second.
     */
    public final ImageView placeholderImage;
    public final TextView subtitleView;
    /**
     * An ImageView from the first constructor, a FloatingActionButton from the second.
     */
    public final ImageView thirdIcon;
    public final View thirdProgress;
    public final View thirdContainer;
    public final View thirdImage;
    public final TextView captionView;
    public final View fourthIcon;
    public final View fourthProgress;
    public final ViewGroup placeholderContainer;
    public final View fourthImage;
    public final TextView footerText;
    public final ConstraintLayout headerLayout;
    public final Button actionButton;
    public final ConstraintLayout bottomLayout;
    /** The layout's root; given by the first constructor only. */
    private View rootView;

    /**
     * Stores layout as the root and every view from the vehicle documents layout under the field
     * of the same name.
     */
    public LoadingScreenBinding(ConstraintLayout layout, ImageView firstIcon, CircularProgressIndicator firstProgress, LinearLayout firstContainer, ShapeableImageView firstImage, TextView titleView, ShapeableImageView extraImage, ImageView secondIcon, CircularProgressIndicator secondProgress, LinearLayout secondContainer, ShapeableImageView placeholderImage, TextView subtitleView, ImageView thirdIcon, CircularProgressIndicator thirdProgress, LinearLayout thirdContainer, ShapeableImageView thirdImage, TextView captionView, ImageView fourthIcon, CircularProgressIndicator fourthProgress, LinearLayout placeholderContainer, ShapeableImageView fourthImage, TextView footerText, ConstraintLayout headerLayout, Button actionButton, ConstraintLayout bottomLayout) {
        this.rootView = layout;
        this.firstIcon = firstIcon;
        this.firstProgress = firstProgress;
        this.firstContainer = firstContainer;
        this.firstImage = firstImage;
        this.titleView = titleView;
        this.extraImage = extraImage;
        this.secondIcon = secondIcon;
        this.secondProgress = secondProgress;
        this.secondContainer = secondContainer;
        this.placeholderImage = placeholderImage;
        this.subtitleView = subtitleView;
        this.thirdIcon = thirdIcon;
        this.thirdProgress = thirdProgress;
        this.thirdContainer = thirdContainer;
        this.thirdImage = thirdImage;
        this.captionView = captionView;
        this.fourthIcon = fourthIcon;
        this.fourthProgress = fourthProgress;
        this.placeholderContainer = placeholderContainer;
        this.fourthImage = fourthImage;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Does not set rootView, so getRoot stays null unless the caller sets it as bindOrgPerform
     * does; some names hide other widgets here, e.g. firstIcon is a ConstraintLayout and
     * thirdProgress a MapView.
     */
    public LoadingScreenBinding(ConstraintLayout headerLayout, TextView titleView, TextView subtitleView, TextView captionView, FrameLayout secondProgress, ConstraintLayout bottomLayout, ImageButton secondContainer, TextView footerText, ImageButton placeholderImage, FloatingActionButton thirdIcon, ConstraintLayout firstIcon, TextView firstImage, TextView extraImage, MapView thirdProgress, ExtendedFloatingActionButton thirdContainer, ConstraintLayout firstProgress, TextView secondIcon, ConstraintLayout firstContainer, ShimmerFrameLayout thirdImage, ShimmerFrameLayout fourthIcon, Button actionButton, Button fourthProgress, RelativeLayout placeholderContainer, RelativeLayout fourthImage) {
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.secondProgress = secondProgress;
        this.bottomLayout = bottomLayout;
        this.secondContainer = secondContainer;
        this.footerText = footerText;
        this.placeholderImage = placeholderImage;
        this.thirdIcon = thirdIcon;
        this.firstIcon = firstIcon;
        this.firstImage = firstImage;
        this.extraImage = extraImage;
        this.thirdProgress = thirdProgress;
        this.thirdContainer = thirdContainer;
        this.firstProgress = firstProgress;
        this.secondIcon = secondIcon;
        this.firstContainer = firstContainer;
        this.thirdImage = thirdImage;
        this.fourthIcon = fourthIcon;
        this.actionButton = actionButton;
        this.fourthProgress = fourthProgress;
        this.placeholderContainer = placeholderContainer;
        this.fourthImage = fourthImage;
        // The aliases are set after the fields they copy and share objects with them, so a view
        // changed through one name is changed through all of them; fourthIcon gets two alias names
        // and fourthProgress two.
        this.placeholderL = fourthIcon;
        this.placeholderM = fourthProgress;
        this.placeholderImage2 = thirdIcon;
        this.shimmerStationArriveButtonView = fourthIcon;
        this.stationArriveButton = fourthProgress;
        this.placeholderK = thirdImage;
        this.finishButton = captionView;
    }

    /**
     * The organisation perform screen's arrival (second constructor only): its loading shimmer and its button, under the
     * names OrgServiceSubmitTask uses (the start's are thirdImage and actionButton).
     */
    public View placeholderL;
    public View placeholderM;
    /** The same arrival shimmer and button as OrgArriveButtonTask names them, and the start's shimmer as OrgServicePerformLambda does. */
    public View shimmerStationArriveButtonView;
    public View stationArriveButton;
    public View placeholderK;
    /** The floating button (second constructor only), as TouchHandler kind 1 names it. */
    public View placeholderImage2;
    /** The finish button, the notice line that starts and finishes the service (the layout's captionView; second constructor only). */
    public TextView finishButton;

    /**
     * Null for an instance built by calling the second constructor directly rather than through
     * bindOrgPerform.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a vehicle's documents (fragment_view_vehicle_photo_docs) and binds it through the
     * first constructor; a missing view is reported by its id name.
     */
    public static LoadingScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards only when asked; parent must be
        // non-null in that case, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_view_vehicle_photo_docs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Index order here must match the first constructor's view parameters, e.g. views[21] is
        // header_layout and becomes headerLayout; reordering or inserting an id needs the same
        // change in the cast list below.
        int[] ids = {R.id.first_icon, R.id.first_progress, R.id.first_container, R.id.first_image, R.id.title_view,
                R.id.extra_image, R.id.second_icon, R.id.second_progress, R.id.second_container, R.id.placeholder_image,
                R.id.subtitle_view, R.id.third_icon, R.id.third_progress, R.id.third_container, R.id.third_image,
                R.id.caption_view, R.id.fourth_icon, R.id.fourth_progress, R.id.placeholder_container, R.id.fourth_image,
                R.id.footer_text, R.id.header_layout, R.id.action_button, R.id.bottom_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = Q1.f_2.h(root, ids[i]);
            // Binding stops at the first missing id, before later ids are looked up, and the
            // exception names it through getResourceName.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException when the layout gives a different widget type for
        // that id, even though every view was present.
        return new LoadingScreenBinding((ConstraintLayout) root, (ImageView) views[0], (CircularProgressIndicator) views[1],
                (LinearLayout) views[2], (ShapeableImageView) views[3], (TextView) views[4], (ShapeableImageView) views[5],
                (ImageView) views[6], (CircularProgressIndicator) views[7], (LinearLayout) views[8],
                (ShapeableImageView) views[9], (TextView) views[10], (ImageView) views[11],
                (CircularProgressIndicator) views[12], (LinearLayout) views[13], (ShapeableImageView) views[14],
                (TextView) views[15], (ImageView) views[16], (CircularProgressIndicator) views[17],
                (LinearLayout) views[18], (ShapeableImageView) views[19], (TextView) views[20],
                (ConstraintLayout) views[21], (Button) views[22], (ConstraintLayout) views[23]);
    }

    /** Binds the organisation perform screen (activity_org_service_perform) through the second constructor, with its root. */
    public static LoadingScreenBinding bindOrgPerform(View root) {
        // Arguments follow the second constructor's parameter order; findViewById infers each
        // parameter type, so a wrong widget type throws ClassCastException, while a missing id
        // passes null into the field unchecked.
        LoadingScreenBinding b = new LoadingScreenBinding(root.findViewById(R.id.headerLayout), root.findViewById(R.id.titleView),
                root.findViewById(R.id.subtitleView), root.findViewById(R.id.captionView), root.findViewById(R.id.secondProgress),
                root.findViewById(R.id.bottomLayout), root.findViewById(R.id.secondContainer), root.findViewById(R.id.footerText),
                root.findViewById(R.id.placeholderImage), root.findViewById(R.id.thirdIcon), root.findViewById(R.id.firstIcon),
                root.findViewById(R.id.firstImage), root.findViewById(R.id.extraImage), root.findViewById(R.id.thirdProgress),
                root.findViewById(R.id.thirdContainer), root.findViewById(R.id.firstProgress), root.findViewById(R.id.secondIcon),
                root.findViewById(R.id.firstContainer), root.findViewById(R.id.thirdImage), root.findViewById(R.id.fourthIcon),
                root.findViewById(R.id.actionButton), root.findViewById(R.id.fourthProgress), root.findViewById(R.id.placeholderContainer),
                root.findViewById(R.id.fourthImage));
        // Set here because the second constructor leaves rootView unassigned.
        b.rootView = root;
        return b;
    }
}
