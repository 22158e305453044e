/*
 * Handles a dialog button press by switching on type and casting target to the screen that branch
 * needs. Type 0 works on MainActivity's notification permission. Types 1 and 2 and any other value
 * run a storage flow on OrgServicePerformActivity, SchoolServicePerformActivity or
 * ServicesListFragment respectively: they open the all-files-access settings through the screen's
 * storagePermissionLauncher, or below API 30 pass the two storage permissions to I.c_2.d. Type 3
 * handles background location for a LocationPermissionFragment. The two constructor values must
 * agree, because a target of another class fails the cast with ClassCastException only when the
 * dialog is clicked.
 */
package app.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.ui.fragments.LocationPermissionFragment;
import ir.velbezo.app.ui.fragments.ServicesListFragment;

import X7.Intrinsics;

import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value
     * goes to the ServicesListFragment branch.
     */
    public final int type;
    /**
     * Screen the chosen branch acts on. It is stored as Object and cast only at click time, so its
     * class has to fit type.
     */
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                Set rootDestinations = MainActivity.rootDestinations;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before the permission work, so it closes whether or not
                // a settings screen or prompt follows.
                dialog.dismiss();
                int sdkInt = Build.VERSION.SDK_INT;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices
                // this click just closes the dialog.
                if (sdkInt >= 33) {
                    // When the I.c_2.e check on POST_NOTIFICATIONS returns true, an intent for the
                    // app's notification settings is started; otherwise I.c_2.d is called with
                    // that permission and request code 110.
                    if (I.c_2.e(activity, "android.permission.POST_NOTIFICATIONS")) {
                        // Permission was refused before: send the user to the notification settings
                        Intent intent = new Intent();
                        if (sdkInt >= 29) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        } else {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        }
                        // The package extra names this app, so the settings screen opens on its
                        // own notification entry.
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        intent.setFlags(268435456);
                        activity.startActivity(intent);
                    } else {
                        I.c_2.d(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 110);
                    }
                }
                return;
            }
            case 1: {
                int initFlag = OrgServicePerformActivity.initFlag;
                OrgServicePerformActivity activity = (OrgServicePerformActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is cleared before anything is launched, so it already reads false even
                // if a launch below throws.
                activity.storageDialogShowing = false;
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.storagePermissionLauncher;
                // From API 30 the per-app all-files-access screen is opened through
                // storagePermissionLauncher, and its result goes to whatever callback was
                // registered with that launcher. Below API 30 the write and read storage
                // permissions go to I.c_2.d with the activity's own request code.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        launcher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        launcher.launch(intent);
                    }
                } else {
                    I.c_2.d(activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
                }
                // cancel is used instead of dismiss, so any cancel listener set on the dialog also
                // runs before it closes.
                dialog.cancel();
                return;
            }
            case 2: {
                int initFlag = SchoolServicePerformActivity.initFlag;
                SchoolServicePerformActivity activity = (SchoolServicePerformActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same flow as type 1, using SchoolServicePerformActivity's own flag, launcher and
                // request code.
                activity.storageDialogShowing = false;
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.storagePermissionLauncher;
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        launcher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        launcher.launch(intent);
                    }
                } else {
                    I.c_2.d(activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
                }
                dialog.cancel();
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (LocationPermissionFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Background location is a separate permission only from API 29, so on older
                // versions this branch does nothing. It neither dismisses nor cancels the dialog.
                if (Build.VERSION.SDK_INT >= 29) {
                    I.c_2.d(fragment.requireActivity(), new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 110);
                }
                return;
            }
            default: {
                ServicesListFragment fragment = (ServicesListFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same storage flow as types 1 and 2, but the package name and host activity are
                // taken from the fragment.
                fragment.storageDialogShowing = false;
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = fragment.storagePermissionLauncher;
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        View view = fragment.getView();
                        Context context;
                        String packageName;
                        // The package name comes from the fragment's view context. When there is
                        // no view, packageName stays null, Uri.fromParts throws
                        // NullPointerException for a null part, and control ends in the catch
                        // branch with the general settings screen.
                        if (view != null && (context = view.getContext()) != null) {
                            packageName = context.getPackageName();
                        } else {
                            packageName = null;
                        }
                        intent.setData(Uri.fromParts("package", packageName, null));
                        launcher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        launcher.launch(intent);
                    }
                } else {
                    // A fragment with no host activity gets no permission request here, but the
                    // dialog is still cancelled below.
                    androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        I.c_2.d(hostActivity,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, fragment.storagePermissionRequestCode);
                    }
                }
                dialog.cancel();
                return;
            }
        }
    }
}
