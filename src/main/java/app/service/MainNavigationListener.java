/*
 * Adapts the main screen's chrome to each navigation destination reported through method a. It
 * first enables or disables the back-press callback, then picks one of two layouts by destination
 * id. Detail destinations show the toolbar with a fixed title and back button, hide the bottom
 * navigation, info, tab and header views, and place the content container below the toolbar. Tab
 * destinations show the bottom navigation and tab container, hide the title and back button, and
 * end with onHomeTabShown. Every change goes through MainActivity's binding and the params object
 * returned by getContentLayoutParams, which is edited and then reapplied to the content container.
 */
package app.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.velbezo.app.ui.MainActivity;

import app.viewmodel.MainViewModel;
import ui.binding.MainActivityBinding;
import remote.dto.models.DriverModel;
import X7.Intrinsics;

import java.util.Set;

public final class MainNavigationListener implements z0.n_2 {
    /**
     * Activity whose binding, view model, back callback and layout params every branch reads and
     * changes.
     */
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Updates the back callback, toolbar, bottom navigation and title for the new destination
    @Override
    public final void a(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination) {
        Set rootDestinations = MainActivity.rootDestinations;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        androidx.activity.OnBackPressedCallback backPressedCallback = mainActivity.backPressedCallback;
        androidx.navigation.NavDestination destinationInfo = destination;
        // The callback is enabled only away from the root destinations, so on a root destination
        // the back dispatcher skips it. When the callback has not been created yet, this step is
        // skipped and only the layout is updated.
        if (backPressedCallback != null) {
            Integer destinationId = destinationInfo.getId();
            backPressedCallback.setEnabled(!MainActivity.rootDestinations.contains(destinationId));
            // setEnabled itself calls the enabled-changed callback, when there is one, so the
            // dispatcher picks up the new value.
        }
        switch (destinationInfo.getId()) {
            case 2131427490:
            case 2131428902: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                // The fields j, k, t and v of the params get view ids: the toolbar's id three
                // times and the bottom anchor's id once. The margins then set the top inset to the
                // toolbar's height.
                layoutParams.j = toolbar.getId();
                mainActivity.getContentLayoutParams().k = contentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                // getHeight returns the toolbar's height from its last layout pass. With a 140 px
                // toolbar the margins become (0, 140, 0, 0); before any layout the height and so
                // the top margin is 0.
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                // setLayoutParams hands the edited params back to the container, which requests a
                // new layout so the anchors and margins take effect.
                contentBinding.contentContainer.setLayoutParams(contentParams);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. GONE views take no space, so
                // the hidden bottom bar, info, tab and header views leave no gap under the
                // content.
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                // Two destination ids share this branch and differ only in the title: 2131427490
                // gets the first string and 2131428902 the second.
                titleText.setText(destinationInfo.getId() == 2131427490 ? "\u0627\u0641\u0632\u0648\u062f\u0646 \u062e\u0648\u062f\u0631\u0648"
                        : "\u062e\u0648\u062f\u0631\u0648 \u0647\u0627\u06cc \u0645\u0646");
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                contentBinding.optionsView.setVisibility(8);
                break;
            }
            // Detail layout with a single fixed title; the steps match the branch above.
            case 2131427545: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                layoutParams.j = toolbar.getId();
                mainActivity.getContentLayoutParams().k = contentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                contentBinding.contentContainer.setLayoutParams(contentParams);
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                titleText.setText("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc");
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                contentBinding.optionsView.setVisibility(8);
                break;
            }
            case 2131427673:
            case 2131427695: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                layoutParams.j = toolbar.getId();
                E.d_2 bottomParams = mainActivity.getContentLayoutParams();
                // currentBinding rereads the same binding field, and nothing between the two reads
                // changes it, so it is the same object as contentBinding.
                MainActivityBinding currentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(currentBinding);
                // This branch uses the same bottom anchor as the other detail screens.
                bottomParams.k = currentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                contentBinding.contentContainer.setLayoutParams(contentParams);
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                // The title depends on the driver held by the view model, so the view model must
                // already be set. An unset mainViewModel throws at this point, and the title text
                // is left as it was.
                MainViewModel mainViewModel = mainActivity.mainViewModel;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                DriverModel driver = mainViewModel.driver;
                // Only a registrationStatus equal to "Completed" picks the first title. A null
                // driver, a null status or any other string picks the second.
                titleText.setText(Intrinsics.areEqual(driver != null ? driver.registrationStatus : null, "Completed")
                        ? "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"
                        : "\u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
                // Unlike the other detail branches, the options view is hidden before the back
                // button is shown; the end state is the same.
                contentBinding.optionsView.setVisibility(8);
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                break;
            }
            // Detail layout with one fixed title; the steps are the same as in the first detail
            // branch.
            case 2131427716: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                layoutParams.j = toolbar.getId();
                mainActivity.getContentLayoutParams().k = contentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                contentBinding.contentContainer.setLayoutParams(contentParams);
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                titleText.setText("\u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631");
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                contentBinding.optionsView.setVisibility(8);
                break;
            }
            // Detail layout with one fixed title, laid out the same way as the other detail
            // branches.
            case 2131428235: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                layoutParams.j = toolbar.getId();
                mainActivity.getContentLayoutParams().k = contentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                contentBinding.contentContainer.setLayoutParams(contentParams);
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                titleText.setText("\u067e\u06cc\u0627\u0645\u200c\u0647\u0627");
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                contentBinding.optionsView.setVisibility(8);
                break;
            }
            // Tab layout shared by two destination ids. Views are switched first, and the content
            // container is re-anchored afterwards only when the bottom bar has a height.
            case 2131428307:
            case 2131428609: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                View toolbar = contentBinding.toolbar;
                toolbar.setVisibility(0);
                View bottomNav = (BottomNavigationView) contentBinding.bottomNav;
                bottomNav.setVisibility(0);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(0);
                contentBinding.headerView.setVisibility(8);
                contentBinding.titleText.setVisibility(8);
                ((ImageButton) contentBinding.backButton).setVisibility(8);
                contentBinding.optionsView.setVisibility(8);
                // A bottom bar that has not been through a layout pass reports height 0, and then
                // the container keeps its previous params. With a measured bar, for example a 140
                // px toolbar and a 168 px bar, the margins become (0, 140, 0, 168), and k points
                // at navBarAnchor instead of bottomAnchor.
                if (bottomNav.getHeight() != 0 && toolbar.getId() != 0) {
                    mainActivity.getContentLayoutParams().j = toolbar.getId();
                    mainActivity.getContentLayoutParams().k = contentBinding.navBarAnchor.getId();
                    mainActivity.getContentLayoutParams().t = toolbar.getId();
                    mainActivity.getContentLayoutParams().v = toolbar.getId();
                    mainActivity.getContentLayoutParams().setLayoutDirection(1);
                    mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, bottomNav.getHeight());
                    E.d_2 contentParams = mainActivity.getContentLayoutParams();
                    contentBinding.contentContainer.setLayoutParams(contentParams);
                }
                // onHomeTabShown runs whether or not the container params were updated.
                mainActivity.onHomeTabShown();
                break;
            }
            // Detail layout with one fixed title, using the same steps as the first detail branch.
            case 2131428360: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                layoutParams.j = toolbar.getId();
                mainActivity.getContentLayoutParams().k = contentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                contentBinding.contentContainer.setLayoutParams(contentParams);
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                titleText.setText("\u062a\u06cc\u06a9\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                contentBinding.optionsView.setVisibility(8);
                break;
            }
            // Tab layout for a third destination id, identical step by step to the shared tab
            // branch above.
            case 2131428461: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                View toolbar = contentBinding.toolbar;
                toolbar.setVisibility(0);
                View bottomNav = (BottomNavigationView) contentBinding.bottomNav;
                bottomNav.setVisibility(0);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(0);
                contentBinding.headerView.setVisibility(8);
                contentBinding.titleText.setVisibility(8);
                ((ImageButton) contentBinding.backButton).setVisibility(8);
                contentBinding.optionsView.setVisibility(8);
                if (bottomNav.getHeight() != 0 && toolbar.getId() != 0) {
                    mainActivity.getContentLayoutParams().j = toolbar.getId();
                    mainActivity.getContentLayoutParams().k = contentBinding.navBarAnchor.getId();
                    mainActivity.getContentLayoutParams().t = toolbar.getId();
                    mainActivity.getContentLayoutParams().v = toolbar.getId();
                    mainActivity.getContentLayoutParams().setLayoutDirection(1);
                    mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, bottomNav.getHeight());
                    E.d_2 contentParams = mainActivity.getContentLayoutParams();
                    contentBinding.contentContainer.setLayoutParams(contentParams);
                }
                mainActivity.onHomeTabShown();
                break;
            }
            // Last detail destination. Like every detail branch, it sets the params before making
            // the toolbar visible, so the top margin uses the height from the toolbar's last
            // layout.
            case 2131428614: {
                MainActivityBinding contentBinding = mainActivity.binding;
                Intrinsics.checkNotNull(contentBinding);
                E.d_2 layoutParams = mainActivity.getContentLayoutParams();
                View toolbar = contentBinding.toolbar;
                layoutParams.j = toolbar.getId();
                mainActivity.getContentLayoutParams().k = contentBinding.bottomAnchor.getId();
                mainActivity.getContentLayoutParams().t = toolbar.getId();
                mainActivity.getContentLayoutParams().v = toolbar.getId();
                mainActivity.getContentLayoutParams().setLayoutDirection(1);
                mainActivity.getContentLayoutParams().setMargins(0, toolbar.getHeight(), 0, 0);
                E.d_2 contentParams = mainActivity.getContentLayoutParams();
                contentBinding.contentContainer.setLayoutParams(contentParams);
                toolbar.setVisibility(0);
                ((BottomNavigationView) contentBinding.bottomNav).setVisibility(8);
                ((LinearLayout) contentBinding.infoLayout).setVisibility(8);
                ((FrameLayout) contentBinding.tabContainer).setVisibility(8);
                contentBinding.headerView.setVisibility(8);
                TextView titleText = contentBinding.titleText;
                titleText.setVisibility(0);
                titleText.setText("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
                ((ImageButton) contentBinding.backButton).setVisibility(0);
                contentBinding.optionsView.setVisibility(8);
                break;
            }
            // Destinations not listed here change nothing and keep whatever layout the previous
            // destination set; only the back callback was updated.
            default:
                break;
        }
    }
}
