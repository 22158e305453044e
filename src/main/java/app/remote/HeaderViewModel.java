package app.remote;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import X7.h_2;
import app.auth.UserSession;
import app.storage.ObjectStateJ;
import remote.dto.models.DriverModel;

public final class HeaderViewModel extends Y_2 implements u_2 {
    public final UserSession session;

    public Integer lastId;

    public DriverModel driver;

    /** The signed-in driver under the name the screens' jobs read it by (mainViewModel.user, CompleteInfoProfileLoader). */
    public DriverModel getUser() {
        return driver;
    }

    /** The login check's answer (DispatchTask tag 11, LoginResultHandler). */
    public final androidx.lifecycle.MutableLiveData<remote.dto.models.LoginCheckResult> loginResult = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.F_2 liveHeader;

    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow = k8.C_2.a(ObjectStateJ.INSTANCE);
    public final androidx.lifecycle.F_2 liveHeaderView;

    public final kotlinx.coroutines.flow.MutableStateFlow totalRowFlow = k8.C_2.a(null);

    /**
     * This is the same object as stateFlow, not a copy.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateAlias = stateFlow;

    /**
     * The services list's state (ServicesState kinds: RefreshEvent, ServicesLoaded, StringStateA, ObjectStateJ) under
     * the names the list's files read: ServicesListLoader collects state, ServiceFetcher clears resultState. Both are
     * stateFlow itself.
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = stateFlow;
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> resultState = stateFlow;

    /** The driver's services of the last load (ServicesListCollector). */
    public final androidx.lifecycle.MutableLiveData<java.util.List<remote.dto.models.ScabServiceModel>> services = new androidx.lifecycle.MutableLiveData<>();

    public HeaderViewModel(UserSession session) {
        this.session = session;
        this.liveHeader = new androidx.lifecycle.F_2(null);
        // liveHeaderView is the same object as liveHeader, so both names observe the same value.
        this.liveHeaderView = this.liveHeader;
        new androidx.lifecycle.F_2();

    }

    /**
     * Registers the device's push token [body] for the driver of [token] (TokenLoginFlow); the flow
     * gives ClearSession at the start, then StatusChange, Unauthorized or Unknown by the answer.
     */
    public final kotlinx.coroutines.flow.Flow setPushToken(remote.dto.models.PushTokenBody body, String token) {
        return kotlinx.coroutines.flow.FlowKt.channelFlow((scope, continuation) ->
                new TokenLoginFlow(this, body, token).invoke(scope, continuation));
    }

    public final void submitHeader(String header) {
        h_2.e(header, "header");
        // Each call creates a separate SubmitHeaderCoroutine bound to this model and the given
        // header.
        h8.F_2.r(h8.F_2.d(), h8.N_2.c, null, new SubmitHeaderCoroutine(this, header, null), 2);
    }
}
