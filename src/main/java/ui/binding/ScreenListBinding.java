/*
 * Holds the views of a screen built around a RecyclerView and a SwipeRefreshLayout, with three
 * ConstraintLayouts and two Buttons. bind takes a view and requires fifteen of its children in a
 * fixed order. On the first null it throws with that child's resource name, and only when all
 * fifteen exist does it call the constructor. Seven of the children and the root view are kept;
 * the other eight are only tested for presence. The constructor copies each kept view into one
 * generic field and one or two alias fields, so both naming schemes hold the same objects.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ScreenListBinding {
    /**
     * The view given to bind, cast to LinearLayout; the same reference is also stored in
     * rootLayout.
     */
    public final LinearLayout root;
    public final Button actionButton;
    public final ConstraintLayout headerLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout footerLayout;
    /**
     * Comes from the last check in bind, so its id is the one reported when it is the only child
     * absent.
     */
    public final Button footerButton;
    // The support tickets list (f_online_ticket's "list") reads the same views under its own names: the root, the
    // new-ticket button, the pull-to-refresh, the list, its loading (footer), failure (header) and empty (content)
    // layouts, and the failure's retry button.
    public final LinearLayout rootLayout;
    public final Button refreshButton, retryButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerList, ticketsRecyclerView;
    public final ConstraintLayout ticketsShimmerViewLayout, loadingLayout, failedToGetticketsListLayout, emptyStateLayout, ticketsListEmptyLayout;

    /**
     * Takes only the eight stored views; the children that bind merely tests for presence are not
     * passed in.
     */
    public ScreenListBinding(LinearLayout root, Button actionButton, ConstraintLayout headerLayout,
            SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout contentLayout, RecyclerView recyclerView,
            ConstraintLayout footerLayout, Button footerButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.footerButton = footerButton;
        // Alias fields get the same references, so a change made through either name, such as
        // visibility, is seen through the other.
        this.rootLayout = root;
        this.refreshButton = actionButton;
        this.retryButton = footerButton;
        this.swipeRefresh = swipeRefreshLayout;
        // Chained assignment: recyclerView ends up in three fields, and headerLayout and
        // footerLayout also fill three fields each below.
        this.recyclerList = this.ticketsRecyclerView = recyclerView;
        this.ticketsShimmerViewLayout = this.loadingLayout = footerLayout;
        this.failedToGetticketsListLayout = this.emptyStateLayout = headerLayout;
        this.ticketsListEmptyLayout = contentLayout;
    }

    // Looks up every required child in turn; id holds the one that was missing when the lookup fails.
    public static ScreenListBinding bind(View view) {
        int id = 2131427654;
        // Only a non-null result matters here, and the Button is not kept. The same holds for the
        // later TextView, RelativeLayout and ShimmerFrameLayout checks.
        if ((Button) Q1.f_2.h(view, 2131427654) != null) {
            id = 2131427734;
            Button actionButton = (Button) Q1.f_2.h(view, 2131427734);
            if (actionButton != null) {
                id = 2131427837;
                if ((TextView) Q1.f_2.h(view, 2131427837) != null) {
                    id = 2131427870;
                    ConstraintLayout headerLayout = (ConstraintLayout) Q1.f_2.h(view, 2131427870);
                    if (headerLayout != null) {
                        id = 2131427871;
                        if ((TextView) Q1.f_2.h(view, 2131427871) != null) {
                            id = 2131428746;
                            if ((RelativeLayout) Q1.f_2.h(view, 2131428746) != null) {
                                id = 2131428747;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) Q1.f_2.h(view, 2131428747);
                                if (swipeRefreshLayout != null) {
                                    id = 2131428748;
                                    if ((ShimmerFrameLayout) Q1.f_2.h(view, 2131428748) != null) {
                                        id = 2131428749;
                                        if ((ShimmerFrameLayout) Q1.f_2.h(view, 2131428749) != null) {
                                            id = 2131428764;
                                            ConstraintLayout contentLayout = (ConstraintLayout) Q1.f_2.h(view, 2131428764);
                                            if (contentLayout != null) {
                                                // The view itself becomes the root. This cast runs
                                                // only after ten child checks pass, and it throws
                                                // ClassCastException if the view is not a
                                                // LinearLayout.
                                                LinearLayout root = (LinearLayout) view;
                                                id = 2131428765;
                                                if ((RelativeLayout) Q1.f_2.h(view, 2131428765) != null) {
                                                    id = 2131428766;
                                                    if ((TextView) Q1.f_2.h(view, 2131428766) != null) {
                                                        id = 2131428768;
                                                        RecyclerView recyclerView = (RecyclerView) Q1.f_2.h(view, 2131428768);
                                                        if (recyclerView != null) {
                                                            id = 2131428769;
                                                            ConstraintLayout footerLayout = (ConstraintLayout) Q1.f_2.h(view,
                                                                    2131428769);
                                                            if (footerLayout != null) {
                                                                id = 2131428816;
                                                                Button footerButton = (Button) Q1.f_2.h(view, 2131428816);
                                                                if (footerButton != null) {
                                                                    // Reached only when all fifteen Q1.f_2.h(view, id)
                                                                    // calls returned non-null.
                                                                    return new ScreenListBinding(root, actionButton,
                                                                            headerLayout, swipeRefreshLayout,
                                                                            contentLayout, recyclerView, footerLayout,
                                                                            footerButton);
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
        // Reached on the first null; id still holds the value set just before the failing call.
        // For example, if only the final Button is absent, the message names 2131428816.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }
}
