/*
 * Both action values lead to the same call, the fragment's goBack, after Kotlin's non-null check
 * on the fragment reference. The clicked view passed to onClick is not read.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.ContractorFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that leaves the contractor screen.
 */
public final class ContractorRetryClickListener implements View.OnClickListener {
    public final ContractorFragment fragment;

    public final int action;

    public ContractorRetryClickListener(final ContractorFragment fragment, final int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        // Any non-zero action takes this branch; zero reaches the same goBack call below.
        if (action != 0) {
            final int arg_INDEX = ContractorFragment.ARG_INDEX;
            final ContractorFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.goBack();
            return;
        }
        final int arg_INDEX2 = ContractorFragment.ARG_INDEX;
        final ContractorFragment fragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        fragment2.goBack();
    }
}
