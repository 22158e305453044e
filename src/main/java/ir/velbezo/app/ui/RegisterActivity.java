/*
 * Hosts the registration flow. The activity pins a Persian locale and a font scale of 1, injects
 * itself through a lazily built Hilt component manager, inflates and checks its layout, and later
 * loads a navigation graph into its nav host. onCreate launches RegisterWaitTask on the lifecycle
 * scope, gets the view model through the overridden createRepository, createViewModel and
 * getViewModelClass, and completes pendingResult. initComponent runs super.onCreate and takes the
 * SavedStateHandleHolder that onDestroy clears. While an EditText has focus, pressing outside
 * every EditText drops the focus and hides the keyboard.
 */
package ir.velbezo.app.ui;

import I8.d_2;

import R5.b_2;

import X7.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.api.ApiClient;

import app.auth.LoginService;

import app.di.ServiceComponent;

import app.network.ApiProvider;

import app.remote.ServiceDetailsViewModel;
import app.remote.ServiceDetailsViewModelFactory;

import app.service.RegisterWaitTask;

import app.storage.ViewModelActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ir.velbezo.app.R;

import java.util.Locale;

import ui.binding.RegisterActivityBinding;

public final class RegisterActivity extends ViewModelActivity implements b_2 {

    /**
     * Created lazily by getComponentManager(). It is volatile so that a thread which sees it
     * non-null also sees a fully built manager under the double-checked lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used only for that one-time creation.
     */
    public final Object componentLock = new Object();
    /**
     * Set by inject() so the injection runs once.
     */
    public boolean injected = false;
    public RegisterActivityBinding binding;
    /**
     * Taken in initComponent() only when the application implements b_2, and cleared in
     * onDestroy(). Otherwise it stays null.
     */
    public SavedStateHandleHolder component;

    public RegisterActivity() {
        // The listener runs inject() as part of the activity's creation, before onCreate inflates
        // the layout.
        addOnContextAvailableListener(context -> inject());
    }

    // Returns the visible EditText under the given screen point, searching child views recursively
    public static EditText findEditTextAt(View root, int x, int y) {
        // An EditText matches only if it is shown and its global visible rectangle contains the
        // point. Otherwise the search goes on to any children.
        if (root instanceof EditText) {
            EditText editText = (EditText) root;
            if (editText.isShown()) {
                Rect rect = new Rect();
                root.getGlobalVisibleRect(rect);
                if (rect.contains(x, y)) {
                    return editText;
                }
            }
        }

        // Children are searched depth first in index order, and the first hit wins. A tree with no
        // visible EditText under the point yields null.
        if(root instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) root;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                EditText result = findEditTextAt(child, x, y);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.e(base, "base");
        // Force the Persian locale
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                base);
        // The language is saved as "fa" under this key with apply(), which writes to disk
        // asynchronously.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Locale.Helper.Selected.Language", "fa");
        editor.apply();

        Locale locale = new Locale("fa");
        // Locale.setDefault changes the default for the whole process, not just this screen.
        Locale.setDefault(locale);
        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        base.createConfigurationContext(config);

        // A separate configuration is copied from the resources so that fontScale can be pinned to
        // 1. Text then ignores the system font-size setting: a user scale of 1.3 still draws at
        // 1.0.
        Configuration configuration = new Configuration((base.getResources() != null) ? base.getResources().getConfiguration() : null);
        configuration.fontScale = 1;


        Context context = base.createConfigurationContext(configuration);


        // The context handed on is the one with the pinned font scale, further wrapped by d_2.r.
        super
                .attachBaseContext(d_2.r(context));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.e(ev, "ev");
        // Only the initial press of a gesture is examined, and only while an EditText holds focus.
        // Moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() instanceof EditText) {
                // Get the root view of the activity
                ConstraintLayout rootView = (ConstraintLayout) binding.target;
                Intrinsics.d(rootView, "getRoot(...)");

                // Check if we touched outside the EditText
                EditText focusedEditText = findEditTextAt(
                        rootView,
                        (int) ev.getRawX(),
                        (int) ev.getRawY()
                );

