// A SpecialEffectsController (fragment 1.8; Kotlin-internal, so Kotlin code holds it through this) under the short
// names BackCallbackDispatcher kind 0 uses: c = runningOperations / commitEffects, l = processStart, a_2 = container;
// an operation's k_2 = its effects; an effect's c = onProgress. collect = FragmentManager.collectChangedControllers.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EffectsController {
    private final SpecialEffectsController controller;

    private EffectsController(SpecialEffectsController controller) {
        this.controller = controller;
    }

    public static Set<EffectsController> collect(FragmentManager fm, List<TransitioningOp> records, int start, int end) {
        ArrayList<BackStackRecord> backStackRecords = new ArrayList<>();
        for (TransitioningOp record : records) {
            backStackRecords.add(record.record);
        }
        Set<EffectsController> controllers = new LinkedHashSet<>();
        for (SpecialEffectsController controller : fm.collectChangedControllers(backStackRecords, start, end)) {
            controllers.add(new EffectsController(controller));
        }
        return controllers;
    }

    @SuppressWarnings("unchecked")
    public List<Operation> getC() {
        try {
            Field field = SpecialEffectsController.class.getDeclaredField("runningOperations");
            field.setAccessible(true);
            List<Operation> operations = new ArrayList<>();
            for (SpecialEffectsController.Operation operation : (List<SpecialEffectsController.Operation>) field.get(controller)) {
                operations.add(new Operation(operation));
            }
            return operations;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void c(List<Operation> operations) {
        controller.commitEffects$fragment_release(unwrap(operations));
    }

    public void l(List<Operation> operations) {
        try {
            Method method = SpecialEffectsController.class.getDeclaredMethod("processStart", List.class);
            method.setAccessible(true);
            method.invoke(controller, unwrap(operations));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public ViewGroup getA_2() {
        return controller.getContainer();
    }

    private static List<SpecialEffectsController.Operation> unwrap(List<Operation> operations) {
        List<SpecialEffectsController.Operation> list = new ArrayList<>();
        for (Operation operation : operations) {
            list.add(operation.operation);
        }
        return list;
    }

    /** One of the controller's operations. */
    public static final class Operation {
        final SpecialEffectsController.Operation operation;

        Operation(SpecialEffectsController.Operation operation) {
            this.operation = operation;
        }

        public List<Effect> getK_2() {
            List<Effect> effects = new ArrayList<>();
            for (SpecialEffectsController.Effect effect : operation.getEffects$fragment_release()) {
                effects.add(new Effect(effect));
            }
            return effects;
        }
    }

    /** One effect of an operation; equal when it is the same effect. */
    public static final class Effect {
        private final SpecialEffectsController.Effect effect;

        Effect(SpecialEffectsController.Effect effect) {
            this.effect = effect;
        }

        public void c(BackEventCompat backEvent, ViewGroup container) {
            effect.onProgress(backEvent, container);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Effect && ((Effect) other).effect == effect;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(effect);
        }
    }
}
