// Stands for androidx.fragment's DefaultSpecialEffectsController.AnimationEffect (package-private in the served
// fragment 1.8.5, a SpecialEffectsController.Effect) as its animation's end step (app.async.TaskRunnable kind 1) reads
// it: info = its animationInfo (AnimationInfo, package-private too), whose listener = getOperation(), the operation
// the ended effect completes.
package transitions;

import androidx.fragment.app.SpecialEffectsController;

public class TransitionHost extends SpecialEffectsController.Effect {
    public Info info;

    public static final class Info {
        public SpecialEffectsController.Operation listener;
    }
}
