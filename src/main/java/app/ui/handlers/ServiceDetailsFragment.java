/*
 * Fragment with a back button and a close button, carrying the same lazy component handling as
 * BaseHiltFragment for a single variant. D inflates the layout and checks five child views before
 * building binding. P then reads binding to label or hide the back button, and attaches
 * NavigationClickListener in mode 0 to the back button and mode 1 to the close button. A and B
 * build componentContext once and fetch the component from e once, guarded by injected; n and H
 * hand out P5.i_2 wrappers that carry this fragment.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.async.ServiceDetailsBinding;

public final class ServiceDetailsFragment extends app.backcallback.y_2 implements R5.b_2 {
    public final Object componentLock;
    public P5.i_2 componentContext;
    /**
     * Set by D, so P and anything that reads binding depend on D having run first.
     */
    public ServiceDetailsBinding binding;
    public boolean contextRetained;
    public volatile P5.g_2 componentManager;
    public boolean injected;

    public ServiceDetailsFragment() {
        super(2131624009);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // Builds the wrapper only on the first call. super.n() is read twice, once for the wrapper
        // and once for contextRetained.
        if (this.componentContext == null) {
            Context baseContext = super.n();
            this.componentContext = new P5.i_2(baseContext, this);
            this.contextRetained = v4.b_2.J(super.n());
        }
    }

    @Override
    public final void P(View view) {
        X7.h_2.e(view, "view");
        ServiceDetailsBinding binding = this.binding;
        X7.h_2.b(binding);
        Activity activity = this.l();
        boolean inDetailsActivity = X7.h_2.a(activity != null ? activity.getLocalClassName() : null, "ui.ServiceDetailsActivity");

        Button backButton = (Button) binding.backButton;
        // The back button gets text only when the activity-name test holds. Otherwise it is GONE,
        // so the mode 0 listener attached below is present but the button cannot be pressed.
        if (inDetailsActivity) {
            backButton.setText("بازگشت");
        } else {
            backButton.setVisibility(8);
        }

        backButton.setOnClickListener(new NavigationClickListener(this, 0));
        ServiceDetailsBinding currentBinding = this.binding;
        X7.h_2.b(currentBinding);
        NavigationClickListener closeListener = new NavigationClickListener(this, 1);
        ((Button) currentBinding.closeButton).setOnClickListener(closeListener);
    }

    @Override
    public final Object e() {
        // Double-checked locking on componentLock, with componentManager volatile, so the manager
        // is built once even under concurrent calls.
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

    @Override
    public final Context n() {
        // Returns null only before attach, when super.n() is null and contextRetained is false. In
        // every other case it returns the single wrapper.
        if (super.n() == null && !this.contextRetained) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Builds a fresh wrapper on each call, from the inflater rather than from
        // componentContext.
        return inflater.cloneInContext(new P5.i_2(inflater, this));
    }

    @Override
    public final void A(Activity activity) {
        this.W = true;
        P5.i_2 context = this.componentContext;
        // The condition holds when no wrapper exists yet, or when P5.g_2.b of the existing wrapper
        // is this activity.
        k3.f_2.b(context == null || P5.g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ServiceDetailsComponent) this.e()).getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        this.ensureComponentContext();
        // injected is set before the cast, so when A and B both run, only the first call reaches
        // e().
        if (!this.injected) {
            this.injected = true;
            ((ServiceDetailsComponent) this.e()).getClass();
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        X7.h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131624009, container, false);
        // id is updated before each lookup, so when a check fails id still names the missing view,
        // which the exception below reports by resource name.
        int id = 2131427860;
        if ((TextView) Q1.f_2.h(view, 2131427860) != null) {
            id = 2131427872;
            Button firstButton = (Button) Q1.f_2.h(view, 2131427872);
            if (firstButton != null) {
                id = 2131427861;
                if ((ImageView) Q1.f_2.h(view, 2131427861) != null) {
                    id = 2131427862;
                    if ((TextView) Q1.f_2.h(view, 2131427862) != null) {
                        id = 2131428505;
                        Button secondButton = (Button) Q1.f_2.h(view, 2131428505);
                        if (secondButton != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // Of the five views checked, only the root and the two buttons go into
                            // the binding; the other three are checked for presence only.
                            this.binding = new ServiceDetailsBinding(root, firstButton, secondButton);
                            X7.h_2.d(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
