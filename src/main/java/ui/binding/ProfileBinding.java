package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the profile tab (fragment_profile) that ProfileFragment and its steps use: the photo and its
 * progress indicator (ProfileImageUpdateCoroutine, CircleCropCoroutine), the driver's name, the menu guide's
 * button and the menu's rows.
 */
public final class ProfileBinding {
    public final View root;
    public final ImageView imgPersonalProfile;
    public final View progressBarImgPersonalProfile;
    public final TextView profileName;
    public final Button profileGuide;
    public final View services;
    public final View tickets;
    public final View phoneContactSupport;
    public final View accountInfo;
    public final View cars;
    public final View carKey;
    public final View language;

    private ProfileBinding(View root) {
        this.root = root;
        this.imgPersonalProfile = root.findViewById(ir.velbezo.app.R.id.imgPersonalProfile);
        this.progressBarImgPersonalProfile = root.findViewById(ir.velbezo.app.R.id.progressBarImgPersonalProfile);
        this.profileName = root.findViewById(ir.velbezo.app.R.id.profileName);
        this.profileGuide = root.findViewById(ir.velbezo.app.R.id.profileGuide);
        this.services = root.findViewById(ir.velbezo.app.R.id.services);
        this.tickets = root.findViewById(ir.velbezo.app.R.id.tickets);
        this.phoneContactSupport = root.findViewById(ir.velbezo.app.R.id.phone_contact_support);
        this.accountInfo = root.findViewById(ir.velbezo.app.R.id.account_info);
        this.cars = root.findViewById(ir.velbezo.app.R.id.cars);
        this.carKey = root.findViewById(ir.velbezo.app.R.id.car_key);
        this.language = root.findViewById(ir.velbezo.app.R.id.language);
    }

    /** Binds the screen's inflated layout. */
    public static ProfileBinding bind(View root) {
        return new ProfileBinding(root);
    }
}
