/*
 * Routes values from several flows to screen updates, picking the branch by the kind given at
 * construction and casting target to the screen or holder that branch expects. emit is the single
 * entry point. Kinds 0 and 1 react to storage states, kind 2 captures one value and stops
 * collection, and kind 3 feeds service details states through a hand-driven suspend frame. Kind 4
 * renders the contractor screen, and every other kind handles profile states. The collector keeps
 * no state of its own; each branch reads and writes fields on its target, so a mismatched kind and
 * target fails at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.util.Base64
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import ir.velbezo.app.ui.ServiceDetailsActivity
import ir.velbezo.app.ui.fragments.ContractorFragment
import ir.velbezo.app.ui.fragments.ProfileFragment
import states.ProfileEmpty
import app.storage.ProfileResponse
import states.ProfileLoading
import states.ProfileImageData
import app.storage.ProfileResult
import states.ServiceDetailsIdle
import states.ServiceDetailsFailure
import states.ServiceDetailsLoading
import states.ServiceDetailsLoaded
import states.ServiceRefreshCoroutine
import app.contractor.ContractorUiState
import app.contractor.copy
import app.phase.ContractorPhase
import app.service.ServiceDetailsRunnable
import app.service.ReceiverContinuation
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.dispatch.DispatchTask
import app.session.NotificationHelper
import app.ui.handlers.contractorDelayedNavigation
import app.ui.handlers.loadContractorImage
import app.messages.MessagesAdapter
import states.StorageState
import states.StorageLoaded
import states.StorageFailed
import app.storage.SuccessState
import app.storage.EmptyState
import app.storage.ObjectHolderA
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several screens; [kind] selects which state it handles
 * and [target] is the screen or holder it acts on.
 */
class ScreenStateCollector(@JvmField val kind: Int, @JvmField val target: Any) : FlowCollector<Any?> {

    /**
     * Handles a service details state: runs the loading task, stores a loaded list and
     * posts the stored list to the activity, or posts a failure to the activity.
     */
    suspend fun onServiceDetailsState(state: ServiceRefreshCoroutine?): Unit =
        suspendCoroutineUninterceptedOrReturn { serviceDetailsState(state, it) }

    /** The state handled in its frame, ReceiverContinuation, which re-enters onServiceDetailsState with itself (a null state). */
    private fun serviceDetailsState(state: ServiceRefreshCoroutine?, completion: Continuation<Unit>): Any? {
        // A completion counts as a resumption of this same call only if it is a
        // ReceiverContinuation whose label has the sign bit set; any other completion gets a fresh
        // frame that wraps it.
        val resumed = completion is ReceiverContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as ReceiverContinuation else ReceiverContinuation(this, completion)
        // On resume, clearing the bit restores the real label so work continues where it stopped;
        // a fresh frame instead records this collector as its owner.
        if (resumed) frame.label -= Int.MIN_VALUE else frame.savedCollector = this
        // Whatever frameStep returns goes straight back through
        // suspendCoroutineUninterceptedOrReturn, so it may be the suspension marker rather than
        // Unit.
        return frameStep(frame, resumed, frame.result) { showServiceDetailsState(state) }
    }

    private suspend fun showServiceDetailsState(state: ServiceRefreshCoroutine?) {
        // Throws ClassCastException if target is not a ServiceDetailsActivity, so kind 3 must be
        // paired with that activity.
        val vm = target as ServiceDetailsActivity
        when (state) {
            is ServiceDetailsLoading -> vm.runOnUiThread(ServiceDetailsRunnable(vm, 1))

            is ServiceDetailsLoaded -> {
                val viewModel = vm.serviceDetailsViewModel
                val newMsgList = state.items
                // The loaded items go into the view model's flow before anything is shown, so the
                // view model holds them even if posting is skipped.
                viewModel.items.emit(newMsgList)
                // Re-reads the flow's current value instead of reusing newMsgList, so the list
                // posted is whatever the flow holds after the emit; a null value posts nothing.
                vm.serviceDetailsViewModel.items.value?.let { list ->
                    vm.runOnUiThread(DispatchTask(vm, 13, list))
                }
            }

            is ServiceDetailsFailure -> {
                // The failure value is wrapped and handed to the UI thread, because this collector
                // may run off the main thread.
                vm.runOnUiThread(DispatchTask(vm, 14, ObjectHolderA(state.value)))
            }

            else -> {}
        }
    }

