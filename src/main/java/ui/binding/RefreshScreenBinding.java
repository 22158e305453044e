/*
 * Binds one screen's views by numeric id, checking each lookup in turn and failing on the first
 * one that is null. Some looked-up views are only checked for presence and not kept, so the layout
 * must still contain them. A running variable holds the id of the current lookup so the final
 * exception names the missing view. The root must be a LinearLayout, and the sixteen views that
 * pass are handed to the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.angmarch.views.NiceSpinner;

import viewbinding.ViewBinder;

public final class RefreshScreenBinding {
    public final TextView titleView;
    public final Button backButton;
    public final TextView subtitleView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    /**
     * A ConstraintLayout, like the header, body and footer layouts.
     */
    public final ConstraintLayout emptyLayout;
    /**
     * NiceSpinner dropdowns.
     */
    public final NiceSpinner firstSpinner;
    public final NiceSpinner secondSpinner;
    /**
     * A SwipeRefreshLayout, which reports a pull-down gesture to a listener set by the code using
     * this binding.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Three AppCompatButtons with the same type, told apart only by their ids.
     */
    public final AppCompatButton actionOne;
    public final AppCompatButton actionTwo;
    public final AppCompatButton actionThree;
    public final Button submitButton;

    /**
     * Stores the views in the order bind finds them; every argument is non-null when called from
     * bind.
     */
    public RefreshScreenBinding(TextView titleView, Button backButton, TextView subtitleView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, LinearLayout listLayout, RecyclerView recyclerView, ConstraintLayout emptyLayout, NiceSpinner firstSpinner, NiceSpinner secondSpinner, SwipeRefreshLayout refreshLayout, AppCompatButton actionOne, AppCompatButton actionTwo, AppCompatButton actionThree, Button submitButton) {
        this.titleView = titleView;
        this.backButton = backButton;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.refreshLayout = refreshLayout;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.submitButton = submitButton;
    }

    public static RefreshScreenBinding bind(View view) {
        // i is set before each lookup, so when a null sends control past all the nested ifs, i
        // still holds the id that failed, e.g. a missing back button leaves its id in i.
        int i = 2131427334;
        // Each result is cast as it is found, so a view of another type throws ClassCastException
        // before the null check.
        TextView titleView = (TextView) ViewBinder.findChildViewById(view, 2131427334);
        if (titleView != null) {
            i = 2131427651;
            Button backButton = (Button) ViewBinder.findChildViewById(view, 2131427651);
            if (backButton != null) {
                i = 2131427836;
                // Present in the layout but not stored: a null here fails binding even though no
                // field needs it.
                if ((ImageView) ViewBinder.findChildViewById(view, 2131427836) != null) {
                    i = 2131427833;
                    TextView subtitleView = (TextView) ViewBinder.findChildViewById(view, 2131427833);
                    if (subtitleView != null) {
                        i = 2131427873;
                        if ((ImageView) ViewBinder.findChildViewById(view, 2131427873) != null) {
                            i = 2131427864;
                            ConstraintLayout headerLayout = (ConstraintLayout) ViewBinder.findChildViewById(view, 2131427864);
                            if (headerLayout != null) {
                                i = 2131427879;
                                // A Guideline, checked for presence only.
                                if ((Guideline) ViewBinder.findChildViewById(view, 2131427879) != null) {
                                    i = 2131427901;
                                    // Two LinearLayouts and then a TextView and a RelativeLayout
                                    // are only checked for presence, not stored.
                                    if ((LinearLayout) ViewBinder.findChildViewById(view, 2131427901) != null) {
                                        i = 2131427902;
                                        if ((LinearLayout) ViewBinder.findChildViewById(view, 2131427902) != null) {
                                            i = 2131428560;
                                            if ((TextView) ViewBinder.findChildViewById(view, 2131428560) != null) {
                                                i = 2131428573;
                                                if ((RelativeLayout) ViewBinder.findChildViewById(view, 2131428573) != null) {
                                                    i = 2131428572;
                                                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBinder.findChildViewById(view, 2131428572);
                                                    if (bodyLayout != null) {
                                                        i = 2131428607;
                                                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBinder.findChildViewById(view, 2131428607);
                                                        if (footerLayout != null) {
                                                            i = 2131428580;
                                                            // Two ShimmerFrameLayouts checked for presence only.
                                                            if ((ShimmerFrameLayout) ViewBinder.findChildViewById(view, 2131428580) != null) {
                                                                i = 2131428581;
                                                                if ((ShimmerFrameLayout) ViewBinder.findChildViewById(view, 2131428581) != null) {
                                                                    i = 2131428587;
                                                                    LinearLayout listLayout = (LinearLayout) ViewBinder.findChildViewById(view, 2131428587);
                                                                    if (listLayout != null) {
                                                                        // The root itself must be a LinearLayout; any other
                                                                        // type throws ClassCastException here, part way
                                                                        // through binding.
                                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                                        i = 2131428612;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, 2131428612);
                                                                        if (recyclerView != null) {
                                                                            i = 2131428613;
                                                                            ConstraintLayout emptyLayout = (ConstraintLayout) ViewBinder.findChildViewById(view, 2131428613);
                                                                            if (emptyLayout != null) {
                                                                                i = 2131428645;
                                                                                NiceSpinner firstSpinner = (NiceSpinner) ViewBinder.findChildViewById(view, 2131428645);
                                                                                if (firstSpinner != null) {
                                                                                    i = 2131428646;
                                                                                    NiceSpinner secondSpinner = (NiceSpinner) ViewBinder.findChildViewById(view, 2131428646);
                                                                                    if (secondSpinner != null) {
                                                                                        i = 2131428696;
                                                                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBinder.findChildViewById(view, 2131428696);
                                                                                        if (refreshLayout != null) {
                                                                                            i = 2131428699;
                                                                                            AppCompatButton actionOne = (AppCompatButton) ViewBinder.findChildViewById(view, 2131428699);
                                                                                            if (actionOne != null) {
                                                                                                i = 2131428700;
                                                                                                AppCompatButton actionTwo = (AppCompatButton) ViewBinder.findChildViewById(view, 2131428700);
                                                                                                if (actionTwo != null) {
                                                                                                    i = 2131428701;
                                                                                                    AppCompatButton actionThree = (AppCompatButton) ViewBinder.findChildViewById(view, 2131428701);
                                                                                                    if (actionThree != null) {
                                                                                                        i = 2131428779;
                                                                                                        // Two TextViews checked for presence only; a missing
                                                                                                        // one fails binding like any stored view.
                                                                                                        if ((TextView) ViewBinder.findChildViewById(view, 2131428779) != null) {
                                                                                                            i = 2131428780;
                                                                                                            if ((TextView) ViewBinder.findChildViewById(view, 2131428780) != null) {
                                                                                                                i = 2131428813;
                                                                                                                Button submitButton = (Button) ViewBinder.findChildViewById(view, 2131428813);
                                                                                                                if (submitButton != null) {
                                                                                                                    // Reached only when every lookup above returned
                                                                                                                    // non-null.
                                                                                                                    return new RefreshScreenBinding(titleView, backButton, subtitleView, headerLayout, bodyLayout, footerLayout, listLayout, recyclerView, emptyLayout, firstSpinner, secondSpinner, refreshLayout, actionOne, actionTwo, actionThree, submitButton);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the resource's full name for the message and throws
        // Resources.NotFoundException itself if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


}
