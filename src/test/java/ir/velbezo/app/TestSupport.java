package ir.velbezo.app;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** What several tests share: waiting for the app's background work, and clearing a view-model factory's process-wide cache. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (15 s at most): the app's IO work runs on its own threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs a coroutine block (a DataStore edit or read) on a worker thread while the main looper keeps running: the
     * DataStore runs an edit's transform in its caller's context, so the app's edits from the main thread (the services
     * list's flags) need the main looper, and a test's edit queued behind them would wait for ever if it blocked it.
     */
    static <T> T offMain(kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope,
            ? super kotlin.coroutines.Continuation<? super T>, ?> block) throws Exception {
        java.util.concurrent.Future<T> result = java.util.concurrent.ForkJoinPool.commonPool().submit(
                () -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block));
        waitFor(result::isDone);
        return result.get();
    }

    /**
     * What the main screen's tests start from: the keystore stand-in, the manifest's activity check, no view model kept
     * from an earlier test, a new settings DataStore, WorkManager and Picasso's provider started as the host starts them,
     * and the stand-in backend that the HTTP client points at.
     */
    static server.StandInBackend startMainHost() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // An activity the manifest doesn't declare can't start, as on a device; the device's own screens that the app
        // opens (the chooser, the dialer, the location settings, the permission prompt) are there, as a device has them.
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(application).checkActivities(true);
        org.robolectric.shadows.ShadowPackageManager packages = org.robolectric.Shadows.shadowOf(application.getPackageManager());
        for (String screen : new String[] {"android/android.intent.action.CHOOSER", "android/android.intent.action.DIAL",
                "android/android.settings.LOCATION_SOURCE_SETTINGS",   // the prompt's package: Robolectric's permission controller
                "org.robolectric.permissioncontroller/android.content.pm.action.REQUEST_PERMISSIONS"}) {
            String[] packageAndAction = screen.split("/");
            android.content.ComponentName system = new android.content.ComponentName(packageAndAction[0], packageAndAction[1]);
            packages.addActivityIfNotPresent(system);
            android.content.IntentFilter filter = new android.content.IntentFilter(packageAndAction[1]);
            filter.addCategory(android.content.Intent.CATEGORY_DEFAULT);
            if (screen.endsWith("DIAL")) filter.addDataScheme("tel");
            packages.addIntentFilterForActivity(system, filter);
        }
        if (main != null && main.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            main.pause();   // the last test's main screen leaves the front: its minute poll no longer reads old settings
        }
        main = null;
        clearDataStore();
        clearCache(app.remote.CachedViewModelFactory.class, "viewModels");
        clearCache(app.remote.UploadDocumentsViewModelFactory.class, "viewModelCache");
        clearCache(app.remote.BankViewModelFactory.class, "viewModelCache");
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {   // WorkManager is one per process
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "ir.velbezo.app.androidx-startup");
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "ir.velbezo.app.com.squareup.picasso");
        if (androidx.work.impl.WorkManagerImpl.getInstance() == null) {   // androidx.startup runs its initializers once a process
            androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        }
        server.StandInBackend backend = server.StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        return backend;
    }

    /** The main screen the last sign-in opened. */
    static org.robolectric.android.controller.ActivityController<ir.velbezo.app.ui.MainActivity> main;

    /**
     * Signs a driver in from the app's start as a driver does (identity code, mobile, the OTP the backend gave) and
     * returns the main screen that the login opens, started with the intent LoginActivity gives it.
     */
    static ir.velbezo.app.ui.MainActivity loginToMain(server.StandInBackend backend, String code, String mobile) throws Exception {
        main = org.robolectric.Robolectric.buildActivity(ir.velbezo.app.ui.MainActivity.class, loginIntent(backend, code, mobile)).setup();
        return main.get();
    }

    /** The intent LoginActivity starts once the driver has signed in from the app's start (the main screen's, or the registration's). */
    static android.content.Intent loginIntent(server.StandInBackend backend, String code, String mobile) throws Exception {
        // A device has an android_id (the session keys are derived from it); Robolectric's has none.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                "android_id", "9774d56d682e549c");
        clearCache(app.remote.LoginViewModelFactory.class, "viewModelCache");
        ir.velbezo.app.ui.LoginActivity login = org.robolectric.Robolectric.buildActivity(ir.velbezo.app.ui.LoginActivity.class).setup().get();
        login.identityCodeDialogBinding.input.setText(code);
        login.identityCodeDialogBinding.confirmButton.performClick();
        waitFor(() -> login.step() == 1);
        login.mobileDialogLayoutBinding.input.setText(mobile);
        login.mobileDialogLayoutBinding.submitButton.performClick();
        waitFor(() -> login.step() == 2 && backend.lastOtp(mobile) != null);
        login.otpDialogLayoutBinding.input.setText(backend.lastOtp(mobile));
        login.otpDialogLayoutBinding.confirmButton.performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
    }

    /**
     * Gives the app a new settings DataStore as a new install has it: a preferencesDataStore is one per process, so an
     * earlier test's instance would hand back its stored selection, or wait for ever on an edit whose main-thread work
     * that test's looper never ran.
     */
    static void clearDataStore() throws Exception {
        java.lang.reflect.Field delegate = app.datastore.DataStores.class.getDeclaredField("dataStore$delegate");
        delegate.setAccessible(true);
        Object singleton = delegate.get(null);
        java.lang.reflect.Field instance = singleton.getClass().getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(singleton, null);
    }

    /** Empties a factory's static cache of view models, as a new process would have it. */
    static void clearCache(Class<?> factory, String name) throws Exception {
        java.lang.reflect.Field cache = factory.getDeclaredField(name);
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
}
