/*
 * Shows one service's details. The activity pins a Persian locale and a font scale of 1, checks
 * that every required view is in its layout, builds a ServiceDetailsBinding, and gets a
 * SettingsViewModel. onCreate launches ServiceDetailsUpdateTask and wires the icon button. Each
 * onStart reads the launch extras, stores userId in its delegate and the token in a field, then
 * launches ServiceDetailsLoadJob with them. loadServiceDetails reuses those extras with the stored
 * token to load the service lists, onDestroy cancels the view model's job, and fragments are shown
 * by replacing the frame container's contents.
 */
package ir.velbezo.app.ui;

import K7.t_2;

import X7.Intrinsics;
import X7.j;
import X7.Reflection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.HeaderClickListener;

import kotlin.reflect.KProperty;

import app.api.ApiClient;

import app.auth.DialogButtonListener;

import app.network.ApiProvider;

import app.service.ServiceDetailsLoadJob;
import app.service.ServiceDetailsUpdateTask;
import app.service.ServicePerformBaseActivity;

import app.session.SessionManager;

import app.remote.ServiceDetailsViewModelFactory2;
import app.remote.SettingsViewModel;

import app.ui.handlers.ServiceDetailsFragment;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import ir.velbezo.app.ui.fragments.LoadingFragment;

import java.util.ArrayList;
import java.util.Locale;

import androidx.fragment.app.FragmentManager;
import app.backcallback.y_2;

import ui.binding.ServiceDetailsBinding;

import u5.c_2;

public final class ServiceDetailsActivity extends ServicePerformBaseActivity {

    /**
     * Read through getErrorHandler(), which fails while this is still null, so it must be assigned
     * before that call.
     */
    public SessionManager errorHandler;


    // دریافت مقدار userId با استفاده از Intent
    public final c_2 userId = new c_2(21, false);


    /**
     * Set in onStart from the extras. loadServiceDetails does nothing while it is null.
     */
    public String token;
    public ServiceDetailsBinding serviceDetailsBinding;
    /**
     * Assigned in onCreate; onDestroy cancels its job.
     */
    public SettingsViewModel serviceDetailsViewModel;
    public final LoadingFragment loadingFragment = new LoadingFragment();
    public final ServiceDetailsFragment dataHolder = new ServiceDetailsFragment();

    public ServiceDetailsActivity() {
        super(3);
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.e(base, "base");
        // Force the Persian locale
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                base);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Locale.Helper.Selected.Language", "fa");
        editor.apply();

        Locale locale = new Locale("fa");
        // As on the registration screen, this changes the default locale for the whole process.
        Locale.setDefault(locale);
        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        base.createConfigurationContext(config);

        // Font scale is pinned to 1, so a system scale of 1.15 still draws text at 1.0.
        Configuration configuration = new Configuration((base.getResources() != null) ? base.getResources().getConfiguration() : null);
        configuration.fontScale = 1;

        Context context = base.createConfigurationContext(configuration);

