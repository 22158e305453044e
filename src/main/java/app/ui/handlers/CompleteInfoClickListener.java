/*
 * Click handler for CompleteInfoProfileFragment whose behaviour is fixed by kind. Kind 0 navigates
 * with action 2131427410 and clears the profile state. Kind 1 forwards the click to MainActivity
 * when the fragment's l() returns one. Any other kind routes according to the current back-stack
 * destination. Every branch reads navController, profileViewModel or navHostFragment from the
 * fragment at click time, so a click that arrives before these are set ends in an exception.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.remote.ProfileViewModel;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

public final class CompleteInfoClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are distinct; any other value runs the destination-based routing in the default
     * branch.
     */
    public final int kind;
    public final CompleteInfoProfileFragment fragment;


    public CompleteInfoClickListener(CompleteInfoProfileFragment completeInfoProfileFragment, int i) {
        this.kind = i;
        this.fragment = completeInfoProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CompleteInfoProfileFragment this$0 = this.fragment;
                X7.h_2.e(this$0, "this$0");
                androidx.navigation.NavController navController = this$0.navController;
                if (navController == null) {
                    X7.h_2.k("navController");
                    throw null;
                }
                navController.navigate(2131427410, null, null);
                ProfileViewModel profileViewModel = this$0.profileViewModel;
                if (profileViewModel != null) {
                    // The default branch later tests this same state. A null value there leads to
                    // action 2131427431, and a non-null one leads to 2131427429.
                    profileViewModel.profileState.setValue(null);
                    return;
                } else {
                    X7.h_2.k("profileViewModel");
                    throw null;
                }
            case 1:
                CompleteInfoProfileFragment this$02 = this.fragment;
                X7.h_2.e(this$02, "this$0");
                androidx.fragment.app.FragmentActivity hostActivity = this$02.l();
                // The instanceof test turns a null host, or a host of any other type, into a
                // silent no-op.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    mainActivity.handleProfileClick(this$02.U());
                }
                return;
            default:
                CompleteInfoProfileFragment this$03 = this.fragment;
                X7.h_2.e(this$03, "this$0");
                androidx.navigation.NavController navController2 = this$03.navController;
                if (navController2 == null) {
                    X7.h_2.k("navController");
                    throw null;
                }
                androidx.navigation.NavBackStackEntry backStackEntry = navController2.getCurrentBackStackEntry();
                // Two destinations are tested in order: 2131427673 is checked first, and
                // 2131428161 only if the first does not match. Any other destination, or an empty
                // back stack, does nothing.
                if (backStackEntry != null && backStackEntry.getDestination().getId() == 2131427673) {
                    androidx.navigation.NavController navController3 = this$03.navController;
                    if (navController3 == null) {
                        X7.h_2.k("navController");
                        throw null;
                    }
                    navController3.navigate(2131427409, null, null);
                } else {
                    androidx.navigation.NavController navController4 = this$03.navController;
                    if (navController4 == null) {
                        X7.h_2.k("navController");
                        throw null;
                    }
                    androidx.navigation.NavBackStackEntry backStackEntry2 = navController4.getCurrentBackStackEntry();
                    if (backStackEntry2 != null && backStackEntry2.getDestination().getId() == 2131428161) {
                        ProfileViewModel profileViewModel2 = this$03.profileViewModel;
                        if (profileViewModel2 == null) {
                            X7.h_2.k("profileViewModel");
                            throw null;
                        }
                        // With 2131428161 current, a null state navigates to 2131427431 and
                        // selects bottom-navigation item 2131428478. A non-null state navigates to
                        // 2131427429 and then clears the state, so a second click from the same
                        // destination takes the null path.
                        if (profileViewModel2.profileState.getValue() == null) {
                            androidx.navigation.NavController navController5 = this$03.navController;
                            if (navController5 == null) {
                                X7.h_2.k("navController");
                                throw null;
                            }
                            navController5.navigate(2131427431, null, null);
                            androidx.fragment.app.Fragment navHostFragment = this$03.navHostFragment;
                            if (navHostFragment == null) {
                                X7.h_2.k("navHostFragment");
                                throw null;
                            }
                            BottomNavigationView bottomNavigationView = null;
                            // getView() is null when the host fragment has no view, and
                            // findViewById returns null when the id is absent. Either way the menu
                            // selection is skipped rather than failing.
                            View view2 = navHostFragment.getView();
                            if (view2 != null) {
                                bottomNavigationView = (BottomNavigationView) view2.findViewById(2131427598);
                            }
                            if (bottomNavigationView != null) {
                                bottomNavigationView.setSelectedItemId(2131428478);
                            }
                        } else {
                            androidx.navigation.NavController navController6 = this$03.navController;
                            if (navController6 == null) {
                                X7.h_2.k("navController");
                                throw null;
                            }
                            navController6.navigate(2131427429, null, null);
                            ProfileViewModel profileViewModel3 = this$03.profileViewModel;
                            if (profileViewModel3 != null) {
                                profileViewModel3.profileState.setValue(null);
                                return;
                            } else {
                                X7.h_2.k("profileViewModel");
                                throw null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
