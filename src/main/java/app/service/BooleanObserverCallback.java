/*
 * Routes a one-argument callback by variant: variants 0 to 2 pass a non-null Boolean to
 * AppStore.defaultState.m, variants 3 and 5 call l9.a.a(), and variant 4 hands the argument, cast
 * to Throwable, to X7.h_2.e. The six public constants are shared instances, one per variant, and
 * every call returns J7.x_2.a.
 */
package app.service;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

public final class BooleanObserverCallback extends X7.i_2 implements W7.l_2 {

    /**
     * Each constant passes arity 1 to the superclass, and its second argument picks the branch in
     * h: FIRST_STATE_OBSERVER runs variant 0 and SECOND_COMPLETION_CALLBACK variant 5.
     */
    public static final BooleanObserverCallback FIRST_STATE_OBSERVER = new BooleanObserverCallback(1, 0);

    public static final BooleanObserverCallback SECOND_STATE_OBSERVER = new BooleanObserverCallback(1, 1);
    public static final BooleanObserverCallback THIRD_STATE_OBSERVER = new BooleanObserverCallback(1, 2);
    public static final BooleanObserverCallback FIRST_COMPLETION_CALLBACK = new BooleanObserverCallback(1, 3);
    public static final BooleanObserverCallback ERROR_CALLBACK = new BooleanObserverCallback(1, 4);
    public static final BooleanObserverCallback SECOND_COMPLETION_CALLBACK = new BooleanObserverCallback(1, 5);

    public final int variant;

    public BooleanObserverCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null Boolean is ignored, and the method returns at once without touching the
                // store.
                if (bool != null) {
                    // Reading StoreProvider.store initialises StoreProvider's class if needed, and
                    // getClass() throws a NullPointerException when store is null; the result is
                    // discarded.
                    StoreProvider.store.getClass();
                    AppStore.defaultState.m(bool);
                    break;
                }
                return J7.x_2.a;
            case 1:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    StoreProvider.store.getClass();
                    AppStore.defaultState.m(bool2);
                    break;
                }
                return J7.x_2.a;
            case 2:
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null) {
                    StoreProvider.store.getClass();
                    AppStore.defaultState.m(bool3);
                    break;
                }
                return J7.x_2.a;
            case 3:
                l9.a.a();
                break;
            case 4:
                X7.h_2.e((Throwable) obj, "it");
                break;
            default:
                l9.a.a();
                break;
        }
        return J7.x_2.a;
    }
}
