package app.tokensync

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.messages.MessageListUpdateCoroutine
import app.messages.MessagesAdapter
import app.messages.ShimmerStartCoroutine2
import app.messages.StatusSnackbarPresenter
import app.onboarding.TaggedString
import app.storage.FailureState
import app.storage.ListState
import app.storage.MessagesResult
import app.storage.OfflineState
import app.ui.handlers.BasicRegisterProvinceLoadingHandler
import app.ui.handlers.SpinnerSelectionListener2
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

/**
 * One FlowCollector for several screens' request states; [kind] selects the screen and [receiver] /
 * [target] hold what that kind acts on (each kind casts them). Only the kinds of built callers are
 * here: 1, the messages list's states (ServiceDataLoader) for the messages adapter.
 */
class UiEventCollector(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 1: receiver is the MessagesAdapter, target the row view whose shimmer shows the
            // list's load. Each state's UI work is launched on Main in the messages screen's
            // lifecycle scope, so emit returns without waiting for it; other states are ignored.
            1 -> {
                val adapter = receiver as MessagesAdapter
                val view = target as View
                val scope = adapter.fragment.lifecycleScope
                when (value) {
                    is MessagesResult.Loading -> scope.launch(
                        Dispatchers.Main,
                        block = ShimmerStartCoroutine2(adapter, view, null) as suspend CoroutineScope.() -> Unit
                    )
                    is MessagesResult.Success -> scope.launch(
                        Dispatchers.Main,
                        block = MessageListUpdateCoroutine(adapter, view, value, null) as suspend CoroutineScope.() -> Unit
                    )
                    is MessagesResult.Error -> scope.launch(Dispatchers.Main) {
                        StatusSnackbarPresenter(adapter, view, value).invokeSuspend()
                    }
                    else -> {}
                }
            }
            // Kind 12: receiver is the scope of the address step's province load (RegistrationSubmitJob), target the
            // BasicRegisterAddressFragment. The provinces' states (ServiceDetailsViewModel.loadingStateChannel) show on
            // its form, on Main: the load (BasicRegisterProvinceLoadingHandler), the provinces in their spinner
            // (SpinnerSelectionListener2 takes the choice), or the failure with the reload icon; the idle state shows nothing.
            12 -> {
                val scope = receiver as CoroutineScope
                val fragment = target as BasicRegisterAddressFragment
                when (value) {
                    is OfflineState -> scope.launch(
                        Dispatchers.Main,
                        block = BasicRegisterProvinceLoadingHandler(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                    is ListState -> scope.launch(Dispatchers.Main) { showProvinces(fragment, value.items as List<*>) }
                    is FailureState -> scope.launch(Dispatchers.Main) { provincesFailed(fragment) }
                    else -> {}
                }
            }
        }
    }

    /** The provinces ({key, value}: id and name) after the placeholder, each tagged with its id. */
    private fun showProvinces(fragment: BasicRegisterAddressFragment, provinces: List<*>) {
        val form = fragment.binding ?: return
        form.basicRegProvinceProgressIndicator.visibility = View.GONE
        form.basicRegProvinceReload.visibility = View.GONE
        val items = arrayListOf(TaggedString(0, "انتخاب کنید"))
        for (province in provinces) {
            val region = province as JsonObject
            items.add(TaggedString(region["key"]!!.jsonPrimitive.int, region["value"]!!.jsonPrimitive.content))
        }
        form.provinceSpinner.attachDataSource(items)
        form.provinceSpinner.setOnSpinnerItemSelectedListener(SpinnerSelectionListener2(fragment, form.provinceSpinner, 1))
    }

    /** The provinces could not be had: the spinner says so (ShowAddressErrorCoroutine's text) and the reload icon shows. */
    private fun provincesFailed(fragment: BasicRegisterAddressFragment) {
        val form = fragment.binding ?: return
        form.provinceSpinner.error = "خطا در بارگیری استان\u200cها؛ دوباره تلاش کنید"
        form.basicRegProvinceProgressIndicator.visibility = View.GONE
        form.basicRegProvinceReload.visibility = View.VISIBLE
    }
}
