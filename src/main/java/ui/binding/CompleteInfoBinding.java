package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the profile completion screen (fragment_complete_info_profile) that its steps use: the form's content
 * and its progress bar (the save, CompleteInfoProfileResultHandler), the profile photo and its progress bar
 * (FlowCollectorRouter kind 5: ShowProfileImageLoading, ShowProfileImagePlaceholder, CircularProfileImage), the
 * loaded profile's texts, the phone and postal code the screen completes (CompleteInfoTextWatcher), its button on and
 * its buttons back to the profile and to log out (CompleteInfoClickListener 0 and 1).
 */
public final class CompleteInfoBinding {
    public final View root;
    public final View contentView;
    public final View progressBar;
    public final ImageView imgPersonalProfile;
    public final View progressBarImgPersonalProfile;
    public final TextView profileFullName;
    public final TextView identityCodeText;
    public final TextView mobileText;
    public final EditText phoneInput;
    public final EditText postalCodeInput;
    public final Button nextButton;
    public final Button backToProfileButton;
    public final Button logoutButton;

    private CompleteInfoBinding(View root) {
        this.root = root;
        this.contentView = root.findViewById(ir.velbezo.app.R.id.contentView);
        this.progressBar = root.findViewById(ir.velbezo.app.R.id.progressBar);
        this.imgPersonalProfile = root.findViewById(ir.velbezo.app.R.id.imgPersonalProfile);
        this.progressBarImgPersonalProfile = root.findViewById(ir.velbezo.app.R.id.progressBarImgPersonalProfile);
        this.profileFullName = root.findViewById(ir.velbezo.app.R.id.profileFullName);
        this.identityCodeText = root.findViewById(ir.velbezo.app.R.id.identityCodeText);
        this.mobileText = root.findViewById(ir.velbezo.app.R.id.mobileText);
        this.phoneInput = root.findViewById(ir.velbezo.app.R.id.phoneInput);
        this.postalCodeInput = root.findViewById(ir.velbezo.app.R.id.postalCodeInput);
        this.nextButton = root.findViewById(ir.velbezo.app.R.id.nextButton);
        this.backToProfileButton = root.findViewById(ir.velbezo.app.R.id.backToProfileButton);
        this.logoutButton = root.findViewById(ir.velbezo.app.R.id.logoutButton);
    }

    /** Binds the screen's inflated layout. */
    public static CompleteInfoBinding bind(View root) {
        return new CompleteInfoBinding(root);
    }
}
