/*
 * Shared base for screens that hand out a component through ComponentProvider, with kind naming
 * which screen the instance is. The constructor registers an InjectListener through i, and
 * componentManager lazily builds a single ComponentManager per activity, used both by getComponent
 * and by onCreate. When the application is a ComponentProvider, onCreate keeps the manager's
 * IntPropertyDelegate and, if that reports invalid, gives it this activity's default creation
 * extras; onDestroy clears them again. Subclasses can also supply a repository, a factory and a
 * view model class for getViewModel to build and cache.
 */
package app.service;

import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import app.delegate.IntPropertyDelegate;
import app.di.ComponentProvider;
import app.inject.InjectListener;
import app.manager.ComponentManager;
import app.storage.BaseActivity;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.ui.ServiceDetailsActivity;

public abstract class ServicePerformBaseActivity extends BaseActivity implements ComponentProvider {
    /**
     * Set in onCreate only when the application is a ComponentProvider and null otherwise, which
     * is why onDestroy checks it.
     */
    public IntPropertyDelegate sessionBinding;
    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;
    public final int kind;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock;
    public boolean injected;
    /** The perform screens' floating button held down (TouchHandler kinds 1/2 tint it). */
    public boolean fabPressed;

    public ServicePerformBaseActivity(int i) {
        this.kind = i;
        // lock is created before the switch, and componentManager is left null to be built on
        // first use.
        this.lock = new Object();
        this.injected = false;
        // kind must match the concrete subclass: 1 casts this to OrgServicePerformActivity, 2 to
        // SchoolServicePerformActivity, 3 to ServiceDetailsActivity, and 0 or any other value to
        // MainActivity; a mismatch throws ClassCastException during construction.
        switch (i) {
            case 1:
                i(new InjectListener((OrgServicePerformActivity) this, 3));
                return;
            case 2:
                i(new InjectListener((SchoolServicePerformActivity) this, 5));
                return;
            case 3:
                i(new InjectListener((ServiceDetailsActivity) this, 6));
                return;
            default:
                i(new InjectListener((MainActivity) this, 2));
                return;
        }
    }

    @Override
    public final Object getComponent() {
        // Every kind returns the same thing; the first call, whoever makes it, creates the manager
        // through componentManager().
        switch (this.kind) {
            case 0:
                return componentManager().component();
            case 1:
                return componentManager().component();
            case 2:
                return componentManager().component();
            default:
                return componentManager().component();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // All branches are the same: super.onCreate runs first, then the delegate is fetched only
        // if the Application implements ComponentProvider.
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                if (getApplication() instanceof ComponentProvider) {
                    IntPropertyDelegate delegate = componentManager().getDelegate();
                    this.sessionBinding = delegate;
                    // Only an invalid delegate is given the extras; a valid one keeps the extras
                    // it already has.
                    if (delegate.isInvalid()) {
                        this.sessionBinding.extras = a();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onCreate(bundle);
                if (getApplication() instanceof ComponentProvider) {
                    IntPropertyDelegate delegate2 = componentManager().getDelegate();
                    this.sessionBinding = delegate2;
                    if (delegate2.isInvalid()) {
                        this.sessionBinding.extras = a();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onCreate(bundle);
                if (getApplication() instanceof ComponentProvider) {
                    IntPropertyDelegate delegate3 = componentManager().getDelegate();
                    this.sessionBinding = delegate3;
                    if (delegate3.isInvalid()) {
                        this.sessionBinding.extras = a();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof ComponentProvider) {
                    IntPropertyDelegate delegate4 = componentManager().getDelegate();
                    this.sessionBinding = delegate4;
                    if (delegate4.isInvalid()) {
                        this.sessionBinding.extras = a();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        // All branches are the same: after super.onDestroy the delegate's extras are set to null,
        // and an activity that never got a delegate skips this step.
        switch (this.kind) {
            case 0:
                super.onDestroy();
                IntPropertyDelegate delegate = this.sessionBinding;
                if (delegate != null) {
                    delegate.extras = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                IntPropertyDelegate delegate2 = this.sessionBinding;
                if (delegate2 != null) {
                    delegate2.extras = null;
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                IntPropertyDelegate delegate3 = this.sessionBinding;
                if (delegate3 != null) {
                    delegate3.extras = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                IntPropertyDelegate delegate4 = this.sessionBinding;
                if (delegate4 != null) {
                    delegate4.extras = null;
                    return;
                }
                return;
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking, identical for every kind: the unlocked test keeps later calls
        // lock-free, and the locked re-test stops two threads that both saw null from each
        // building a manager.
        switch (this.kind) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /** addOnContextAvailableListener: the constructor's injection runs once the context is there. */
    public final void i(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** getDefaultViewModelCreationExtras: what the saved-state holder keeps while the activity lives. */
    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    /**
     * What ServiceDetailsUpdateTask awaits before it loads the details again (ServiceDetailsRunnable 3); completed
     * with true by whoever asks for that reload.
     */
    public final CompletableDeferred<Boolean> job = CompletableDeferredKt.CompletableDeferred(null);

    /**
     * Cached by getViewModel; null until its first call.
     */
    private ViewModel viewModel;

    /** The screen's repository, view model factory and view model class (ServiceDetailsActivity's; the other kinds build theirs themselves). */
    public Object createRepository() {
        // These defaults return null, so a subclass that calls getViewModel must override all
        // three; with a null factory or class, ViewModelProvider throws.
        return null;
    }

    public ViewModelProvider.Factory createViewModel(Object repository) {
        return null;
    }

    public Class getViewModelClass() {
        return null;
    }

    /** The screen's view model, built once through createViewModel(createRepository()). */
    public ViewModel getViewModel() {
        // No lock guards this cache, unlike componentManager; the first call builds the
        // repository, factory and view model, and later calls return the same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, createViewModel(createRepository())).get(getViewModelClass());
        }
        return viewModel;
    }

    /** Leaves only the map's first overlay: what the menu's steps drew over it goes (both perform screens). */
    protected static void keepFirstOverlay(org.osmdroid.views.MapView map) {
        // Removes from the end so index 0 survives; with 4 overlays it drops indices 3, 2 and 1
        // and stops at size 1. A map with one overlay or none is left as it is, and invalidate
        // redraws in every case.
        while (map.getOverlays().size() > 1) {
            map.getOverlays().remove(map.getOverlays().size() - 1);
        }
        map.invalidate();
    }
}