                // Example: tapping a button while typing finds no EditText under the press, so
                // focus is cleared and the keyboard hidden. The button still gets the tap, because
                // the event always reaches super below. Pressing another EditText leaves focus to
                // the framework.
                if (focusedEditText == null) {
                    // We clicked outside - clear focus and hide keyboard
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
                    if (imm != null) {

                        RegisterActivityBinding b = binding;
                        if (b == null) {
                            Intrinsics.k("binding");
                            throw null;
                        }
                        ConstraintLayout rt = (ConstraintLayout) b.target;
                        // The keyboard is hidden against the root layout's window token, and flag
                        // 0 asks for no special hide behaviour.
                        imm.hideSoftInputFromWindow(rt.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final Object e() {
        // inject() casts this generated component to ServiceComponent.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        V8.c_2.n(getWindow(), true);

        // initComponent() calls super.onCreate, so it must run before the layout is inflated or
        // set as content.
        this.initComponent(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131623967, null, false);
        // id holds the last checked view so a missing one can be reported
        int id = 2131428499;
        // Each required child is looked up in turn through Q1.f_2.h, and id advances before each
        // lookup. For example, if the first child exists but the second does not, the exception
        // below names the second id.
        if ((ImageView) Q1.f_2.h(rootView, 2131428499) != null) {
            id = 2131428498;
            if ((TextView) Q1.f_2.h(rootView, 2131428498) != null) {
                id = 2131428502;
                if ((RelativeLayout) Q1.f_2.h(rootView, 2131428502) != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    this.binding = new RegisterActivityBinding(layout);
                    setContentView(layout);

                    // The window resizes when the keyboard opens, so fields are not covered, and
                    // the keyboard starts hidden on entry.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                    // The task is launched on this activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(this), h8.N_2.c, null, new RegisterWaitTask(this, null), 2);
                    // The wait ends once the registration's view model stands, which every step reads.
                    getViewModel();
                    pendingResult.complete(true);
                    return;
                }
            }
        }
        // Reached only when a required child is missing. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // component is null when the application was not a b_2, hence the check.
        SavedStateHandleHolder com = this.component;
        if (com != null) {
            com.clear();
        }
    }

    @Override
    public final Object createRepository() {
        // The repository is a LoginService over an ApiClient built with 19 and
        // ApiProvider.getInstance().
        return new LoginService(new ApiClient(19, ApiProvider.getInstance()));
    }


    @Override
    public final ViewModelProvider.Factory createViewModel(Object repository) {
        LoginService repo = (LoginService) repository;
        Intrinsics.e(repo, "bindRepository");

        // The factory receives a newly built LoginService of the same shape, and the repository
        // argument is only null-checked.
        return new ServiceDetailsViewModelFactory(new LoginService(new ApiClient(19, ApiProvider.getInstance())));
    }

    @Override
    public final Class getViewModelClass() {
        return ServiceDetailsViewModel.class;
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: the unlocked read skips the lock once the manager is set. The
        // locked re-read stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initComponent(Bundle savedInstanceState) {
        // super.onCreate runs here, before the holder is taken.
        super.onCreate(savedInstanceState);
        Application ap = this.getApplication();
        // Without a b_2 application no holder is taken and component stays null.
        if (ap instanceof b_2) {

            this.component = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default view-model creation extras.
            if (this.component.isInvalid()) {
                this.component.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    /**
     * Hilt's injection, run when the context is available (the listener the constructor adds):
     * RegisterActivity has no injected fields.
     */
    public final void inject() {
        // The flag is set before injecting, so repeated calls become no-ops.
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponent) e()).injectRegisterActivity(this);
        }
    }

    /**
     * DispatchRunnable kind 22's step, once pendingResult() completes with true (the view model
     * stands): the registration's steps start in the layout's nav host (register_nav_graph), with
     * the login's extras as the first step's arguments. A driver whose personal details are in
     * (NotRegistered) starts at the address step.
     */
    public void proceed() {
        // The lookup result is used without a check, so the nav host must be in the layout by the
        // time this runs.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.register_nav_host);
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.register_nav_graph);
        // Comparing from the literal keeps a missing extra false, so the graph's own start
        // destination stays.
        if ("NotRegistered".equals(getIntent().getStringExtra("registrationStatus"))) {
            graph.setStartDestination(R.id.basicRegisterAddressFragment);
        }
        // Every intent extra becomes an argument of the start destination. A null bundle gives it
        // none.
        host.getNavController().setGraph(graph, getIntent().getExtras());
    }
}
