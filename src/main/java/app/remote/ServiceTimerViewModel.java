/*
 * Keeps the state of a screen: StateFlows, all starting at null, for a SchoolServicePerformModel,
 * an OrgInfo and two lists, plus a CountDownTimer. Each of the four request methods hands a new
 * job, bound to this view model and the method's arguments, to C_2.f and returns the Flow it
 * gives. e and resetButton both cancel the timer before clearing the field.
 */
package app.remote;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import X7.h_2;
import app.auth.ClientConfig;
import ir.velbezo.app.R;
import k8.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

import remote.dto.models.DriverLocationModel;
import remote.dto.models.OrgInfo;
import remote.dto.models.SchoolServicePerformModel;
import ui.binding.MainScreenBinding;

public final class ServiceTimerViewModel extends Y_2 implements u_2 {
    public final ClientConfig repository;
    /** repository under the name the stored uploads' senders read it by (ListSender). */
    public final ClientConfig dataSource;
    public final MutableStateFlow<SchoolServicePerformModel> tokenState = C_2.a(null);
    public final MutableStateFlow<OrgInfo> serviceState = C_2.a(null);
    /** serviceState under the name the organisation screen's reload reads and sets it by (OrgStatusUpdateTask). */
    public final MutableStateFlow<OrgInfo> currentService = serviceState;
    public final MutableStateFlow<List<?>> statusState = C_2.a(null);
    public final MutableStateFlow<List<?>> categoryState = C_2.a(null);

    /**
     * Null when no countdown is held; both e and resetButton call cancel before setting it to
     * null, so neither clears a timer without stopping it.
     */
    public CountDownTimer timer;
    public boolean isTimerRunning;

    public ServiceTimerViewModel(ClientConfig repository) {
        this.repository = repository;
        this.dataSource = repository;
        new androidx.lifecycle.F_2();
    }

    // Stops the running countdown.
    @Override
    public final void e() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timer = null;
        }
    }

    public final Flow<Object> requestToken(String token, String serviceId, String serviceType, String category) {
        return C_2.f(new UpdateRecordJob(this, token, serviceId, serviceType, category, null));
    }

    public final Flow<Object> requestService(String token, String serviceId, String serviceType) {
        h_2.e(token, "token");
        h_2.e(serviceId, "serviceId");
        h_2.e(serviceType, "serviceType");
        return C_2.f(new ServiceRequestJob(this, token, serviceId, serviceType, null));
    }
    public final Flow<Object> requestWithData(String token, DriverLocationModel driverModel) {
        return C_2.f(new ProfileUploadCoroutine(this, token, driverModel, null));
    }

    public final Flow<Object> requestStatus(String token, String serviceId, String serviceType) {
        return C_2.f(new RetryingFetch(this, token, serviceId, serviceType, null));
    }

    /**
     * Cancels and clears the timer as e does, then sets sideA back to its fixed label and outline
     * background; sideA has to be a Button or the cast throws ClassCastException.
     */
    public final void resetButton(MainScreenBinding servicePerformBinding) {
        h_2.e(servicePerformBinding, "servicePerformBinding");
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timer = null;
        }
        Button button = (Button) servicePerformBinding.sideA;
        button.setText("جا گذاشتم");
        button.setBackgroundResource(R.drawable.outline_button);
    }
}
