package ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of the profile completion screen (fragment_complete_info_profile) that its steps use: the
 * form's content and its progress bar (the save, CompleteInfoProfileResultHandler), the profile photo and
 * its progress bar (FlowCollectorRouter kind 5: ShowProfileImageLoading, ShowProfileImagePlaceholder,
 * CircularProfileImage).
 */
public final class CompleteInfoBinding {
    public final View root;
    public final View contentView;
    public final View progressBar;
    public final ImageView imgPersonalProfile;
    public final View progressBarImgPersonalProfile;

    public CompleteInfoBinding(View root, View contentView, View progressBar, ImageView imgPersonalProfile, View progressBarImgPersonalProfile) {
        this.root = root;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.imgPersonalProfile = imgPersonalProfile;
        this.progressBarImgPersonalProfile = progressBarImgPersonalProfile;
    }

    /** Binds the screen's inflated layout. */
    public static CompleteInfoBinding bind(View root) {
        return new CompleteInfoBinding(root, root.findViewById(ir.velbezo.app.R.id.contentView), root.findViewById(ir.velbezo.app.R.id.progressBar),
                root.findViewById(ir.velbezo.app.R.id.imgPersonalProfile), root.findViewById(ir.velbezo.app.R.id.progressBarImgPersonalProfile));
    }
}
