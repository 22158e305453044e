/*
 * Handles selections on the two spinners of the personal-details registration form, using the
 * action code fixed at construction. On each selection it resets the matching binding spinner's
 * foreground to one fixed drawable and clears its error, then writes a value derived from the
 * position to a fragment state. The drawable is loaded through the resources of the spinner given
 * to the constructor, while the styling goes to the spinner taken from the binding.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import forms.PersonalFormBinding;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * Action 0 serves the gender spinner and stores its index. Any other value serves the nationality
 * spinner and stores a code.
 */
public final class SpinnerSelectionListener3 implements OnSpinnerItemSelectedListener {
    public final int action;
    public final BasicRegisterPersonalFragment fragment;
    public final NiceSpinner spinner;

    public SpinnerSelectionListener3(BasicRegisterPersonalFragment fragment, NiceSpinner spinner, int action) {
        this.action = action;
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override // org.angmarch.views.OnSpinnerItemSelectedListener
    public final void onItemSelected(NiceSpinner niceSpinner, View view, int position) {
        String str = "";
        switch (this.action) {
            case 0: {
                String num;
                PersonalFormBinding binding = this.fragment.binding;
                Resources resources = this.spinner.getResources();
                ThreadLocal threadLocal = K.l_2.a;
                // A null theme loads the drawable without theme attributes.
                Drawable drawable = resources.getDrawable(2131231289, null);
                NiceSpinner niceSpinner2 = (NiceSpinner) binding.genderSpinner;
                niceSpinner2.setForeground(drawable);
                // Clears any error left on the spinner, so a valid pick removes the earlier mark.
                niceSpinner2.setError(null);
                String.valueOf(niceSpinner != null ? niceSpinner.B.a(position) : null);
                // The gender index is shifted by one because position 0 is the placeholder
                if (position != 0) {
                    // Example: position 3 stores "2"; the placeholder at position 0 stores the
                    // empty string.
                    num = String.valueOf(position - 1);
                } else {
                    num = str;
                }
                this.fragment.genderState.setValue(num);
                return;
            }
            default: {
                PersonalFormBinding binding = this.fragment.binding;
                Resources resources = this.spinner.getResources();
                ThreadLocal threadLocal = K.l_2.a;
                Drawable drawable = resources.getDrawable(2131231289, null);
                NiceSpinner niceSpinner2 = (NiceSpinner) binding.nationalitySpinner;
                niceSpinner2.setForeground(drawable);
                niceSpinner2.setError(null);
                niceSpinner.B.a(position).toString();
                // Position 0 stores the empty string, position 1 stores "IR" and every later
                // position stores "NA".
                if (position != 0) {
                    if (position != 1) {
                        str = "NA";
                    } else {
                        str = "IR";
                    }
                }
                this.fragment.nationalityState.setValue(str);
                return;
            }
        }
    }
}
