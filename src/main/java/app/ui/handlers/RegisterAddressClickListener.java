/*
 * One click listener class serves several controls of BasicRegisterAddressFragment, with action
 * choosing the behaviour. Action 0 configures and shows a date picker. Action 1 passes a
 * RegistrationSubmitJob to h8.F_2.r. Action 2 dismisses the fragment's dialog and opens
 * LoginActivity. Any other value only dismisses the dialog.
 */
package app.ui.handlers;

public final class RegisterAddressClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction. Values 0, 1 and 2 select their own cases; every other value takes the
     * default branch.
     */
    public final int action;
    public final ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment fragment;

    public RegisterAddressClickListener(ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment basicRegisterAddressFragment, int i) {
        this.action = i;
        this.fragment = basicRegisterAddressFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment basicRegisterAddressFragment = this.fragment;
                X7.h_2.e(basicRegisterAddressFragment, "this$0");
                // Configures and shows the Persian date picker
                ir.hamsaa.persiandatepicker.h_2 datePickerDialog = new ir.hamsaa.persiandatepicker.h_2(basicRegisterAddressFragment.n());
                datePickerDialog.b = "بازگشت";
                datePickerDialog.i = "امروز";
                datePickerDialog.j = true;
                datePickerDialog.g = -1;
                datePickerDialog.d = 1500;
                datePickerDialog.e = 12;
                datePickerDialog.f = 31;
                datePickerDialog.h.b0(-1, -2, -3);
                datePickerDialog.k = -16777216;
                datePickerDialog.s = 2;
                datePickerDialog.t = true;
                // Every field is assigned, including c with a DatePickListener built from 2 and
                // the fragment, before a() is called on the dialog.
                datePickerDialog.c = new app.listeners.DatePickListener(2, basicRegisterAddressFragment);
                datePickerDialog.a();
                break;
            case 1:
                ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment basicRegisterAddressFragment2 = this.fragment;
                X7.h_2.e(basicRegisterAddressFragment2, "this$0");
                // Passes a new RegistrationSubmitJob for the fragment to h8.F_2.r, the same call
                // the coroutines in this package use to start follow-up work.
                h8.F_2.r(androidx.lifecycle.T_2.f(basicRegisterAddressFragment2), h8.N_2.c, null, new RegistrationSubmitJob(basicRegisterAddressFragment2, null), 2);
                break;
            case 2:
                ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment basicRegisterAddressFragment3 = this.fragment;
                X7.h_2.e(basicRegisterAddressFragment3, "this$0");
                android.app.Dialog dialog = basicRegisterAddressFragment3.dialog;
                // The dialog may be null and is dismissed only if present. LoginActivity is then
                // started from U() in either case.
                if (dialog != null) {
                    dialog.dismiss();
                }
                android.content.Intent intent = new android.content.Intent(basicRegisterAddressFragment3.U(), (Class<?>) ir.velbezo.app.ui.LoginActivity.class);
                basicRegisterAddressFragment3.U().startActivity(intent);
                break;
            default:
                // Any action outside 0 to 2 only dismisses the dialog, if one exists.
                ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment basicRegisterAddressFragment4 = this.fragment;
                X7.h_2.e(basicRegisterAddressFragment4, "this$0");
                android.app.Dialog dialog2 = basicRegisterAddressFragment4.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
        }
    }
}
