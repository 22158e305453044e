package ir.velbezo.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.service.ServicePerformBaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.api.ApiClient;
import app.backcallback.BackCallbackDispatcher;
import app.auth.UserSession;
import app.di.ServiceComponent;
import app.network.ApiProvider;
import app.onboarding.AppStore;
import app.auth.SessionHolder;
import app.remote.CachedViewModelFactory;
import app.remote.CounterViewModel;
import app.remote.HeaderViewModel;
import app.remote.MessagesViewModelFactory;
import app.service.LoadMessagesJobKt;
import app.service.MainActivityRefreshJobKt;
import app.ui.listeners.ClickDispatcher;
import app.service.DialogClickListener;
import app.service.MainNavigationListener;
import app.session.SessionManager;
import app.viewmodel.MainViewModel;

import ir.velbezo.app.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import remote.dto.models.DriverModel;
import remote.dto.models.PushTokenBody;

import ui.binding.MainActivityBinding;

/**
 * The main screen: toolbar, bottom tabs and the nav host whose destinations are the app's screens.
 * MainNavigationListener reshapes the toolbar, tabs and content placement for each destination.
 */
public final class MainActivity extends ServicePerformBaseActivity {
    /**
     * Where back is not intercepted (MainNavigationListener turns kind 2 off there): the home destination. The tabs'
     * roots go through kind 2 as well, which knows them: back on the profile tab returns to the services tab, back on
     * the services tab leaves.
     */
    public static final Set<Integer> rootDestinations = new HashSet<>(Arrays.asList(2131428307));
    /** The destinations that show the bottom tabs: a tab tapped there opens its own root. */
    static final Set<Integer> tabDestinations = new HashSet<>(Arrays.asList(2131428307, 2131428609, 2131428461));

