/*
 * Shows one day's service events on a right-to-left, Persian-locale screen for a service chosen by
 * the launching intent's extras. onCreate binds the layout, reads serviceId, serviceType,
 * serviceCategory, userId and token from the extras, and shows today's date in Persian form. It
 * then requests that day's events through requestServiceEvent. requestServiceEvent clears the view
 * model's statusState and starts a sender coroutine on the IO dispatcher and an observer
 * coroutine. Failures reach handleError, and updateState repeats the request for currentDateTime.
 * serviceEventViewModel must be set in onCreate before any request, because requestServiceEvent
 * throws while it is unset.
 */
package ir.velbezo.app.ui;

import contexts.DecodingException;

import viewbinding.ViewBinder;

import runtime.Intrinsics;
import runtime.PropertyReference;
import kotlin.jvm.internal.Ref;
import runtime.Reflection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.ServiceEventBinding;

import app.ui.listeners.HeaderClickListener;

import storage.ServiceEventFields;

import strings.StringUtils;
import text.StringReplacer;

import app.api.ApiClient;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.LoadingFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import backcallback.Alphabet;

import app.storage.ViewModelActivity;

import delegates.IntPropertyDelegate;

import app.auth.ServiceEventRepository;

import app.service.ServiceEventClickListener;
import app.service.ServiceEventSender;
import app.service.ServiceEventObserver2;
import app.service.ServiceEventWaitTask;

import app.ui.handlers.ServiceDetailsFragment;

import app.remote.StatusViewModel;
import app.remote.ServiceEventViewModelFactory;

import k9.PersianCalendar;

import S8.DateFormatter;

import util.FileUtils;

import app.network.ApiProvider;

import app.session.SessionManager;

/**
 * Extends ViewModelActivity and implements the hooks createRepository, createViewModel and
 * getViewModelClass that the base class declares. onCreate takes its StatusViewModel from the base
 * class's getViewModel and keeps the bound views and request inputs as fields.
 */
public final class ServiceEventActivity extends ViewModelActivity {
    /**
     * Property metadata built once in the static block. Index 0 is the userId reference, which
     * onCreate null-checks before it writes userIdDelegate.
     */
    public static final ServiceEventFields[] $$delegatedProperties;
    /**
     * The day whose events are shown and requested. It is set to now in the constructor and again
     * in onCreate. updateState and onCreate format it to minute precision to build the request's
     * date-time string.
     */
    public LocalDateTime currentDateTime;

    /**
     * A fragment class that can be handed to showFragment, which creates fragments from the class
     * name.
     */
    public final Class loadingFragmentClass = LoadingFragment.class;
    /**
     * Token read from the launching extras. When the extra is absent, String.valueOf turns the
     * null into the text "null", so after onCreate finds extras this field is never null. It stays
     * null only when there are no extras at all.
     */
    public String token;
    /**
     * Assigned in onCreate from getViewModel. requestServiceEvent throws an uninitialized-property
     * exception while this is still null, so no request may run before that assignment.
     */
    public StatusViewModel serviceEventViewModel;
    /**
     * Set once in onCreate, and only after every required view in the layout has been found. The
     * date label, arrow images and event list are read back through it.
     */
    public ServiceEventBinding serviceEventBinding;

    /**
     * Another fragment class available to showFragment for the appointments_container slot.
     */
    public final Class fragmentClass = ServiceDetailsFragment.class;
    /**
     * Backing store for the userId property. onCreate writes the extra straight into its value
     * field, and the value is 0 when the userId key is missing, because Bundle.getInt defaults to
     * 0.
     */
    public final IntPropertyDelegate userIdDelegate = new IntPropertyDelegate(21, false);

    public ServiceEventActivity() {
        // Initialised here so the field is non-null before onCreate runs. onCreate later replaces
        // it with a fresh reading of the clock.
        LocalDateTime lt = LocalDateTime.now();
        this.currentDateTime = lt;
    }

