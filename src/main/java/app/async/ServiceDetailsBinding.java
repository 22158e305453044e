package app.async;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of ServiceDetailsFragment (fragment_service_details): its back and close buttons. */
public final class ServiceDetailsBinding {
    public final ConstraintLayout root;
    public final Button backButton;
    public final Button closeButton;

    public ServiceDetailsBinding(ConstraintLayout root, Button backButton, Button closeButton) {
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }
}
