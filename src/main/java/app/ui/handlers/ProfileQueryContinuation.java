/*
 * Coroutine body that puts the form's submit button into a busy state by disabling it and
 * replacing its text with a fixed in-progress label. f builds a fresh instance through i with the
 * same binding and runs k with Unit at once, so nothing suspends.
 */
package app.ui.handlers;

import ui.binding.FormBinding;

public final class ProfileQueryContinuation extends P7.i_2 implements W7.p_2 {
    public final FormBinding binding;

    public ProfileQueryContinuation(FormBinding formBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = formBinding;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ProfileQueryContinuation continuation = (ProfileQueryContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileQueryContinuation(this.binding, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        FormBinding formBinding = this.binding;
        // Nothing here re-enables the button or restores its earlier text, so whatever runs after
        // the query has to do that.
        formBinding.submitButton.setEnabled(false);
        formBinding.submitButton.setText("در حال استعلام...");
        return J7.x_2.a;
    }
}