    // errorHandler is the application's SessionManager, as Hilt would inject it.
    public final SessionManager getErrorHandler() {
        // The chain of casts throws ClassCastException if the application context, or the
        // component it returns, is not of the expected type. The session manager is fetched from
        // the provider on each call rather than cached in a field.
        return (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) getApplicationContext()).e()).sessionManagerProvider.get();
    }

    /**
     * A failed day request (ServiceEventObserver kinds 0/1), on the UI thread: "invalidToken" ends the session
     * (checkLoginAndRedirect), "internalServerError" shows the server error, anything else the network error.
     */
    public final void handleError(Object message) {
        // Posts the work to the UI thread because it touches views and may navigate away. The
        // comparisons put the constant first, so a null message causes no exception and falls
        // through to the network-error snackbar.
        runOnUiThread(() -> {
            // The root content view anchors whichever snackbar is shown. It is not needed for the
            // invalidToken branch, which hands the activity itself to checkLoginAndRedirect.
            View content = findViewById(android.R.id.content);
            if ("invalidToken".equals(message)) {
                getErrorHandler().checkLoginAndRedirect(this);
            } else if ("internalServerError".equals(message)) {
                SessionManager.Companion.showServerErrorSnackbar(content);
            } else {
                SessionManager.Companion.showNetworkErrorSnackbar(content);
            }
        });
    }

    /** After the screen's wait (ServiceEventWaitTask, ServiceEventRunnable 8): asks again for the shown day's events. */
    public final void updateState() {
        Bundle extras = getIntent().getExtras();
        // Without extras there is no service id, type or category to send, so no request is made
        // and the previous result stays on screen.
        if (extras == null) {
            return;
        }
        // Formats currentDateTime as yyyy-MM-dd HH:mm and replaces the space with T. For example,
        // a time of 9:05 gives a string ending in T09:05, with seconds dropped. This is the same
        // form onCreate sends for the first fetch.
        String dateTime = StringReplacer.replace(currentDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), " ", "T");
        // Missing keys fall back to 0 and empty strings, the same defaults onCreate uses, so a
        // refetch repeats the first request's service values. This call also needs
        // serviceEventViewModel to be assigned already.
        requestServiceEvent(dateTime, extras.getInt("serviceId", 0), extras.getString("serviceType", ""), extras.getString("serviceCategory", ""));
    }

    /**
     * Replaces whatever fragment is in appointments_container with a new instance of cls. The same
     * container is stored in the binding as fragmentContainer.
     */
    public static final void showFragment(ServiceEventActivity activity, Class cls) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Alphabet fragmentTransaction = new Alphabet(supportFragmentManager);
        FragmentFactory factory = fragmentTransaction.factory;
        // Both checks fail fast before instantiate is called. A transaction without a
        // FragmentFactory, or one whose FragmentManager has no attached host, cannot create the
        // fragment, and each case throws IllegalStateException.
        if (factory == null) {
            throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
        }
        if (fragmentTransaction.host == null) {
            throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
        }
        // The fragment is built from the class name through the activity's class loader. With the
        // default FragmentFactory, cls therefore needs a public no-argument constructor.
        Object fragment = factory.instantiate(activity.getClassLoader(), cls.getName());
        // Passing a null tag means the new fragment cannot be found by tag later; it can only be
        // found through the container id.
        fragmentTransaction.replace(R.id.appointments_container, fragment, null);
        // commit schedules the transaction rather than running it at once. Committing after the
        // activity has saved its state throws IllegalStateException.
        fragmentTransaction.commit();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null base context throws here, before any preference or configuration work is done.
        Intrinsics.checkNotNullParameter(context, "base");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        // Stores fa as the selected language in the default shared preferences on every attach.
        // apply writes asynchronously, so the value may not yet be on disk when this method
        // returns.
        edit.putString("Locale.Helper.Selected.Language", "fa");
        edit.apply();
        Locale persianLocale = new Locale("fa");
        // Changes the process-wide default locale. This affects every later locale-sensitive
        // formatting call in the process, including the DateTimeFormatter patterns used in this
        // class.
        Locale.setDefault(persianLocale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // Locale and layout direction are both set from the fa locale, so layouts follow that
        // locale's right-to-left direction.
        config.setLocale(persianLocale);
        config.setLayoutDirection(persianLocale);
        Intrinsics.checkNotNullExpressionValue(context.createConfigurationContext(config), "createConfigurationContext(...)");
        Resources resources2 = context.getResources();
        // Copies the base context's configuration so that fontScale can be forced to 1.0. As a
        // result, the system font-size setting does not scale this screen's text.
        Configuration baseConfig = new Configuration(resources2 != null ? resources2.getConfiguration() : null);
        baseConfig.fontScale = 1.0f;
        Context baseContext2 = context.createConfigurationContext(baseConfig);
        Intrinsics.checkNotNull(baseContext2);
        // The activity is attached to the fixed-scale context after it passes through
        // DecodingException.wrap, not to the base it was given.
        super.attachBaseContext(DecodingException.wrap(baseContext2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ServiceEventClickListener secondServiceImageClickListener;
        ServiceEventClickListener firstServiceImageClickListener;
        int missingViewId;
        super.onCreate(bundle);
        // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
        // content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_service_event, null, false);
        // Each required child is looked up in turn, and the nesting goes deeper only when a child
        // is found. The first id found missing, in this order, is stored in missingViewId and ends
        // in the NullPointerException at the bottom. For example, if both back_arrow and
        // appointments_list are absent, the message names back_arrow because it is checked first.
        Guideline lowerGuideline = (Guideline) ViewBinder.findChildViewById(inflate, R.id.lowerGuideline);
        if (lowerGuideline != null) {
            ImageView backArrow = (ImageView) ViewBinder.findChildViewById(inflate, R.id.back_arrow);
            if (backArrow != null) {
                ImageView leftImage = (ImageView) ViewBinder.findChildViewById(inflate, R.id.left_image);
                if (leftImage != null) {
                    TextView topConfirmationText = (TextView) ViewBinder.findChildViewById(inflate, R.id.top_confirmation_text);
                    if (topConfirmationText != null) {
                        RecyclerView appointmentsListView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.appointments_list);
                        if (appointmentsListView != null) {
                            FrameLayout appointmentsContainer = (FrameLayout) ViewBinder.findChildViewById(inflate, R.id.appointments_container);
                            if (appointmentsContainer != null) {
                                Guideline upperGuideline = (Guideline) ViewBinder.findChildViewById(inflate, R.id.upperGuideline);
                                if (upperGuideline != null) {
                                    LinearLayout headerLayout = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.header_layout);
                                    if (headerLayout != null) {
                                        TextView headerTitle = (TextView) ViewBinder.findChildViewById(inflate, R.id.header_title);
                                        if (headerTitle != null) {
                                            FragmentContainerView container = (FragmentContainerView) ViewBinder.findChildViewById(inflate, R.id.container);
                                            if (container != null) {
                                                RelativeLayout appointmentContainer = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.appointment_container);
                                                if (appointmentContainer != null) {
                                                    TextView appointmentDate = (TextView) ViewBinder.findChildViewById(inflate, R.id.appointment_date);
                                                    if (appointmentDate != null) {
                                                        RelativeLayout appointmentNavigation = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.appointment_navigation);
                                                        if (appointmentNavigation != null) {
                                                            // The cast assumes the layout root is a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException here.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            ImageView rightImage = (ImageView) ViewBinder.findChildViewById(inflate, R.id.right_image);
                                                            if (rightImage != null) {
                                                                ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.top_left_image);
                                                                if (imageView != null) {
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.top_navigation_section);
                                                                    if (linearLayout2 != null) {
                                                                        TableLayout tableLayout = (TableLayout) ViewBinder.findChildViewById(inflate, R.id.top_table);
                                                                        if (tableLayout != null) {
                                                                            TableRow tableRow = (TableRow) ViewBinder.findChildViewById(inflate, R.id.top_table_row1);
                                                                            if (tableRow != null) {
                                                                                TableRow topTableRow2 = (TableRow) ViewBinder.findChildViewById(inflate, R.id.top_table_row2);
                                                                                if (topTableRow2 != null) {
                                                                                    TextView topTextView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.top_text_view2);
                                                                                    if (topTextView2 != null) {
                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.top_text_view_container2);
                                                                                        if (linearLayout3 != null) {
                                                                                            TextView topTextView3 = (TextView) ViewBinder.findChildViewById(inflate, R.id.top_text_view3);
                                                                                            if (topTextView3 != null) {
                                                                                                // The binding keeps only the views that later code
                                                                                                // reads. Its field names do not match the ids:
                                                                                                // header_title becomes emptyText,
                                                                                                // appointment_navigation becomes dateLayout,
                                                                                                // top_table_row2 becomes headerRow, top_text_view2
                                                                                                // becomes durationText and top_text_view3 becomes
                                                                                                // speedText.
                                                                                                ServiceEventBinding serviceEventBinding = new ServiceEventBinding();
                                                                                                serviceEventBinding.backArrow = backArrow;
                                                                                                serviceEventBinding.eventList = appointmentsListView;
                                                                                                serviceEventBinding.fragmentContainer = appointmentsContainer;
                                                                                                serviceEventBinding.emptyText = headerTitle;
                                                                                                serviceEventBinding.dateText = appointmentDate;
                                                                                                serviceEventBinding.dateLayout = appointmentNavigation;
                                                                                                serviceEventBinding.rightImage = rightImage;
                                                                                                serviceEventBinding.topLeftImage = imageView;
                                                                                                serviceEventBinding.headerRow = topTableRow2;
                                                                                                serviceEventBinding.durationText = topTextView2;
                                                                                                serviceEventBinding.speedText = topTextView3;
                                                                                                // Stored in the field before the request and
                                                                                                // listeners below, which read it back through the
                                                                                                // field rather than the local.
                                                                                                this.serviceEventBinding = serviceEventBinding;
                                                                                                setContentView(constraintLayout);
                                                                                                // Starts ServiceEventWaitTask on the IO dispatcher
                                                                                                // in the scope returned by T_2.f(this). It is
                                                                                                // launched, not awaited, so onCreate carries on
                                                                                                // straight away.
                                                                                                BuildersKt.launch(T_2.f(this), Dispatchers.IO, null, new ServiceEventWaitTask(this, null), 2);
                                                                                                StatusViewModel viewModel = (StatusViewModel) getViewModel();
                                                                                                // This must be assigned before requestServiceEvent
                                                                                                // is called near the end of setup, because that
                                                                                                // method throws while the field is null.
                                                                                                this.serviceEventViewModel = viewModel;
                                                                                                ServiceEventBinding serviceEventBinding2 = this.serviceEventBinding;
                                                                                                if (serviceEventBinding2 != null) {
                                                                                                    ((ImageView) serviceEventBinding2.backArrow).setOnClickListener(new HeaderClickListener(8, this));
                                                                                                    // The service id, type and category are kept in Ref
                                                                                                    // holders rather than plain locals. The three click
                                                                                                    // listeners created below then share the same
                                                                                                    // mutable holders. They start at 0 and empty
                                                                                                    // strings, and keep those values when the intent has
                                                                                                    // no extras.
                                                                                                    Ref.IntRef serviceId = new Ref.IntRef();
                                                                                                    Ref.ObjectRef serviceType = new Ref.ObjectRef();
                                                                                                    serviceType.element = "";
                                                                                                    Ref.ObjectRef serviceCategory = new Ref.ObjectRef();
                                                                                                    serviceCategory.element = "";
                                                                                                    Bundle extras = getIntent().getExtras();
                                                                                                    if (extras != null) {
                                                                                                        // getInt returns 0 when the userId key is absent, so
                                                                                                        // a missing user id is stored as 0 rather than
                                                                                                        // failing.
                                                                                                        Integer userId = Integer.valueOf(extras.getInt("userId"));
                                                                                                        // The delegated-property reference is only
                                                                                                        // null-checked; the value is then written directly
                                                                                                        // into the delegate without going through a setter.
                                                                                                        ServiceEventFields property = $$delegatedProperties[0];
                                                                                                        Intrinsics.checkNotNullParameter(property, "property");
                                                                                                        this.userIdDelegate.value = userId;
                                                                                                        this.token = String.valueOf(extras.getString("token"));
                                                                                                        // These reads use the same 0 and empty-string
                                                                                                        // defaults as updateState, so both build identical
                                                                                                        // requests from the same extras.
                                                                                                        serviceId.element = extras.getInt("serviceId", 0);
                                                                                                        String string = extras.getString("serviceType", "");
                                                                                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                        serviceType.element = string;
                                                                                                        String string2 = extras.getString("serviceCategory", "");
                                                                                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                                                                        serviceCategory.element = string2;
                                                                                                    }
                                                                                                    // currentDateTime is reset so that the shown date
                                                                                                    // and the first request both use the moment the
                                                                                                    // screen was created, not when the activity object
                                                                                                    // was built.
                                                                                                    LocalDateTime lt = LocalDateTime.now();
                                                                                                    this.currentDateTime = lt;
                                                                                                    String obj = lt.toString();
                                                                                                    Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                                                                                                    // LocalDateTime.toString starts with the ISO date
                                                                                                    // yyyy-MM-dd, followed by T and the time. The part
                                                                                                    // before the first T is therefore the Gregorian
                                                                                                    // date.
                                                                                                    String dateString = (String) StringUtils.split(obj, new String[]{"T"}).get(0);
                                                                                                    PersianCalendar persianCalendar = new PersianCalendar();
                                                                                                    // The date part is split on '-' to read year, month
                                                                                                    // and day as integers, in that order. These
                                                                                                    // Gregorian fields are what the Persian calendar is
                                                                                                    // given.
                                                                                                    persianCalendar.setGregorianDate(Integer.parseInt((String) StringUtils.split(dateString, new String[]{"-"}).get(0)), Integer.parseInt((String) StringUtils.split(dateString, new String[]{"-"}).get(1)), Integer.parseInt((String) StringUtils.split(dateString, new String[]{"-"}).get(2)));
                                                                                                    PersianCalendar persianDate = new PersianCalendar();
                                                                                                    // A second calendar is set from the first one's
                                                                                                    // year, month and day fields. This second calendar
                                                                                                    // supplies the day name and the formatted date that
                                                                                                    // are displayed.
                                                                                                    persianDate.setDate(persianCalendar.year, persianCalendar.month, persianCalendar.day);
                                                                                                    ServiceEventBinding serviceEventBinding3 = this.serviceEventBinding;
                                                                                                    if (serviceEventBinding3 != null) {
                                                                                                        String dayString = persianDate.getDayName();
                                                                                                        String dateString2 = DateFormatter.format(persianDate, "Y/m/d");
                                                                                                        // The label is built from the day name, a " | "
                                                                                                        // separator and the date in DateFormatter's Y/m/d
                                                                                                        // pattern, so the weekday comes first.
                                                                                                        String result = FileUtils.concat(dayString, " | ", dateString2);
                                                                                                        ((TextView) serviceEventBinding3.dateText).setText(result);
                                                                                                        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                                                                                                        LocalDateTime currentDateTime = this.currentDateTime;
                                                                                                        String dateString3 = currentDateTime.format(fmt);
                                                                                                        Intrinsics.checkNotNullExpressionValue(dateString3, "format(...)");
                                                                                                        // Rebuilds the request string from currentDateTime
                                                                                                        // in the same minute-precision, T-joined form as
                                                                                                        // updateState, so the first fetch and later
                                                                                                        // refetches send matching formats.
                                                                                                        String selectedDateTime = StringReplacer.replace(dateString3, " ", "T");
                                                                                                        // The first fetch for the shown day. It relies on
                                                                                                        // serviceEventViewModel having been assigned earlier
                                                                                                        // in this method.
                                                                                                        requestServiceEvent(selectedDateTime, serviceId.element, (String) serviceType.element, (String) serviceCategory.element);
                                                                                                        ServiceEventBinding serviceEventBinding4 = this.serviceEventBinding;
                                                                                                        if (serviceEventBinding4 != null) {
                                                                                                            TextView appointmentDateView = (TextView) serviceEventBinding4.dateText;
                                                                                                            // The date label gets a ServiceEventClickListener
                                                                                                            // with selector 2, which receives the label itself.
                                                                                                            // The top-left and right images get selectors 0 and
                                                                                                            // 1 and receive the whole binding. All three share
                                                                                                            // the same id, type and category holders.
                                                                                                            appointmentDateView.setOnClickListener(new ServiceEventClickListener(this, appointmentDateView, serviceId, serviceType, serviceCategory, 2));
                                                                                                            firstServiceImageClickListener = new ServiceEventClickListener(this, serviceEventBinding4, serviceId, serviceType, serviceCategory, 0);
                                                                                                            ((ImageView) serviceEventBinding4.topLeftImage).setOnClickListener(firstServiceImageClickListener);
                                                                                                            secondServiceImageClickListener = new ServiceEventClickListener(this, serviceEventBinding4, serviceId, serviceType, serviceCategory, 1);
                                                                                                            ((ImageView) serviceEventBinding4.rightImage).setOnClickListener(secondServiceImageClickListener);
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                missingViewId = R.id.top_text_view3;
                                                                                            }
                                                                                        } else {
                                                                                            missingViewId = R.id.top_text_view_container2;
                                                                                        }
                                                                                    } else {
                                                                                        missingViewId = R.id.top_text_view2;
                                                                                    }
                                                                                } else {
                                                                                    missingViewId = R.id.top_table_row2;
                                                                                }
                                                                            } else {
                                                                                missingViewId = R.id.top_table_row1;
                                                                            }
                                                                        } else {
                                                                            missingViewId = R.id.top_table;
                                                                        }
                                                                    } else {
                                                                        missingViewId = R.id.top_navigation_section;
                                                                    }
                                                                } else {
                                                                    missingViewId = R.id.top_left_image;
                                                                }
                                                            } else {
                                                                missingViewId = R.id.right_image;
                                                            }
                                                        } else {
                                                            missingViewId = R.id.appointment_navigation;
                                                        }
                                                    } else {
                                                        missingViewId = R.id.appointment_date;
                                                    }
                                                } else {
                                                    missingViewId = R.id.appointment_container;
                                                }
                                            } else {
                                                missingViewId = R.id.container;
                                            }
                                        } else {
                                            missingViewId = R.id.header_title;
                                        }
                                    } else {
                                        missingViewId = R.id.header_layout;
                                    }
                                } else {
                                    missingViewId = R.id.upperGuideline;
                                }
                            } else {
                                missingViewId = R.id.appointments_container;
                            }
                        } else {
                            missingViewId = R.id.appointments_list;
                        }
                    } else {
                        missingViewId = R.id.top_confirmation_text;
                    }
                } else {
                    missingViewId = R.id.left_image;
                }
            } else {
                missingViewId = R.id.back_arrow;
            }
        } else {
            missingViewId = R.id.lowerGuideline;
        }
        // getResourceName returns the package-qualified name of the missing id, so the crash
        // message names the layout entry rather than a bare integer.
        String missingId = inflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final Object createRepository() {
        // Each call builds a new ServiceEventRepository over a new ApiClient, constructed with 19
        // and the instance returned by ApiProvider.getInstance().
        return new ServiceEventRepository(new ApiClient(19, ApiProvider.getInstance()));
    }

    @Override
    public final ViewModelProvider.Factory createViewModel(Object obj) {
        ServiceEventRepository repository = (ServiceEventRepository) obj;
        // A null argument throws here, before any factory is built.
        Intrinsics.checkNotNullParameter(repository, "bindRepository");
        // The returned factory wraps its own ServiceEventRepository and ApiClient, built the same
        // way as in createRepository.
        return new ServiceEventViewModelFactory(new ServiceEventRepository(new ApiClient(19, ApiProvider.getInstance())));
    }

    @Override
    public final Class getViewModelClass() {
        // onCreate casts getViewModel's result to this class, so the two must agree or that cast
        // fails.
        return StatusViewModel.class;
    }

    public final void requestServiceEvent(String selectedDateTime, int serviceId, String serviceType, String serviceCategory) {
        StatusViewModel statusViewModel = this.serviceEventViewModel;
        if (statusViewModel != null) {
            // A result still held in statusState from an earlier request is set to null before the
            // new coroutines start, so the previous day's value is no longer held at that point.
            if (statusViewModel.statusState.getValue() != null) {
                StatusViewModel statusViewModel2 = this.serviceEventViewModel;
                if (statusViewModel2 != null) {
                    statusViewModel2.statusState.setValue(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("serviceEventViewModel");
                    throw null;
                }
            }
            // The sender runs on the IO dispatcher and takes its arguments in the order category,
            // activity, id, date-time, type, which differs from this method's parameter order.
            BuildersKt.launch(T_2.f(this), Dispatchers.IO, null, new ServiceEventSender(serviceCategory, this, serviceId, selectedDateTime, serviceType, null), 2);
            // The observer coroutine is launched with no explicit dispatcher, so it runs in the
            // scope's own context. Each call starts a new sender and observer pair alongside any
            // from earlier calls that are still running.
            BuildersKt.launch(T_2.f(this), null, null, new ServiceEventObserver2(this, null), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serviceEventViewModel");
        throw null;
    }

    static {
        // Describes the userId property by name and by its getter signature, which returns an int.
        // It becomes entry 0 of $$delegatedProperties, the entry onCreate checks.
        PropertyReference userIdProperty = new PropertyReference(ServiceEventActivity.class, "userId", "getUserId()I");
        Reflection.factory.getClass();
        $$delegatedProperties = new ServiceEventFields[]{userIdProperty};
    }
}
