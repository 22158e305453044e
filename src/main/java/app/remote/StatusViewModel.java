/*
 * Holds a ServiceEventRepository and a statusState flow starting at null; the class has no other
 * state of its own and runs no work.
 */
package app.remote;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.ServiceEventRepository;
import k8.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusViewModel extends Y_2 implements u_2 {
    public final ServiceEventRepository repository;
    public final MutableStateFlow statusState = C_2.a(null);

    public StatusViewModel(ServiceEventRepository repository) {
        this.repository = repository;
    }
}
