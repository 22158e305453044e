/*
 * Single OnClickListener shared by two buttons of the contractor screen, chosen by the action
 * number given at construction. Both paths validate the form, read the driver's token from the
 * header view model and the code from the contractor view model's uiState, report problems by
 * atomically updating that state, and otherwise cancel the previous job and launch a new one in
 * the view model's scope. Action 0 stores the trimmed code as lastCode before launching
 * AuthResultHandler, and the other action prefers lastCode when launching AuthenticateCoroutine,
 * so a check normally precedes a confirm.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.contractor.ContractorDetailsUiModel;
import app.contractor.ContractorUiState;
import app.remote.AuthResultHandler;
import app.remote.AuthenticateCoroutine;
import app.remote.ContractorViewModel;
import remote.dto.models.DriverModel;
import remote.dto.models.ErrorResultModel;
import app.remote.HeaderViewModel;
import app.storage.ValidationFailure;
import app.storage.ValidationSuccess;

import ir.velbezo.app.ui.fragments.ContractorFragment;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click handler of the contractor screen: action 0 checks the entered
 * contractor code, any other action confirms the contractor.
 */
public final class ContractorClickListener implements View.OnClickListener {
    /**
     * Fragment whose view models and validation the handler uses; both view models must be
     * initialized before a click.
     */
    public final ContractorFragment fragment;

    /**
     * Root view passed to validateInputs; the clicked view given to onClick is not used.
     */
    public final View view;

    public final int action;

    public ContractorClickListener(final ContractorFragment contractorFragment, final View view, final int action) {
        super();
        this.action = action;
        this.fragment = contractorFragment;
        this.view = view;
    }

