package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.auth.ClientConfig;
import app.messages.BankRowClickListener;
import app.messages.ServiceListAdapter;
import app.network.ApiProvider;
import app.remote.ServiceTimerViewModel;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.ui.fragments.ServicesListFragment;
import remote.dto.models.DriverModel;
import remote.dto.models.ScabServiceModel;
import server.StandInBackend;
import ui.binding.RefreshScreenBinding;

/**
 * S6: a waiting school service's start button (BankRowClickListener 0, the list's row) asks the backend for the
 * service and its students (ServiceFetcher), hands them to the perform screens' view model and opens the school
 * perform screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStartTest {
    static final String CODE = "0012345678";
    StandInBackend backend;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    @Test
    public void theStartButtonOpensTheSchoolPerformScreen() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver(CODE, "09121234567", "Completed");
        String token = backend.issueToken(CODE);
        DateTimeFormatter hms = DateTimeFormatter.ofPattern("HH:mm:ss");
        String pickup = LocalTime.now().plusMinutes(30).format(hms), delivery = LocalTime.now().plusMinutes(75).format(hms);
        int serviceId = backend.addService(CODE, "School", "ToSchool", "Dabestan", pickup, delivery, 2);
        backend.addStudent(serviceId, 7, "Ali", "Tehran", 35.7, 51.4, 0);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServicesListFragment fragment = new ServicesListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "services").commitNow();
        Context c = activity;
        RecyclerView list = new RecyclerView(c);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
        RefreshScreenBinding binding = new RefreshScreenBinding(new TextView(c), new Button(c), new TextView(c),
                new ConstraintLayout(c), new ConstraintLayout(c), new ConstraintLayout(c), new LinearLayout(c), list,
                new ConstraintLayout(c), new NiceSpinner(c), new NiceSpinner(c), new SwipeRefreshLayout(c),
                new AppCompatButton(c), new AppCompatButton(c), new AppCompatButton(c), new Button(c));
        ServiceTimerViewModel viewModel = new ServiceTimerViewModel(new ClientConfig(new ApiClient(19, ApiProvider.getInstance())));
        DriverModel driver = new DriverModel(1001, "Reza", "Ahmadi", token, "Completed", new ArrayList());
        ServiceListAdapter adapter = new ServiceListAdapter(c, "School", "", viewModel, driver, binding, fragment);
        ScabServiceModel service = new ScabServiceModel(4095, serviceId, 2, "ToSchool", pickup, delivery, 1, "Dabestan", "",
                0, "", "School", null);
        List<ScabServiceModel> services = Collections.singletonList(service);
        adapter.setServiceList(services);

        new BankRowClickListener(adapter, new TextView(c), service, 0).onClick(null);

        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolServicePerformActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(viewModel.tokenState.getValue());
        assertEquals(serviceId, viewModel.tokenState.getValue().serviceId);
        assertEquals(1, viewModel.statusState.getValue().size());
    }
}
