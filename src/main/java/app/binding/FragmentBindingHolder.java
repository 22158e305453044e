package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The support tickets screen's views (OnlineTicketSupportFragment.binding, layout f_online_ticket): its root and
 * its three parts, each its own binding: the opened ticket's thread (errorBinding, an
 * app.provider.MobileDialogBinding), the new-ticket form (formBinding, an app.dispatch.ViewBindingWrapper) and
 * the tickets list (listBinding, also read as screenBinding: a ui.binding.ScreenListBinding).
 */
public final class FragmentBindingHolder {
    public final ConstraintLayout root;
    public final Object errorBinding;
    public final Object formBinding;
    public final Object listBinding;
    public final Object screenBinding;

    public FragmentBindingHolder(ConstraintLayout root, Object errorBinding, Object formBinding, Object listBinding) {
        this.root = root;
        this.errorBinding = errorBinding;
        this.formBinding = formBinding;
        this.listBinding = this.screenBinding = listBinding;
    }
}
