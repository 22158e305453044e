// Short member names that BackCallbackDispatcher kind 0 (FragmentManager's own predictive-back callback, fragment 1.8)
// uses on FragmentManager, Fragment, SpecialEffectsController and their parts, each handed on to the library's member
// (package-private ones directly, private ones through reflection); SpecialEffectsController's are on EffectsController.
package androidx.fragment.app

import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

private fun FragmentManager.privateField(name: String): Any? {
    val field = FragmentManager::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

private fun FragmentManager.privateCall(name: String) {
    val method = FragmentManager::class.java.getDeclaredMethod(name)
    method.isAccessible = true
    method.invoke(this)
}

/** mTransitioningOp. */
var FragmentManager.h
    get() = TransitioningOp.of(this)
    set(op) {
        mTransitioningOp = op?.record
    }

/** mHandlingTransitioningOp. */
var FragmentManager.i: Boolean
    get() = mHandlingTransitioningOp
    set(handling) {
        mHandlingTransitioningOp = handling
    }

/** mOnBackPressedCallback. */
val FragmentManager.j: OnBackPressedCallback
    get() = privateField("mOnBackPressedCallback") as OnBackPressedCallback

/** mOnBackPressedDispatcher. */
val FragmentManager.g: OnBackPressedDispatcher
    get() = privateField("mOnBackPressedDispatcher") as OnBackPressedDispatcher

/** mBackStackChangeListeners. */
val FragmentManager.n: ArrayList<FragmentManager.OnBackStackChangedListener>
    get() = mBackStackChangeListeners

/** endAnimatingAwayFragments. */
fun FragmentManager.w() = privateCall("endAnimatingAwayFragments")

/** enqueueAction. */
fun FragmentManager.x(action: N_2, allowStateLoss: Boolean) = enqueueAction(action, allowStateLoss)

/** collectChangedControllers. */
fun FragmentManager.f(records: ArrayList<TransitioningOp?>, start: Int, end: Int): Set<EffectsController> =
    EffectsController.collect(this, records, start, end)

/** fragmentsFromRecord. */
fun FragmentManager.F(op: TransitioningOp?): Set<Fragment> = fragmentsFromRecord(op!!.record)

/** execPendingActions. */
fun FragmentManager.z(allowStateLoss: Boolean): Boolean = execPendingActions(allowStateLoss)

/** popBackStackImmediate. */
fun FragmentManager.R(): Boolean = popBackStackImmediate()

/** updateOnBackPressedCallbackEnabled. */
fun FragmentManager.g0() = privateCall("updateOnBackPressedCallbackEnabled")

/** forcePostponedTransactions. */
fun FragmentManager.E() = privateCall("forcePostponedTransactions")

/** createOrGetFragmentStateManager; its k = moveToExpectedState. */
fun FragmentManager.g(fragment: Fragment): StateManagerStep {
    val manager = createOrGetFragmentStateManager(fragment)
    return StateManagerStep { manager.moveToExpectedState() }
}

fun interface StateManagerStep {
    fun k()
}

/** OnBackPressedDispatcher.onBackPressed. */
fun OnBackPressedDispatcher.c() = onBackPressed()

/** OnBackStackChangedListener.onBackStackChangeCommitted. */
fun FragmentManager.OnBackStackChangedListener.a(fragment: Fragment, pop: Boolean) = onBackStackChangeCommitted(fragment, pop)

/** Fragment.mTransitioning. */
var Fragment.D: Boolean
    get() = mTransitioning
    set(transitioning) {
        mTransitioning = transitioning
    }

/** Fragment.mContainer. */
val Fragment.X: ViewGroup?
    get() = mContainer
