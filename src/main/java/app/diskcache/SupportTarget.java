package app.diskcache;

import app.storage.BaseViewModelHost;

import kotlin.jvm.functions.Function0;

/**
 * One of the app's merged small functions, picked by kind. Kind 24: the upload documents screen's
 * view model (the host's getViewModel).
 */
public final class SupportTarget implements Function0 {
    public final int kind;
    public final Object target;

    public SupportTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A result handed to this target (SupportRefreshListener.accept): a target taking one (a Function1) gets it. */
    public void deliver(Object result) {
        ((kotlin.jvm.functions.Function1) target).invoke(result);
    }

    @Override
    public Object invoke() {
        return ((BaseViewModelHost) target).getViewModel();
    }
}
