/*
 * Handles a failed profile response in ProfileFragment. It calls ensureContextVariant1 and, when
 * the error status is 401, passes the fragment's U() to SessionManager.checkLoginAndRedirect. i
 * copies the fragment and response into a new instance, and f runs k on it.
 */
package app.ui.handlers;

public final class ProfileErrorCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.ProfileFragment fragment;
    public final app.storage.ProfileResult response;

    public ProfileErrorCoroutine(ir.velbezo.app.ui.fragments.ProfileFragment profileFragment, app.storage.ProfileResult profileResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
        this.response = profileResult;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileErrorCoroutine(this.fragment, this.response, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ProfileErrorCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = J7.x_2.a;
        J7.a.d(obj);
        ir.velbezo.app.ui.fragments.ProfileFragment profileFragment = this.fragment;
        // Everything is skipped when v() is false or the binding has been cleared.
        if (profileFragment.v() && profileFragment.binding != null) {
            profileFragment.ensureContextVariant1();
            app.storage.ProfileResult profileResult = this.response;
            // response must be a ProfileResponse or the cast throws ClassCastException. Only
            // status 401 reaches the session check; a 500, for example, stops after
            // ensureContextVariant1.
            if (((app.storage.ProfileResponse) profileResult).error.statusCode == 401) {
                app.session.SessionManager sessionManager = profileFragment.ensureContextVariant2();
                sessionManager.checkLoginAndRedirect(profileFragment.U());
            }
        }
        return unit;
    }
}
