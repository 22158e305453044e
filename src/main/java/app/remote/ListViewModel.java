package app.remote;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.ListRepository;
import k8.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The items and loading states both start as null. Only the repository is passed in.
 */
public final class ListViewModel extends Y_2 implements u_2 {
    public final ListRepository repository;
    public final MutableStateFlow itemsState = C_2.a(null);
    public final MutableStateFlow loadingState = C_2.a(null);
    /** The driver's bank details as the last request gave them (FlowCollectorRouter kind 4); null until then. */
    public final MutableStateFlow<Object> bankDetails = C_2.a(null);
    /** Their transactions, the payments list (FlowCollectorRouter kind 4); null until then. */
    public final MutableStateFlow<java.util.List<?>> bankInfo = C_2.a(null);
    /** The card chosen for editing; null when none is (BankClickListener clears it before the bank page opens). */
    public final MutableStateFlow<Object> selection = C_2.a(null);

    /** The repository under the name the bank update's request reads (BankFetchCoroutine). */
    public final ListRepository session;

    /** The repository under the name the bank details' request reads (ServiceFetchTask's TokenRequest). */
    public final ListRepository client;

    public ListViewModel(ListRepository listRepository) {
        this.repository = listRepository;
        this.session = listRepository;
        this.client = listRepository;
    }

}