    @Override
    public final void onClick(final View it) {
        final View binding = this.view;
        final ContractorFragment contractorFragment = this.fragment;
        switch (action) {
            case 0: {
                final int argIndex = ContractorFragment.ARG_INDEX;
                Intrinsics.checkNotNullParameter(contractorFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$view");
                // Errors are cleared only on this path, before validation, so old messages do not
                // stay next to new ones.
                contractorFragment.clearErrors();
                // A failed form check returns here without touching uiState or launching anything.
                if (!contractorFragment.validateInputs(binding)) {
                    return;
                }
                final ContractorViewModel contractorViewModel = contractorFragment.contractorViewModel;
                // An uninitialized view model throws UninitializedPropertyAccessException naming
                // the property, instead of a NullPointerException.
                if (contractorViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contractorViewModel");
                    throw null;
                }
                final HeaderViewModel mainViewModel = contractorFragment.mainViewModel;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                final DriverModel driver = mainViewModel.driver;
                // A missing driver or token becomes the empty string, which the blank check below
                // reports as a 401 error state.
                final String token = (driver != null) ? driver.token : null;
                String token2;
                if (token != null) {
                    token2 = token;
                } else {
                    token2 = "";
                }
                final MutableStateFlow uiState = contractorViewModel.uiState;
                // The code is read from uiState rather than from the view and trimmed, so
                // surrounding spaces never reach the request.
                final String trim = StringsKt.trim((CharSequence) ((ContractorUiState) uiState.getValue()).contractorCode).toString();
                // An empty code fails validation
                final int length = StringsKt.trim((CharSequence) trim).toString().length();
                final Object validation;
                if (length == 0) {
                    validation = new ValidationFailure();
                } else {
                    validation = ValidationSuccess.INSTANCE;
                }
                if (validation instanceof ValidationFailure) {
                    Object current;
                    do {
                        // Retry loop: compareAndSet succeeds only if no other writer changed the
                        // state between getValue and the update, so concurrent changes are not
                        // lost; the copy places the validation message in its third argument.
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, ContractorUiState.copy$default((ContractorUiState) current, null, null, "\u06a9\u062f \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", false, false, null, null, false, null, false, false, 2043)));
                    return;
                }
                validation.equals(ValidationSuccess.INSTANCE);
                // An empty or whitespace-only token is reported as an ErrorResultModel with status
                // 401 instead of sending a request.
                if (StringsKt.isBlank(token2)) {
                    Object current;
                    do {
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, ContractorUiState.copy$default((ContractorUiState) current, null, null, null, false, false, null, new ErrorResultModel("\u062a\u0648\u06a9\u0646 \u0631\u0627\u0646\u0646\u062f\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", 401), false, null, false, false, 1983)));
                    return;
                }
                // lastCode is saved before launching so the confirm path can reuse the code that
                // was checked, even if the input changes afterwards.
                contractorViewModel.lastCode = trim;
                final Job job = contractorViewModel.authResultJob;
                // Cancelling the previous check job means rapid repeated clicks do not leave
                // several checks running at once.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The job runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to the fragment's view.
                contractorViewModel.authResultJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(contractorViewModel), null, null, new AuthResultHandler(contractorViewModel, trim, token2, null), 3, null);
                return;
            }
            default: {
                final int argIndex = ContractorFragment.ARG_INDEX;
                Intrinsics.checkNotNullParameter(contractorFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$view");
                // Unlike the check path, earlier errors are not cleared before validating.
                if (!contractorFragment.validateInputs(binding)) {
                    return;
                }
                final ContractorViewModel contractorViewModel2 = contractorFragment.contractorViewModel;
                if (contractorViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contractorViewModel");
                    throw null;
                }
                final HeaderViewModel mainViewModel2 = contractorFragment.mainViewModel;
                if (mainViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                final DriverModel driver2 = mainViewModel2.driver;
                final String token3 = (driver2 != null) ? driver2.token : null;
                String s;
                if (token3 != null) {
                    s = token3;
                } else {
                    s = "";
                }
                final String s2 = s;
                final MutableStateFlow uiState2 = contractorViewModel2.uiState;
                final ContractorUiState value = (ContractorUiState) uiState2.getValue();
                // A contractor that is already linked, or details marked as assigned, make the
                // click do nothing.
                if (value.isLinked) {
                    return;
                }
                final ContractorDetailsUiModel details = value.details;
                if (details != null && details.isAssigned) {
                    return;
                }
                // Prefer the last checked code over the current input
                String s3 = contractorViewModel2.lastCode;
                // lastCode is blank until a check has run; then the trimmed input is used, e.g.
                // lastCode "" and input " 123 " give "123".
                if (StringsKt.isBlank(s3)) {
                    s3 = StringsKt.trim((CharSequence) value.contractorCode).toString();
                }
                // With no code from either source the error state carries status 400, unlike the
                // 401 used for a missing token; the code check runs first, so a missing code is
                // reported before a missing token.
                if (s3.length() == 0) {
                    Object current;
                    do {
                        current = uiState2.getValue();
                    } while (!uiState2.compareAndSet(current, ContractorUiState.copy$default((ContractorUiState) current, null, null, null, false, false, null, new ErrorResultModel("\u06a9\u062f \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u0628\u0631\u0627\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", 400), false, null, false, false, 1983)));
                    return;
                }
                if (StringsKt.isBlank(s2)) {
                    Object current;
                    do {
                        current = uiState2.getValue();
                    } while (!uiState2.compareAndSet(current, ContractorUiState.copy$default((ContractorUiState) current, null, null, null, false, false, null, new ErrorResultModel("\u062a\u0648\u06a9\u0646 \u0631\u0627\u0646\u0646\u062f\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", 401), false, null, false, false, 1983)));
                    return;
                }
                // authenticateJob is separate from authResultJob, so a confirm cancels only an
                // earlier confirm, never a running check.
                final Job job2 = contractorViewModel2.authenticateJob;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                contractorViewModel2.authenticateJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(contractorViewModel2), null, null, new AuthenticateCoroutine(contractorViewModel2, s3, s2, null), 3, null);
                return;
            }
        }
    }
}
