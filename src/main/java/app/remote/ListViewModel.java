package app.remote;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.ListRepository;
import k8.C_2;
import k8.F_2;

/**
 * The items and loading states both start as null. Only the repository is passed in.
 */
public final class ListViewModel extends Y_2 implements u_2 {
    public final ListRepository repository;
    public final F_2 itemsState = C_2.a(null);
    public final F_2 loadingState = C_2.a(null);

    public ListViewModel(ListRepository listRepository) {
        this.repository = listRepository;
    }

}
