/*
 * Binds views from two layouts into one type. bind looks up the school perform screen under its
 * root and uses the first constructor, which also fills alias fields pointing at views it already
 * holds; the second constructor fills the shared fields from another layout and leaves every alias
 * null. Fields are typed as View or ViewGroup where the same name holds different widgets in the
 * two layouts, so callers must know which constructor built the instance before casting.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.osmdroid.views.MapView;

import ir.velbezo.app.R;

public final class MainScreenBinding {
    public final ConstraintLayout rootLayout;
    public final Button primaryButton;
    public final ShapeableImageView avatarImage;
    /**
     * A Button from the first constructor, a LinearLayout from the second.
     */
    public final View secondContainer;
    public final View fourthIcon;
    /**
     * A RecyclerView from the first constructor and a LinearLayout from the second, hence
     * ViewGroup.
     */
    public final ViewGroup fourthContainer;
    public final TextView nameView;
    public final View thirdIcon;
    public final TextView ageView;
    public final View fifthIcon;
    public final ConstraintLayout cardLayout;
    public final View cardTop;
    /**
     * An ImageButton from the first constructor and a CircularProgressIndicator from the second.
     */
    public final View fifthProgress;
    public final TextView statusView;
    public final View fifthContainer;
    /**
     * A FloatingActionButton from the first constructor, a ShapeableImageView from the second;
     * both are ImageViews.
     */
    public final ImageView fifthImage;
    public final View cardBottom;
    public final View fourthProgress;
    public final View sixthIcon;
    /**
     * A Button in the first layout and a CircularProgressIndicator in the second.
     */
    public final View thirdProgress;
    public final View fourthImage;
    public final View sixthProgress;
    public final View sixthContainer;
    /**
     * A ConstraintLayout in the first layout and a LinearLayout in the second.
     */
    public final ViewGroup listContainer;
    public final TextView locationView;
    public final View listDivider;
    public final TextView phoneView;
    public final View sixthImage;
    public final View extraImage;
    public final View seventhIcon;
    public final View seventhProgress;
    /**
     * A ShimmerFrameLayout from the first constructor, a LinearLayout from the second.
     */
    public final ViewGroup seventhContainer;
    public final View seventhImage;
    public final View thirdContainer;
    public final TextView emailView;
    public final ShapeableImageView photoImage;
    public final View listFooter;
    public final TextView noteView;
    public final ShapeableImageView bannerImage;

    /**
     * Parameter order is the one bind uses, so both must change together; several names hide other
     * widgets here, e.g. sixthIcon is a MapView and sixthProgress a TableLayout.
     */
    public MainScreenBinding(ConstraintLayout rootLayout, Button primaryButton, ShapeableImageView avatarImage, Button secondContainer, RelativeLayout fourthIcon, RecyclerView fourthContainer, TextView nameView, Button thirdIcon, TextView ageView, FrameLayout fifthIcon, ConstraintLayout cardLayout, ConstraintLayout cardTop, ImageButton fifthProgress, TextView statusView, ImageButton fifthContainer, FloatingActionButton fifthImage, ConstraintLayout cardBottom, RelativeLayout fourthProgress, MapView sixthIcon, Button thirdProgress, RecyclerView fourthImage, TableLayout sixthProgress, ExtendedFloatingActionButton sixthContainer, ConstraintLayout listContainer, TextView locationView, ConstraintLayout listDivider, TextView phoneView, ShimmerFrameLayout sixthImage, ShimmerFrameLayout extraImage, ShimmerFrameLayout seventhIcon, ShimmerFrameLayout seventhProgress, ShimmerFrameLayout seventhContainer, ShimmerFrameLayout seventhImage, Button thirdContainer, TextView emailView, ShapeableImageView photoImage, ConstraintLayout listFooter, TextView noteView, ShapeableImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.avatarImage = avatarImage;
        this.secondContainer = secondContainer;
        this.fourthIcon = fourthIcon;
        this.fourthContainer = fourthContainer;
        this.nameView = nameView;
        this.thirdIcon = thirdIcon;
        this.ageView = ageView;
        this.fifthIcon = fifthIcon;
        this.cardLayout = cardLayout;
        this.cardTop = cardTop;
        this.fifthProgress = fifthProgress;
        this.statusView = statusView;
        this.fifthContainer = fifthContainer;
        this.fifthImage = fifthImage;
        this.cardBottom = cardBottom;
        this.fourthProgress = fourthProgress;
        this.sixthIcon = sixthIcon;
        this.thirdProgress = thirdProgress;
        this.fourthImage = fourthImage;
        this.sixthProgress = sixthProgress;
        this.sixthContainer = sixthContainer;
        this.listContainer = listContainer;
        this.locationView = locationView;
        this.listDivider = listDivider;
        this.phoneView = phoneView;
        this.sixthImage = sixthImage;
        this.extraImage = extraImage;
        this.seventhIcon = seventhIcon;
        this.seventhProgress = seventhProgress;
        this.seventhContainer = seventhContainer;
        this.seventhImage = seventhImage;
        this.thirdContainer = thirdContainer;
        this.emailView = emailView;
        this.photoImage = photoImage;
        this.listFooter = listFooter;
        this.noteView = noteView;
        this.bannerImage = bannerImage;
        // The school perform screen's actions under the names their handlers use.
        this.sideA = secondContainer;
        this.sideB = thirdIcon;
        this.sideC = thirdProgress;
        this.sideD = primaryButton;
        // Alias fields share objects: sixthImage is reached as shimmerArriveButtonView, sideP,
        // sideU and shimmerLayout, and primaryButton as sideD and statusButton, so a state change
        // through one name shows through all of them.
        this.shimmerArriveButtonView = sixthImage;
        this.shimmerDepartButtonView = extraImage;
        this.shimmerDropdownStudentButtonView = seventhIcon;
        this.shimmerPickupButtonView = seventhImage;
        this.sideP = sixthImage;
        this.sideQ = extraImage;
        this.sideR = seventhIcon;
        this.sideS = seventhImage;
        this.sideU = sixthImage;
        this.sideL = fifthImage;
        this.statusButton = primaryButton;
        this.shimmerLayout = sixthImage;
        this.finishButton = ageView;
    }

    /**
     * The first argument, layout, is not stored; getRoot returns the second argument, rootLayout,
     * and all alias fields stay null with this constructor.
     */
    public MainScreenBinding(ConstraintLayout layout, ConstraintLayout rootLayout, Button primaryButton, ImageView cardTop, CircularProgressIndicator cardBottom, LinearLayout listContainer, ShapeableImageView avatarImage, TextView nameView, ImageView listDivider, CircularProgressIndicator listFooter, LinearLayout secondContainer, ShapeableImageView photoImage, TextView ageView, ImageView thirdIcon, CircularProgressIndicator thirdProgress, LinearLayout thirdContainer, ShapeableImageView bannerImage, TextView statusView, ImageView fourthIcon, CircularProgressIndicator fourthProgress, LinearLayout fourthContainer, ShapeableImageView fourthImage, TextView locationView, ImageView fifthIcon, CircularProgressIndicator fifthProgress, LinearLayout fifthContainer, ShapeableImageView fifthImage, TextView phoneView, ImageView sixthIcon, CircularProgressIndicator sixthProgress, LinearLayout sixthContainer, ShapeableImageView sixthImage, TextView emailView, ShapeableImageView extraImage, ImageView seventhIcon, CircularProgressIndicator seventhProgress, LinearLayout seventhContainer, ShapeableImageView seventhImage, TextView noteView, ConstraintLayout cardLayout) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.listContainer = listContainer;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.listDivider = listDivider;
        this.listFooter = listFooter;
        this.secondContainer = secondContainer;
        this.photoImage = photoImage;
        this.ageView = ageView;
        this.thirdIcon = thirdIcon;
        this.thirdProgress = thirdProgress;
        this.thirdContainer = thirdContainer;
        this.bannerImage = bannerImage;
        this.statusView = statusView;
        this.fourthIcon = fourthIcon;
        this.fourthProgress = fourthProgress;
        this.fourthContainer = fourthContainer;
        this.fourthImage = fourthImage;
        this.locationView = locationView;
        this.fifthIcon = fifthIcon;
        this.fifthProgress = fifthProgress;
        this.fifthContainer = fifthContainer;
        this.fifthImage = fifthImage;
        this.phoneView = phoneView;
        this.sixthIcon = sixthIcon;
        this.sixthProgress = sixthProgress;
        this.sixthContainer = sixthContainer;
        this.sixthImage = sixthImage;
        this.emailView = emailView;
        this.extraImage = extraImage;
        this.seventhIcon = seventhIcon;
        this.seventhProgress = seventhProgress;
        this.seventhContainer = seventhContainer;
        this.seventhImage = seventhImage;
        this.noteView = noteView;
        this.cardLayout = cardLayout;
    }



    /** The screen's root view (the Snackbars' anchor). */
    public ConstraintLayout getRoot() {
        // Returns rootLayout, which for bind is the view passed in.
        return rootLayout;
    }

    /**
     * The school perform screen's action buttons and their loading shimmers (first constructor only; null with the
     * other), under the names the action handlers use: sideD/primaryButton starts the service and marks the arrival
     * (shimmerArriveButtonView, also sideP and sideU), sideA leaves the student behind (shimmerDepartButtonView, sideQ),
     * sideB drops the student (shimmerDropdownStudentButtonView, sideR), sideC picks the student up
     * (shimmerPickupButtonView, sideS).
     */
    public Button sideA;
    public Button sideB;
    public Button sideC;
    public Button sideD;
    public ShimmerFrameLayout shimmerArriveButtonView;
    public ShimmerFrameLayout shimmerDepartButtonView;
    public ShimmerFrameLayout shimmerDropdownStudentButtonView;
    public ShimmerFrameLayout shimmerPickupButtonView;
    public ShimmerFrameLayout sideP;
    public ShimmerFrameLayout sideQ;
    public ShimmerFrameLayout sideR;
    public ShimmerFrameLayout sideS;
    public ShimmerFrameLayout sideU;
    /**
     * The student card's status button (primaryButton) and its loading shimmer (sixthImage), and the finish button, the
     * notice line that finishes the service once no student is left (the layout's ageView), under the names the status
     * send (SchoolLocationSendTask) and the school screen's code use; first constructor only.
     */
    public Button statusButton;
    public ShimmerFrameLayout shimmerLayout;
    public TextView finishButton;
    /** The floating location button (first constructor only), as TouchHandler kind 2 names it. */
    public View sideL;

    /** Binds the school perform screen's layout (activity_school_service_perform): the first constructor's views. */
    public static MainScreenBinding bind(View root) {
        // The root is cast to ConstraintLayout and views are found beneath it; findViewById infers
        // each parameter type, so a wrong widget type throws ClassCastException, while a missing
        // id leaves that field null without an error.
        return new MainScreenBinding((ConstraintLayout) root, root.findViewById(R.id.primaryButton), root.findViewById(R.id.avatarImage),
                root.findViewById(R.id.secondContainer), root.findViewById(R.id.fourthIcon), root.findViewById(R.id.fourthContainer),
                root.findViewById(R.id.nameView), root.findViewById(R.id.thirdIcon), root.findViewById(R.id.ageView),
                root.findViewById(R.id.fifthIcon), root.findViewById(R.id.cardLayout), root.findViewById(R.id.cardTop),
                root.findViewById(R.id.fifthProgress), root.findViewById(R.id.statusView), root.findViewById(R.id.fifthContainer),
                root.findViewById(R.id.fifthImage), root.findViewById(R.id.cardBottom), root.findViewById(R.id.fourthProgress),
                root.findViewById(R.id.sixthIcon), root.findViewById(R.id.thirdProgress), root.findViewById(R.id.fourthImage),
                root.findViewById(R.id.sixthProgress), root.findViewById(R.id.sixthContainer), root.findViewById(R.id.listContainer),
                root.findViewById(R.id.locationView), root.findViewById(R.id.listDivider), root.findViewById(R.id.phoneView),
                root.findViewById(R.id.sixthImage), root.findViewById(R.id.extraImage), root.findViewById(R.id.seventhIcon),
                root.findViewById(R.id.seventhProgress), root.findViewById(R.id.seventhContainer), root.findViewById(R.id.seventhImage),
                root.findViewById(R.id.thirdContainer), root.findViewById(R.id.emailView), root.findViewById(R.id.photoImage),
                root.findViewById(R.id.listFooter), root.findViewById(R.id.noteView), root.findViewById(R.id.bannerImage));
    }
}