    public MainActivityBinding binding;
    public MainViewModel mainViewModel;
    /** The signed-in driver's shared view model (CachedViewModelFactory's "mainViewModel": the login puts the driver there). */
    public HeaderViewModel headerViewModel;
    /** The messages' view model (shared with the messages screen): the unread count and the last message id seen. */
    public CounterViewModel messagesViewModel;
    /** The logout confirmation while it shows (ClickDispatcher kind 7 dismisses it). */
    public Dialog dialog;
    /** The notification-permission prompt while it shows. */
    public AlertDialog notificationPermissionDialog;
    /** The screen's back callback (BackCallbackDispatcher kind 2), enabled by MainNavigationListener outside rootDestinations. */
    public OnBackPressedCallback backPressedCallback;
    /** Armed by a back press that asks for a second one; cleared 2 s later (DelayedFragmentAction 22). */
    public boolean backPressedOnce;
    /** Whether GPS is on, refreshed by the back press before it checks location (BackCallbackDispatcher kind 2). */
    public boolean locationGranted;
    private E.d_2 contentLayoutParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initComponent calls super.onCreate, so it must run before inflation and setContentView.
        initComponent(savedInstanceState);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        headerViewModel = new ViewModelProvider(this,
                new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        messagesViewModel = new ViewModelProvider(this,
                new MessagesViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 3))).get(CounterViewModel.class);
        // The signed-in driver (the login put it in the shared HeaderViewModel), as the main screen's code reads it.
        mainViewModel.driver = headerViewModel.driver;
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = MainActivityBinding.bind(root);
        setContentView(root);

        // Kind 2 starts disabled: MainNavigationListener enables it outside rootDestinations.
        backPressedCallback = new BackCallbackDispatcher(2, this);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        NavController navController = navController();
        navController.addOnDestinationChangedListener(new MainNavigationListener(this));
        ((BottomNavigationView) binding.bottomNav).setOnItemSelectedListener(item -> {
            mainViewModel.selectedTabId = item.getItemId();
            // A tab tapped on a home destination opens its own root with a fresh back stack. A tab
            // that the code selects elsewhere (back handling, the profile screens) is only marked:
            // that code navigates itself (back on the profile tab selects the services tab there, so
            // both open the services list).
            int tabRoot = item.getItemId() == R.id.nav_profile ? R.id.profileFragment : R.id.servicesListFragment;
            NavDestination shown = navController.getCurrentDestination();
            if (shown != null && tabDestinations.contains(shown.getId()) && shown.getId() != tabRoot) {
                navController.navigate(tabRoot, null, new NavOptions.Builder().setPopUpTo(R.id.main_nav_graph, true).build());
            }
            return true;
        });
        setUpOptionsMenu();
        findViewById(R.id.messages_button).setOnClickListener(v -> navController.navigate(R.id.messagesFragment));
        sendPushToken();
        showNotificationPermissionPrompt();
    }

    /**
     * Back from the system's settings: once location is allowed and GPS is on, a location-permission destination still
     * showing is left (MainActivityRefreshJob over pendingCheck).
     */
    @Override
    protected void onResume() {
        super.onResume();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> MainActivityRefreshJobKt.MainActivityRefreshJob(this, continuation));
    }

    // ---- Notification permission: a prompt whose button is DialogClickListener branch 0 ----

    /**
     * From API 33 notifications need POST_NOTIFICATIONS: while it isn't granted, a dialog explains it;
     * its confirm button (DialogClickListener 0) asks for it, or opens the notification settings when
     * it was refused before.
     */
    private void showNotificationPermissionPrompt() {
        if (Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationPermissionDialog = new AlertDialog.Builder(this)
                .setTitle("نیاز به دسترسی اعلان")
                .setMessage("اپ نمونه برای نمایش اعلان ها نیازمند دسترسی به اعلان می باشد.")
                .setPositiveButton("تایید", new DialogClickListener(0, this))
                .setNegativeButton("لغو", null)
                .create();
        notificationPermissionDialog.show();
    }

    // ---- Push token: the device's messaging token goes to the backend for the driver ----

    /**
     * Asks the messaging service for this device's token, keeps it ("userPushToken", which logout
     * sends for removal) and registers it for the signed-in driver (HeaderViewModel.setPushToken).
     */
    private void sendPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this, task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                return;
            }
            String pushToken = task.getResult();
            AppStore.putPref(getApplicationContext(), "userPushToken", pushToken);
            DriverModel driver = headerViewModel.driver;
            if (driver == null || driver.token == null) {
                return;
            }
            PushTokenBody body = new PushTokenBody();
            body.token = pushToken;
            FlowKt.launchIn(headerViewModel.setPushToken(body, driver.token), LifecycleOwnerKt.getLifecycleScope(this));
        });
    }

    // ---- Options menu: logout after a confirmation ----

    /**
     * The toolbar's menu with its logout item: its click opens the confirmation as ClickDispatcher kind 8 does
     * for a button (a menu item is no View), the confirmation's yes is kind 7.
     */
    private void setUpOptionsMenu() {
        Toolbar toolbar = (Toolbar) binding.toolbar;
        toolbar.inflateMenu(R.menu.main_options_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() != R.id.action_logout) {
                return false;
            }
            // As kind 8: the context comes from the clicked view rather than from the activity.
            handleButtonClick(toolbar.getContext());
            return true;
        });
    }

    /** The logout confirmation: yes logs out (ClickDispatcher kind 7), no closes it. */
    public void handleButtonClick(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context);
        // 1 is FEATURE_NO_TITLE, requested before setContentView.
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_logout);
        TextView message = dialog.findViewById(R.id.logout_message);
        message.setText("آیا از خروج مطمئن هستید؟\nدر صورت خروج، نیاز به ورود مجدد خواهید داشت");
        Button yes = dialog.findViewById(R.id.logout_yes);
        Button no = dialog.findViewById(R.id.logout_no);
        yes.setText("بله");
        no.setText("خیر");
        yes.setOnClickListener(new ClickDispatcher(this, 7, context));
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The profile completion's logout button (CompleteInfoClickListener 1): the logout confirmation. */
    public void handleProfileClick(Context context) {
        handleButtonClick(context);
    }

    public NavController navController() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return navHostFragment.getNavController();
    }

    /** The screen the nav host shows (its primary navigation fragment). */
    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Back on the location-permission destination once location is allowed and GPS is on
     * (BackCallbackDispatcher kind 2): the screen has done its work, so back leaves it.
     */
    public void onLocationReady() {
        navController().popBackStack();
    }

    /**
     * The check MainActivityRefreshJob waits for (onResume), as the back press on the location-permission destination
     * makes it (BackCallbackDispatcher kind 2): location is allowed (fine, and background from Android 10) and GPS is on.
     */
    public kotlinx.coroutines.Deferred<Boolean> pendingCheck() {
        android.location.LocationManager locationManager =
                (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationGranted = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean allowed = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(allowed && locationGranted);
    }

    /** The nav host's layout params, kept so each destination's placement starts from the last one. */
    public E.d_2 getContentLayoutParams() {
        if (contentLayoutParams == null) {
            contentLayoutParams = new E.d_2((ConstraintLayout.LayoutParams) binding.contentContainer.getLayoutParams());
        }
        return contentLayoutParams;
    }

    // ---- Unread messages: the toolbar's messages button carries their count ----

    /** Shows the unread messages' count on the messages button's badge (SetMessageCountJob); none, 0 or -1 (ResetMessageCountJob) hides it. */
    public void updateMessageCount(Integer count) {
        TextView badge = findViewById(R.id.messages_badge);
        badge.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count != null && count > 0 ? String.valueOf(count) : "");
    }

    /** Asks for the unread messages' count from the last message the driver has seen (LoadMessagesJob); its states reach the badge. */
    public void loadMessageCount() {
        messagesViewModel.currentPage = (Integer) AppStore.getPref(getApplicationContext(), "lastMsgCount", 0);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadMessagesJobKt.LoadMessagesJob((CoroutineScope) scope, this, continuation));
    }

    /** A home destination is showing: its tab (the profile's, else the services') is the selected bottom item, and the unread count is asked afresh. */
    public void onHomeTabShown() {
        loadMessageCount();
        BottomNavigationView bottomNav = (BottomNavigationView) binding.bottomNav;
        NavDestination shown = navController().getCurrentDestination();
        int itemId = shown != null && shown.getId() == R.id.profileFragment ? R.id.nav_profile : R.id.nav_services;
        if (bottomNav.getSelectedItemId() != itemId) {
            bottomNav.getMenu().findItem(itemId).setChecked(true);
        }
    }

    // ---- Injection (Hilt's generated activity): the component manager and the injected fields ----

    // Set by ServiceComponent.injectMainActivity when the screen opens.
    public SessionManager sessionManager;

    /** The session's logout and expiry handling (ClickDispatcher's name for the injected SessionManager). */
    public SessionManager getErrorHandler() {
        return sessionManager;
    }

    /** Kind 0 of the perform screens' base: its Hilt injection (InjectListener 2) and saved-state holder. */
    public MainActivity() {
        super(0);
    }

    /** super.onCreate: the base has injected the fields and set up the saved-state holder by its end. */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