        // The context handed on carries the pinned font scale and is wrapped by I8.d_2.r.
        super.attachBaseContext(I8.d_2.r(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Unlike the registration screen, super.onCreate runs directly and first.
        super.onCreate(savedInstanceState);
        // Inflated without a parent. Nothing becomes the content view until every required child
        // below is found.
        View rootView = getLayoutInflater().inflate(2131623969, null, false);
        // id holds the last checked view so a missing one can be reported
        int id = 2131427717;
        // Children are checked in a fixed order, with id updated before each check, and the first
        // missing one ends the chain so the exception reports its id. Views the binding needs are
        // kept in locals; the others are only checked for presence.
        TextView firstText = (TextView) Q1.f_2.h(rootView, 2131427717);
        if (firstText != null) {
            id = 2131427718;
            TextView secondText = (TextView) Q1.f_2.h(rootView, 2131427718);
            if (secondText != null) {
                id = 2131427753;
                TextView headerText = (TextView) Q1.f_2.h(rootView, 2131427753);
                if (headerText != null) {
                    id = 2131427776;
                    ImageView iconButton = (ImageView) Q1.f_2.h(rootView, 2131427776);
                    if (iconButton != null) {
                        id = 2131427777;
                        if ((ImageView) Q1.f_2.h(rootView, 2131427777) != null) {
                            id = 2131427778;
                            if ((TextView) Q1.f_2.h(rootView, 2131427778) != null) {
                                id = 2131427888;
                                FrameLayout fragmentContainer = (FrameLayout) Q1.f_2.h(rootView, 2131427888);
                                if (fragmentContainer != null) {
                                    id = 2131428303;
                                    if ((FragmentContainerView) Q1.f_2.h(rootView, 2131428303) != null) {
                                        id = 2131428427;
                                        TextView thirdText = (TextView) Q1.f_2.h(rootView, 2131428427);
                                        if (thirdText != null) {
                                            id = 2131428563;
                                            if ((TableLayout) Q1.f_2.h(rootView, 2131428563) != null) {
                                                // The root is cast here, in the middle of the chain,
                                                // but is used only after the remaining checks pass.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                id = 2131428589;
                                                if ((RelativeLayout) Q1.f_2.h(rootView, 2131428589) != null) {
                                                    id = 2131428566;
                                                    // This child is only checked for presence, with no
                                                    // cast.
                                                    if (Q1.f_2.h(rootView, 2131428566) != null) {
                                                        id = 2131428567;
                                                        TextView fourthText = (TextView) Q1.f_2.h(rootView, 2131428567);
                                                        if (fourthText != null) {
                                                            id = 2131428574;
                                                            TextView fifthText = (TextView) Q1.f_2.h(rootView, 2131428574);
                                                            if (fifthText != null) {
                                                                id = 2131428586;
                                                                TextView sixthText = (TextView) Q1.f_2.h(rootView, 2131428586);
                                                                if (sixthText != null) {
                                                                    id = 2131428656;
                                                                    TextView seventhText = (TextView) Q1.f_2.h(rootView,
                                                                            2131428656);
                                                                    if (seventhText != null) {
                                                                        id = 2131428657;
                                                                        TextView eighthText = (TextView) Q1.f_2.h(rootView,
                                                                                2131428657);
                                                                        if (eighthText != null) {
                                                                            id = 2131428681;
                                                                            RecyclerView itemsList = (RecyclerView) Q1.f_2.h(rootView,
                                                                                    2131428681);
                                                                            if (itemsList != null) {
                                                                                id = 2131428687;
                                                                                if ((TableRow) Q1.f_2.h(rootView, 2131428687)
                                                                                        != null) {
                                                                                    id = 2131428688;
                                                                                    TextView ninthText = (TextView) Q1.f_2.h(rootView,
                                                                                            2131428688);
                                                                                    if (ninthText != null) {
                                                                                        // The binding takes the root and the thirteen views
                                                                                        // kept above, in this order.
                                                                                        this.serviceDetailsBinding = new ServiceDetailsBinding(root, firstText, secondText, headerText,
                                                                                                iconButton, fragmentContainer, thirdText, fourthText, fifthText,
                                                                                                sixthText, seventhText, eighthText, itemsList, ninthText);
                                                                                        this.setContentView(root);
                                                                                        // The cast must match the class returned by
                                                                                        // getViewModelClass().
                                                                                        serviceDetailsViewModel = (SettingsViewModel) getViewModel();

                                                                                        ServiceDetailsBinding b = this.serviceDetailsBinding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.k("serviceDetailsBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // daysText is emptied before
                                                                                        // ServiceDetailsUpdateTask is launched through
                                                                                        // BuildersKt.r with T_2.f(this) and Dispatchers.c.
                                                                                        b.daysText.setText("");
                                                                                        BuildersKt.r(T_2.f(this), Dispatchers.c, null,
                                                                                                new ServiceDetailsUpdateTask(this, null), 2);

                                                                                        b = serviceDetailsBinding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.k("serviceDetailsBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The icon button's clicks go to a
                                                                                        // HeaderClickListener built with 7 and this
                                                                                        // activity.
                                                                                        HeaderClickListener clickListener = new HeaderClickListener(7, this);
                                                                                        b.iconButton.setOnClickListener(clickListener);

                                                                                        b = serviceDetailsBinding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.k("serviceDetailsBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // errorView is made visible as the last setup step.
                                                                                        b.errorView.setVisibility(View.VISIBLE);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing, named by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // These defaults apply when the activity was started without extras: service 0, with empty
        // type and category.
        int serviceId = 0;
        String serviceType = "";
        String category = "";

        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // bundle.getInt gives 0 when userId is absent.
            int userIdValue = bundle.getInt("userId");
            serviceId = bundle.getInt("serviceId", 0);
            serviceType = bundle.getString("serviceType", "");
            category = bundle.getString("category", "");

            // The userId delegate is written directly: the value is boxed into an Integer and
            // stored in its s field. The property object is fetched only to be passed to
            // Intrinsics.e.
            KProperty property = delegatedProperties[0];
            Integer integer = userIdValue;
            this.userId.getClass();
            Intrinsics.e(property, "property");
            this.userId.s = integer;
            // String.valueOf turns a missing token into the four-letter text "null". So whenever
            // extras exist, the token field is never null.
            token = String.valueOf(bundle.getString("token"));
        }

        // Without extras, token keeps whatever an earlier start stored. On a first start it is
        // null, and the method ends through Intrinsics.k below.
        final String t = token;

        if (t != null) {
            // servicesTitles is built by K7.k.p0 from t_2.r and handed to the job along with the
            // extras and token.
            ArrayList servicesTitles = K7.k.p0(t_2.r);
            // A new ServiceDetailsLoadJob is launched on every start, such as each return from
            // another screen, on the lifecycle scope with Dispatchers.c.
            BuildersKt.r(T_2.f(this), Dispatchers.c, null, new ServiceDetailsLoadJob(this, serviceId, serviceType, category, t, servicesTitles, null), 2);
            return;
        }
        Intrinsics.k("token");
        throw null;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        SettingsViewModel serviceDetailsViewModel = this.serviceDetailsViewModel;
        if (serviceDetailsViewModel != null) {

            // Cancels the view model's job, with no cause, as the screen is destroyed.
            serviceDetailsViewModel.job.cancel(null);

        } else {
            Intrinsics.k("serviceDetailsViewModel");
            throw null;
        }
    }

    /**
     * Loads the service's list (ServiceDetailsRunnable 3, once the screen's job says the details have answered):
     * its students or stations (ServiceDetailsListsKt.loadServiceLists), with the launch intent's extras.
     */
    public final void loadServiceDetails() {
        Bundle bundle = getIntent().getExtras();
        // Skips silently when started without extras, or before onStart has set the token.
        if (bundle == null || token == null) {
            return;
        }
        // Uses the same keys and defaults as onStart, with userId read straight from the extras
        // rather than from the delegate.
        app.service.ServiceDetailsListsKt.loadServiceLists(this, bundle.getInt("serviceId", 0), bundle.getString("serviceType", ""),
                bundle.getString("category", ""), bundle.getInt("userId"), token);
    }

    @Override
    public final Object createRepository() {
        // The repository is a DialogButtonListener around an ApiClient built with 19 and
        // ApiProvider.getInstance().
        return new DialogButtonListener(new ApiClient(19, ApiProvider.getInstance()));
    }

    @Override
    public final ViewModelProvider.Factory createViewModel(Object repository) {
        DialogButtonListener bindRepository = (DialogButtonListener) repository;
        Intrinsics.e(bindRepository, "bindRepository");


        // The factory gets a freshly built DialogButtonListener of the same shape, and the
        // argument is only null-checked.
        return new ServiceDetailsViewModelFactory2(new DialogButtonListener(new ApiClient(19, ApiProvider.getInstance())));
    }

    @Override
    public final Class getViewModelClass() {
        return SettingsViewModel.class;
    }

    /**
     * Puts the fragment, untagged, in place of whatever fills the container checked as
     * fragmentContainer in onCreate. commit() applies the change asynchronously and throws
     * IllegalStateException if called after the activity's state has been saved.
     */
    public static final void showFragment(ServiceDetailsActivity activity, androidx.fragment.app.Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();

        fm.getClass();
        androidx.fragment.app.FragmentTransaction tmp = fm.beginTransaction();
        tmp.replace(2131427888, fragment, (String) null);
        tmp.commit();

    }

    /** showFragment on this activity (DispatchTask tags 12/14 show the error fragment with it). */
    public final void showFragment(y_2 fragment) {
        showFragment(this, fragment);
    }

    public final SessionManager getErrorHandler() {
        SessionManager handler = this.errorHandler;
        if (handler != null) {
            return handler;
        } else {
            Intrinsics.k("errorHandler");
            throw null;
        }
    }

    /**
     * Property metadata for the delegated userId. Index 0 is read in onStart.
     */
    public static final KProperty[] delegatedProperties;

    static {
        // Describes the userId property with getter signature getUserId()I. It is built once, when
        // the class loads.
        j eventIdProperty = new j(ServiceDetailsActivity.class, "userId", "getUserId()I");
        Reflection.a.getClass();
        delegatedProperties = new KProperty[]{eventIdProperty};
    }
}
