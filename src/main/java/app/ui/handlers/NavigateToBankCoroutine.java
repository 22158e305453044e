/*
 * When run, navigates BankFragment's NavController to destination 2131427428. i copies the
 * fragment into a new instance for the given continuation, and f runs k on that copy.
 */
package app.ui.handlers;

public final class NavigateToBankCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.BankFragment fragment;

    public NavigateToBankCoroutine(ir.velbezo.app.ui.fragments.BankFragment bankFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = bankFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new NavigateToBankCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((NavigateToBankCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        androidx.navigation.NavController navController = this.fragment.navController;
        // navController must be set before this runs. A null controller ends in throw null, after
        // X7.h_2.k is called with the field's name.
        if (navController != null) {
            navController.navigate(2131427428, null, null);
            return J7.x_2.a;
        }
        X7.h_2.k("navController");
        throw null;
    }
}
