/*
 * One-argument callback that writes an incoming string into a FormBinding field chosen by kind: 0
 * sets eighthLabel, and any other value sets fifthLabel.
 */
package app.ui.handlers;

import ui.binding.FormBinding;

public final class ProfileFieldSetter extends X7.i_2 implements W7.l_2 {
    public final int kind;
    public final FormBinding binding;
    public ProfileFieldSetter(FormBinding formBinding, int i) {
        super(1);
        this.kind = i;
        this.binding = formBinding;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                String password = (String) obj;
                X7.h_2.e(password, "it");
                this.binding.eighthLabel.setText(password);
                return J7.x_2.a;
            default:
                // The cast expects a String; any other argument throws before the label changes.
                String mobile = (String) obj;
                X7.h_2.e(mobile, "it");
                FormBinding formBinding = this.binding;
                formBinding.fifthLabel.setText(mobile);
                // Setting the error to null after the text removes any earlier validation message
                // once a new value arrives. Kind 0 leaves eighthLabel's error untouched.
                formBinding.fifthLabel.setError(null);
                return J7.x_2.a;
        }
    }
}
