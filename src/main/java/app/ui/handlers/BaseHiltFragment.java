/*
 * Shared base for four fragment types, chosen by the factory value. Going by the casts below, 0 is
 * ContractorFragment, 1 is DetailsInfoVehicleFragment, 2 is ViewDriverPhotoDocsFragment and any
 * other value is ViewVehiclePhotoDocsFragment. The constructor picks the layout, and every later
 * method switches on factory, though most branches run the same steps. When A or B runs, the
 * fragment builds its componentContext wrapper once and then injects members once, guarded by
 * injected. Injection takes the object from e, which lazily builds componentManager under
 * componentLock, and copies a SessionManager from the singleton component's provider into the
 * subclass. n and H hand out the context and inflater wrapped in P5.i_2 instances that carry this
 * fragment.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ActivityComponent;
import app.session.SessionManager;
import app.storage.BaseViewModelHost;
import ir.velbezo.app.ui.fragments.ContractorFragment;
import ir.velbezo.app.ui.fragments.DetailsInfoVehicleFragment;
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;

public abstract class BaseHiltFragment extends BaseViewModelHost implements R5.b_2 {
    /**
     * Fixed for the life of the fragment and read by every switch below. Values outside 0 to 3
     * take the default branch everywhere: in the constructor that is the same layout as factory 0,
     * but in every other method it is the factory-3 behaviour.
     */
    public final int factory;
    /**
     * Monitor used only by e, so that componentManager is built at most once when several threads
     * call it.
     */
    public final Object componentLock;
    /**
     * Made lazily by the ensureContextVariant methods from the base context seen on the first
     * call. Once set it is never replaced, and A compares it against the attaching activity.
     */
    public P5.i_2 componentContext;
    /**
     * Volatile so that a thread skipping the lock in e still sees a fully constructed instance.
     */
    public volatile P5.g_2 componentManager;
    /**
     * Set before injection runs, so that A and B together inject at most once per instance.
     */
    public boolean injected;
    /**
     * Holds the result of v4.b_2.J on the base context and is stored together with
     * componentContext. While it is true, n keeps returning the wrapper even when super.n() yields
     * null.
     */
    public boolean contextRetained;

    public BaseHiltFragment(int factory) {
        // each variant inflates its own layout
        super(factory == 1 ? 2131624008 : factory == 2 ? 2131624020 : factory == 3 ? 2131624021 : 2131624007);
        // Java requires the super call to come first, so the layout choice above can use only the
        // parameter and not this field.
        this.factory = factory;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        // Every branch does the same thing. The inflater from super.H is cloned with a new P5.i_2
        // built from that inflater and this fragment, so views inflated through the clone get that
        // wrapper as their context. Unlike componentContext, a new wrapper is made on every call.
        switch (this.factory) {
            case 0: {
                LayoutInflater inflater = super.H(savedInstanceState);
                return inflater.cloneInContext(new P5.i_2(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.H(savedInstanceState);
                return inflater.cloneInContext(new P5.i_2(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.H(savedInstanceState);
                return inflater.cloneInContext(new P5.i_2(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.H(savedInstanceState);
                return inflater.cloneInContext(new P5.i_2(inflater, this));
            }
        }
    }

    @Override
    public void B(Context context) {
        // Variants 0, 2 and 3 first ensure the wrapper and then run injectFragmentMembers. Variant
        // 1 runs its own guarded step inline instead, which casts e() to RequestCallback.
        switch (this.factory) {
            case 0:
                super.B(context);
                this.ensureContextVariant0();
                this.injectFragmentMembers();
                return;
            case 1:
                super.B(context);
                this.ensureContextVariant1();
                if (!this.injected) {
                    this.injected = true;
                    RequestCallback component = (RequestCallback) this.e();
                    DetailsInfoVehicleFragment fragment = (DetailsInfoVehicleFragment) this;
                    component.getClass();
                }
                return;
            case 2:
                super.B(context);
                this.ensureContextVariant2();
                this.injectFragmentMembers();
                return;
            default:
                super.B(context);
                this.ensureContextVariant3();
                this.injectFragmentMembers();
                return;
        }
    }

    @Override
    public final void A(Activity activity) {
        // Runs the same sequence as B, preceded by setting W and a check. The condition passed to
        // the check is false only when a wrapper from an earlier attach exists and P5.g_2.b of it
        // differs from activity. Because the ensure methods never replace componentContext, this
        // is the point where a second attach with another activity shows up.
        switch (this.factory) {
            case 0: {
                this.W = true;
                P5.i_2 context = this.componentContext;
                k3.f_2.b(context == null || P5.g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextVariant0();
                this.injectFragmentMembers();
                return;
            }
            case 1: {
                this.W = true;
                P5.i_2 context = this.componentContext;
                k3.f_2.b(context == null || P5.g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextVariant1();
                if (!this.injected) {
                    this.injected = true;
                    RequestCallback component = (RequestCallback) this.e();
                    DetailsInfoVehicleFragment fragment = (DetailsInfoVehicleFragment) this;
                    component.getClass();
                }
                return;
            }
            case 2: {
                this.W = true;
                P5.i_2 context = this.componentContext;
                k3.f_2.b(context == null || P5.g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextVariant2();
                this.injectFragmentMembers();
                return;
            }
            default: {
                this.W = true;
                P5.i_2 context = this.componentContext;
                k3.f_2.b(context == null || P5.g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextVariant3();
                this.injectFragmentMembers();
                return;
            }
        }
    }

    @Override
    public final Object e() {
        // All four branches are identical. The outer null test skips locking once componentManager
        // is set. The inner test, inside the lock, stops two threads that both saw null from each
        // building a manager. Injection code casts the returned object to the subclass's component
        // type.
        switch (this.factory) {
            case 0:
                if (this.componentManager == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new P5.g_2(this);
                        }
                    }
                }
                return this.componentManager.e();
            case 1:
                if (this.componentManager == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new P5.g_2(this);
                        }
                    }
                }
                return this.componentManager.e();
            case 2:
                if (this.componentManager == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new P5.g_2(this);
                        }
                    }
                }
                return this.componentManager.e();
            default:
                if (this.componentManager == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new P5.g_2(this);
                        }
                    }
                }
                return this.componentManager.e();
        }
    }

    @Override
    public final Context n() {
        // Worked cases: before attach, super.n() is null and contextRetained is false, so null is
        // returned and no wrapper is made. After attach, the first call builds componentContext
        // and later calls return that same instance. If super.n() later becomes null while
        // contextRetained is true, the old wrapper is still returned.
        switch (this.factory) {
            case 0: {
                P5.i_2 context;
                if (super.n() == null && !this.contextRetained) {
                    context = null;
                } else {
                    this.ensureContextVariant0();
                    context = this.componentContext;
                }
                return context;
            }
            case 1: {
                P5.i_2 context;
                if (super.n() == null && !this.contextRetained) {
                    context = null;
                } else {
                    this.ensureContextVariant1();
                    context = this.componentContext;
                }
                return context;
            }
            case 2: {
                P5.i_2 context;
                if (super.n() == null && !this.contextRetained) {
                    context = null;
                } else {
                    this.ensureContextVariant2();
                    context = this.componentContext;
                }
                return context;
            }
            default: {
                P5.i_2 context;
                if (super.n() == null && !this.contextRetained) {
                    context = null;
                } else {
                    this.ensureContextVariant3();
                    context = this.componentContext;
                }
                return context;
            }
        }
    }

    public void ensureContextVariant2() {
        // Runs only while componentContext is null, so the wrapper and contextRetained both
        // reflect the base context of the first call. super.n() is read twice, once for each of
        // them.
        if (this.componentContext == null) {
            Context baseContext = super.n();
            this.componentContext = new P5.i_2(baseContext, this);
            this.contextRetained = v4.b_2.J(super.n());
        }
    }

    public void ensureContextVariant0() {
        // Identical to ensureContextVariant2; each variant calls its own copy.
        if (this.componentContext == null) {
            Context baseContext = super.n();
            this.componentContext = new P5.i_2(baseContext, this);
            this.contextRetained = v4.b_2.J(super.n());
        }
    }

    /**
     * Any factory other than 0 or 2 takes the default branch, which casts this to
     * ViewVehiclePhotoDocsFragment, so callers use this method only for factories 0, 2 and 3. Each
     * branch casts e() to the subclass's injector type and then to ActivityComponent, and reads
     * sessionManagerProvider from its singletonComponent.
     */
    public void injectFragmentMembers() {
        switch (this.factory) {
            case 0:
                if (!this.injected) {
                    // injected is set before the lookup, so if the cast or the provider throws, a
                    // later attach does not retry.
                    this.injected = true;
                    ContractorFragmentInjector injector = (ContractorFragmentInjector) this.e();
                    ((ContractorFragment) this).sessionManager = (SessionManager) ((ActivityComponent) injector).singletonComponent.sessionManagerProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ViewDriverPhotoDocsFragmentInjector injector = (ViewDriverPhotoDocsFragmentInjector) this.e();
                    ((ViewDriverPhotoDocsFragment) this).sessionManager = (SessionManager) ((ActivityComponent) injector).singletonComponent.sessionManagerProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    ViewVehiclePhotoDocsFragmentInjector injector = (ViewVehiclePhotoDocsFragmentInjector) this.e();
                    ((ViewVehiclePhotoDocsFragment) this).sessionManager = (SessionManager) ((ActivityComponent) injector).singletonComponent.sessionManagerProvider.get();
                }
                return;
        }
    }

    public void ensureContextVariant3() {
        // Identical to ensureContextVariant2, used by the default variant.
        if (this.componentContext == null) {
            Context baseContext = super.n();
            this.componentContext = new P5.i_2(baseContext, this);
            this.contextRetained = v4.b_2.J(super.n());
        }
    }

    public void ensureContextVariant1() {
        // Identical to ensureContextVariant2, used by variant 1.
        if (this.componentContext == null) {
            Context baseContext = super.n();
            this.componentContext = new P5.i_2(baseContext, this);
            this.contextRetained = v4.b_2.J(super.n());
        }
    }
}
