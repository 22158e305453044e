/*
 * One TextWatcher class serves three inputs chosen by kind, and target is cast to the matching
 * owner on each call. Kind 0 belongs to a TicketHistoryAdapter and swaps the send button
 * background as the message text empties or fills. Kind 1 belongs to a BankFragment and rewrites
 * the text into its formatted form. Any other kind belongs to a ContractorFragment and pushes the
 * text into its view model's uiState. Only the callbacks a kind uses do anything; the rest return
 * at once.
 */
package app.messages;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.provider.MobileDialogBinding;

import forms.VehiclesListBinding;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.BankFragment;
import ir.velbezo.app.ui.fragments.ContractorFragment;

import app.contractor.ContractorUiState;

import app.remote.ContractorViewModel;

// kind 0: ticket message input, kind 1: bank fragment input, other: contractor search input.
public final class InputWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast per kind: a TicketHistoryAdapter for 0, a BankFragment for 1 and a ContractorFragment
     * for any other value; a mismatched target throws ClassCastException on the first edit.
     */
    public final Object target;

    public InputWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void beforeTextChangedNoOp(int start, int count, int after, CharSequence text) {}

    private final void onTextChangedNoOp(int start, int before, int count, CharSequence text) {}

    private final void bankTextChangedNoOp(int start, int before, int count, CharSequence text) {}

    private final void contractorTextChangedNoOp(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                X7.h_2.e(editable, "s");
                return;
            case 1:
                {
                    BankFragment fragment = (BankFragment) this.target;
                    // Calling editable.replace fires afterTextChanged again on this same watcher;
                    // isFormatting makes that nested call skip, and the equals check below ends
                    // the cycle once the text already matches its formatted form.
                    if (!fragment.isFormatting && editable != null) {
                        String formatted = BankFragment.format(BankFragment.unformat(editable.toString()));
                        if (!formatted.equals(editable.toString())) {
                            // Guards against re-entering while the text is replaced.
                            fragment.isFormatting = true;
                            editable.replace(0, editable.length(), formatted);
                            VehiclesListBinding binding = fragment.binding;
                            X7.h_2.b(binding);
                            ((EditText) binding.inputField).setSelection(formatted.length());
                            fragment.isFormatting = false;
                        }
                    }
                    return;
                }
            default:
                {
                    ContractorViewModel viewModel = ((ContractorFragment) this.target).contractorViewModel;
                    if (viewModel == null) {
                        X7.h_2.k("contractorViewModel");
                        throw null;
                    }
                    String text;
                    if (editable != null) {
                        text = editable.toString();
                    } else {
                        text = null;
                    }
                    // A null editable is treated as an empty query.
                    String query = text == null ? "" : text;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                    ContractorUiState current = (ContractorUiState) uiState.getValue();
                    // Only a changed code is written, so an edit that leaves the text equal to
                    // current.contractorCode writes nothing to uiState.
                    if (!X7.h_2.a(current.contractorCode, query)) {
                        uiState.setValue(
                                ContractorUiState.copy$default(current, null, query, null, false, false, null, null, false, null, false, false, 1017));
                    }
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (kind) {
            case 0:
                X7.h_2.e(text, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0:
                {
                    X7.h_2.e(text, "msg");
                    // The background depends on the length of f8.i_2.j0(text), not of the raw
                    // text: a positive length gives tickets_buttons and zero gives
                    // tickets_buttons_disabled. Only the drawable changes; the button's enabled
                    // state and click listener are left alone.
                    int length = f8.i_2.j0(text).length();
                    TicketHistoryAdapter adapter = (TicketHistoryAdapter) this.target;
                    if (length > 0) {
                        MobileDialogBinding binding = adapter.fragment.errorBinding;
                        X7.h_2.b(binding);
                        View sendButton = (ImageView) binding.sendTicketImgBtn;
                        Resources resources = sendButton.getResources();
                        ThreadLocal cache = K.l_2.a;
                        sendButton.setBackground(resources.getDrawable(R.drawable.tickets_buttons, null));
                    } else {
                        MobileDialogBinding binding = adapter.fragment.errorBinding;
                        X7.h_2.b(binding);
                        View sendButton = (ImageView) binding.sendTicketImgBtn;
                        Resources resources = sendButton.getResources();
                        ThreadLocal cache = K.l_2.a;
                        sendButton.setBackground(resources.getDrawable(R.drawable.tickets_buttons_disabled, null));
                    }
                    return;
                }
            default:
                return;
        }
    }
}