    /**
     * Handles a profile state; image data arrives as a base64 data URL whose payload follows the first comma.
     */
    suspend fun onProfileState(state: ProfileResult) {
        // Every UI call below switches to Dispatchers.Main, while the decoding stays on the
        // collector's own dispatcher.
        val vm = target as ProfileFragment
        when (state) {
            is ProfileEmpty -> withContext(Dispatchers.Main) { retryProfile(vm) }
            is ProfileImageData -> {
                try {
                    val dataUrl = state.data.toString()
                    // For "data:image/png;base64,AAAA" the split gives the header and "AAAA", and
                    // index 1 is taken; with no comma, getOrNull yields null and the method
                    // returns without updating the screen.
                    val base64Data = dataUrl.split(",").getOrNull(1) ?: return
                    // Malformed base64 throws IllegalArgumentException here, which the catch below
                    // turns into a refresh.
                    val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes that are not an image; that also ends
                    // the method silently, not through the catch.
                    val user_image = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) ?: return
                    // Only an image with both sides above zero is passed to cropCircle.
                    if (user_image.width > 0 && user_image.height > 0) {
                        withContext(Dispatchers.Main) { cropCircle(vm, user_image) }
                    }
                } catch (e: Exception) {
                    // Only thrown exceptions reach this branch; the early returns above skip it,
                    // so a missing payload or undecodable image leaves the screen unchanged.
                    withContext(Dispatchers.Main) { refreshProfile(vm) }
                }
            }
            is ProfileLoading -> withContext(Dispatchers.Main) { updateProfileImage(vm) }
            is ProfileResponse -> withContext(Dispatchers.Main) { showProfileError(vm, state) }
            else -> {}
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val n = target as FlowRefresher
                // Kind 0 ignores the emitted value and decides only from the source's current
                // state: refresh runs unless that state is EmptyState.
                val currentState = n.source.currentState()
                if (currentState !is EmptyState) FlowRefresher.refresh(n, true)
            }
            1 -> {
                val state = value
                val adapter = target as MessagesAdapter
                // Each matching state launches its UI work on the fragment's lifecycleScope, so
                // emit returns at once without waiting for it; states other than these three are
                // ignored.
                if (state is StorageLoaded) {
                    adapter.fragment.lifecycleScope
                        .launch(Dispatchers.Main) { loadMessages(adapter) }
                } else
                    if (state is StorageFailed) {
                        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
                            showMessageError(adapter, state)
                        }
                    } else
                        if (state is SuccessState) {
                            adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
                                showLoadingResult(adapter, state)
                            }
                        }
            }
            2 -> {
                // Keeps the first value and stops the collection.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing AbortFlowException with this collector as owner ends the upstream flow
                // after the first value, so later values never overwrite element.
                throw AbortFlowException(this)
            }
            // A value that is not a ServiceRefreshCoroutine fails this cast; null also fails,
            // because the cast target is non-null.
            3 -> onServiceDetailsState(value as ServiceRefreshCoroutine)
            4 -> {
                val state = value as ContractorUiState
                val fragment = target as ContractorFragment
                // A null binding means the fragment has no view, so the state is dropped without
                // touching the fragment's saved phase or link flags.
                val binding = fragment.binding ?: return
                val isDetailsVisible = state.phase == ContractorPhase.DETAILS
                // Both change flags are computed before the fragment fields are overwritten;
                // swapping that order would make every state look unchanged and the step
                // indicators would never be restyled.
                val hasPhaseChanged = fragment.currentPhase != state.phase
                val isLinkSuccess = state.isLinked
                val hasLinkStatusChanged = fragment.lastLinked != isLinkSuccess
                fragment.currentPhase = state.phase
                fragment.lastLinked = isLinkSuccess
                // Inputs are cleared only on the transition into DETAILS, not on every DETAILS
                // state, so later states do not wipe what the user typed.
                if (hasPhaseChanged && isDetailsVisible) fragment.clearInputs()

                binding.codeSection.visibility = if (isDetailsVisible) View.GONE else View.VISIBLE
                binding.detailsSection.visibility = if (isDetailsVisible) View.VISIBLE else View.GONE
                binding.confirmButton.visibility = if (isDetailsVisible) View.VISIBLE else View.GONE
                val details = state.details

                // Indicators are restyled only when phase or link status changes, which avoids
                // redundant view work on states that differ only in other fields.
                if (hasPhaseChanged || hasLinkStatusChanged) {
                    // Example: phase DETAILS with isLinked false but details.isAssigned true makes
                    // step two active; outside DETAILS it is never active.
                    val isStep2Active = isDetailsVisible && (isLinkSuccess || details?.isAssigned == true)
                    val activeColor = ContractorFragment.activeTextColor
                    val inactiveColor = ContractorFragment.inactiveTextColor
                    if (isDetailsVisible) {
                        binding.stepOneIndicator.apply {
                            this.text = "✓"
                            setBackgroundResource(2131230896)
                            setTextColor(Color.WHITE)
                        }
                        binding.stepOneLabel.apply {
                            setTextColor(activeColor)
                            setTypeface(null, Typeface.BOLD)
                        }
                    } else {
                        binding.stepOneIndicator.apply {
                            this.text = "1"
                            setBackgroundResource(2131230895)
                            setTextColor(Color.BLACK)
                        }
                        binding.stepOneLabel.apply {
                            setTextColor(inactiveColor)
                            setTypeface(null, Typeface.BOLD)
                        }
                    }

                    if (isStep2Active) {
                        binding.stepTwoIndicator.apply {
                            this.text = "✓"
                            setBackgroundResource(2131230896)
                            setTextColor(Color.WHITE)
                        }
                        binding.stepTwoLabel.apply {
                            setTextColor(activeColor)
                            setTypeface(null, Typeface.BOLD)
                        }
                    } else {
                        // Step two has three looks: active once linked or assigned in DETAILS,
                        // pending in DETAILS, or disabled with a normal typeface outside it.
                        if (isDetailsVisible) {
                            binding.stepTwoIndicator.apply {
                                this.text = "2"
                                setBackgroundResource(2131230895)
                                setTextColor(Color.BLACK)
                            }
                            binding.stepTwoLabel.apply {
                                setTextColor(inactiveColor)
                                setTypeface(null, Typeface.BOLD)
                            }
                        } else {
                            binding.stepTwoIndicator.apply {
                                this.text = "2"
                                setBackgroundResource(2131230897)
                                setTextColor(ContractorFragment.disabledTextColor)
                            }
                            binding.stepTwoLabel.apply {
                                setTextColor(ContractorFragment.disabledTextColor)
                                setTypeface(null, Typeface.NORMAL)
                            }
                        }
                    }
                }

                // Assigning the state's codeError each time clears the shown error once the state
                // carries null.
                binding.codeInput.error = state.codeError
                if (!isDetailsVisible) {
                    val currentText = binding.codeInput.text?.toString() ?: ""
                    // setText runs only when the text differs, so a state that echoes what the
                    // user typed does not reset the field or its cursor.
                    if (currentText != state.contractorCode) {
                        binding.codeInput.setText(state.contractorCode)
                        if (state.contractorCode.isNotEmpty()) {
                            // Moves the cursor to the end of the restored code; an empty code
                            // needs no selection.
                            binding.codeInput.setSelection(state.contractorCode.length)
                        }
                    }
                }

                binding.inquiryButton.isEnabled = !state.isLoading
                // The inquiry button is disabled and relabelled for as long as state.isLoading is
                // true.
                binding.inquiryButton.text = if (state.isLoading) "در حال استعلام..." else "استعلام"
                // Either the inquiry result or a successful link counts as already assigned, which
                // blocks a second confirmation.
                val isAlreadyAssigned = details?.isAssigned == true || isLinkSuccess

                binding.confirmButton.isEnabled = !state.isLinking && !isAlreadyAssigned
                // Linking takes priority: while isLinking is true, the linking label shows even if
                // the contractor is already assigned.
                binding.confirmButton.text = when {
                    state.isLinking -> "در حال تایید..."
                    isAlreadyAssigned -> "این پیمانکار تایید شده"
                    else -> "تایید"
                }
                binding.confirmButton.setBackgroundResource(if (isAlreadyAssigned) 2131230930 else 2131230942)

                if (isDetailsVisible) {
                    details?.let { d ->
                        val name = d.name
                        val family = d.family
                        // Non-blank parts are joined with a space; name "N" with blank family
                        // gives "N", and both blank give the dash placeholder.
                        val full = listOf(name, family).filter { !it.isBlank() }.joinToString(" ")
                        binding.fullNameText.text = full.ifBlank { "—" }
                        binding.nameText.text = name.ifBlank { "—" }
                        binding.familyText.text = family.ifBlank { "—" }
                        val mobile = d.mobile
                        binding.mobileText.text = mobile.ifBlank { "—" }
                        val companyName = d.companyName
                        binding.companyNameText.text = companyName.ifBlank { "—" }
                        val p = d.province
                        val c = d.city
                        // Location joins province and city the same way with its own separator, so
                        // a blank part leaves no dangling separator.
                        val loc = listOf(p, c).filter { !it.isBlank() }.joinToString("، ")
                        binding.locationText.text = loc.ifBlank { "—" }
                        binding.provinceText.text = p.ifBlank { "—" }
                        binding.cityText.text = c.ifBlank { "—" }
                        val companyPhone = d.companyPhone
                        binding.companyPhoneText.text = companyPhone.ifBlank { "—" }
                        val code = d.code
                        binding.codeText.text = code.ifBlank { "—" }

                        val prevPhoto = fragment.shownPhoto
                        val newPhoto = d.photo
                        // shownPhoto records the last photo string applied, so an unchanged photo
                        // is not reloaded on every state.
                        if (newPhoto != prevPhoto) {
                            fragment.shownPhoto = newPhoto
                            // A blank photo recycles any held bitmap before dropping it and shows
                            // the placeholder resource.
                            if (newPhoto.isBlank()) {
                                fragment.photoBitmap?.recycle()
                                fragment.photoBitmap = null
                                binding.photoImage.setImageResource(2131231094)
                            } else if (newPhoto.startsWith("http")) {
                                fragment.photoBitmap?.recycle(); fragment.photoBitmap = null
                                Picasso.get().load(newPhoto)
                                    .placeholder(2131231094)
                                    .error(2131231094)
                                    .into(binding.photoImage)
                            } else {
                                // Any other non-blank string is passed to loadContractorImage on
                                // the view lifecycle scope, so that work is cancelled when the
                                // view is destroyed.
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    loadContractorImage(fragment, newPhoto)
                                }
                            }
                        }
                    }
                    if (hasPhaseChanged) {
                        // Returning to the top happens only on a phase change, so ordinary updates
                        // in DETAILS keep the user's scroll position.
                        binding.scrollView.scrollTo(0, 0)
                    }
                }

                // linkSuccessShown makes the message show only once for this fragment, even if a
                // state with linkSuccess true is delivered again.
                if (state.linkSuccess && !fragment.linkSuccessShown) {
                    fragment.linkSuccessShown = true
                    val finalMessage = state.linkSuccessMessage.ifBlank { "راننده با موفقیت به پیمانکار اختصاص داده شد" }
                    // Without an attached activity the notification is skipped, but the flag is
                    // still set and navigation is still launched.
                    fragment.activity?.let {
                        NotificationHelper.show(
                            it, "عملیات موفق", finalMessage,
                            1, 5000L,
                            ResourcesCompat.getFont(it.applicationContext, 2131296260)
                        )
                    }
                    val vm = fragment.contractorViewModel
                    // Resetting linkSuccess in the view model emits a new state in which this
                    // block is skipped; the value is checked first so no needless update is made.
                    if (vm.uiState.value.linkSuccess) vm.uiState.update { it.copy(linkSuccess = false) }
                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.contractorDelayedNavigation() }
                }

                val error = state.apiError
                if (error != null) {
                    // A 401 goes to the session manager's login check instead of a notification,
                    // and every other status shows the error message.
                    if (error.statusCode == 401) {
                        val errorHandler = fragment.sessionManager
                        errorHandler.checkLoginAndRedirect(fragment.requireContext())
                    } else {
                        fragment.activity?.let {
                            NotificationHelper.show(
                                it, "خطا", error.message, 2,
                                5000L,
                                ResourcesCompat.getFont(it.applicationContext, 2131296260)
                            )
                        }
                    }
                    val vm = fragment.contractorViewModel
                    // The error is cleared after it is handled, so the next state carries apiError
                    // null and the same error is not shown twice.
                    if (vm.uiState.value.apiError != null) vm.uiState.update { it.copy(apiError = null) }
                }
            }
            else -> onProfileState(value as ProfileResult)
        }
    }
}
