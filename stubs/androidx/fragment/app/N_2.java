// Shortened name of FragmentManager.PrepareBackStackTransitionState (fragment 1.8, a private inner class): the action
// that FragmentManager's predictive-back callback enqueues when a back gesture starts (BackCallbackDispatcher kind 0).
// Hands generateOps on to the library's own instance.
package androidx.fragment.app;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class N_2 implements FragmentManager.OpGenerator {
    private final FragmentManager.OpGenerator state;

    public N_2(FragmentManager fm) {
        try {
            Class<?> type = Class.forName("androidx.fragment.app.FragmentManager$PrepareBackStackTransitionState");
            Constructor<?> constructor = type.getDeclaredConstructor(FragmentManager.class);
            constructor.setAccessible(true);
            this.state = (FragmentManager.OpGenerator) constructor.newInstance(fm);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean generateOps(ArrayList<BackStackRecord> records, ArrayList<Boolean> isRecordPop) {
        return state.generateOps(records, isRecordPop);
    }
}
