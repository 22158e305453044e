/*
 * No-argument callback that switches the services list between filtered views; invoke always
 * returns Unit. Each branch first passes a tab index to updateTabColors, 0 or 1 matching the
 * action and 2 for every other action, then changes what the fragment's service adapter shows.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.ServicesListFragment;

import app.messages.ServiceListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Selects a service tab: action 0 shows schools, action 1 organizations,
 * any other action shows all services.
 */
public final class ServiceTypeSelector extends Lambda implements Function0 {
    public final int action;

    public final ServicesListFragment fragment;

    public ServiceTypeSelector(final ServicesListFragment servicesListFragment, final int action) {
        super(0);
        this.action = action;
        this.fragment = servicesListFragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                final ServicesListFragment fragment = this.fragment;
                fragment.updateTabColors(0);
                // The adapter receives the literal type name "School" to filter on; the next
                // branch passes "Organization".
                fragment.getScabServiceAdapter().applyFilter("School");
                return Unit.INSTANCE;
            }
            case 1: {
                final ServicesListFragment fragment = this.fragment;
                fragment.updateTabColors(1);
                fragment.getScabServiceAdapter().applyFilter("Organization");
                return Unit.INSTANCE;
            }
            default: {
                final ServicesListFragment fragment = this.fragment;
                fragment.updateTabColors(2);
                // Show the unfiltered list
                final ServiceListAdapter scabServiceAdapter = fragment.getScabServiceAdapter();
                // Pointing filteredList at serviceList itself, not a copy, drops any earlier
                // filter; notifyDataSetChanged then redraws every row.
                scabServiceAdapter.filteredList = scabServiceAdapter.serviceList;
                scabServiceAdapter.updateEmptyState(null);
                scabServiceAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
