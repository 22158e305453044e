package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * RegisterActivity's binding for its layout (activity_register): target is the root, as
 * DelegatingHandler kind 10 held it for RegisterActivity.
 */
public final class RegisterActivityBinding {
    public final ConstraintLayout target;

    public RegisterActivityBinding(ConstraintLayout root) {
        this.target = root;
    }
}
