/*
 * Holds the views of two different layouts in one type, each constructor filling the same fields
 * from different widget types. Fields are typed as View, ViewGroup or Object so both sets fit, and
 * the constructor that built an instance decides each field's runtime type, so callers must cast
 * with that in mind. No lookup is done here; callers pass views already found.
 */
package ui.binding;

import app.provider.MobileDialogBinding;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import location.DriverLocationSender;

import ui.dialog.IdentityCodeDialogBinding;

public final class ContentBinding {
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final View dividerTop;
    public final RelativeLayout contentLayout;
    /**
     * A BottomNavigationView from the first constructor and a Button from the second.
     */
    public final View bottomNav;
    public final TextView titleView;
    /**
     * Object because it holds a ShapeableImageView from the first constructor but a
     * MobileDialogBinding, not a view, from the second.
     */
    public final Object shapeImage;
    /**
     * A CircularProgressIndicator from the first constructor or a DriverLocationSender from the
     * second.
     */
    public final Object progressIndicator;
    public final ConstraintLayout headerLayout;
    public final FrameLayout frameLayout;
    /**
     * An ImageButton from the first constructor, a RelativeLayout from the second.
     */
    public final View closeButton;
    /**
     * A TextView from the first constructor or an IdentityCodeDialogBinding from the second, hence
     * Object.
     */
    public final Object subtitleView;
    public final ImageView iconView;
    /**
     * A FrameLayout from the first constructor and a RelativeLayout from the second.
     */
    public final ViewGroup footerLayout;
    public final ImageView avatarView;
    /**
     * A plain View from the first constructor but a ConstraintLayout from the second.
     */
    public final View divider;
    /**
     * A LinearLayout from the first constructor, a RelativeLayout from the second.
     */
    public final ViewGroup bodyLayout;
    public final View footerView;
    public final View progressView;

    /**
     * Fills every field from the first layout; parameter order differs from field order, so a new
     * view must be matched by name, not position.
     */
    public ContentBinding(ConstraintLayout rootLayout, RelativeLayout contentLayout, View divider, View dividerTop, BottomNavigationView bottomNav, TextView titleView, FrameLayout frameLayout, ImageView iconView, ImageButton closeButton, ImageView avatarView, FrameLayout footerLayout, Button actionButton, ConstraintLayout headerLayout, LinearLayout bodyLayout, TextView footerView, ImageView progressView, ShapeableImageView shapeImage, CircularProgressIndicator progressIndicator, TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.bottomNav = bottomNav;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerView = footerView;
        this.progressView = progressView;
        this.shapeImage = shapeImage;
        this.progressIndicator = progressIndicator;
        this.subtitleView = subtitleView;
    }

    /**
     * Fills the same fields from the second layout, where several names do not match the widget
     * kind: dividerTop and bottomNav are Buttons, divider a ConstraintLayout and closeButton a
     * RelativeLayout.
     */
    public ContentBinding(ConstraintLayout rootLayout, Button actionButton, Button dividerTop, RelativeLayout contentLayout, Button bottomNav, TextView titleView, MobileDialogBinding shapeImage, DriverLocationSender progressIndicator, ConstraintLayout headerLayout, FrameLayout frameLayout, RelativeLayout closeButton, IdentityCodeDialogBinding subtitleView, ImageView iconView, RelativeLayout footerLayout, ImageView avatarView, ConstraintLayout divider, RelativeLayout bodyLayout, RelativeLayout footerView, RelativeLayout progressView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.contentLayout = contentLayout;
        this.bottomNav = bottomNav;
        this.titleView = titleView;
        this.shapeImage = shapeImage;
        this.progressIndicator = progressIndicator;
        this.headerLayout = headerLayout;
        this.frameLayout = frameLayout;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.avatarView = avatarView;
        this.divider = divider;
        this.bodyLayout = bodyLayout;
        this.footerView = footerView;
        this.progressView = progressView;
    }


}
