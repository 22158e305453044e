/*
 * Handles clicks on the school service screen, with the actionId fixed at construction choosing
 * the action. 0 recentres the map, 1 to 5 show a toast and vibrate, 6 performs the service when
 * the finish button is enabled, and 7 returns to MainActivity. 8 lists the selected student's
 * parent contacts in a bottom sheet, and any other id opens a map app chooser at a destination.
 * The contact and destination lookups read the shared AppStore lists and match the selected target
 * in AppStore.prefs by studentId. Several branches need activity fields to be set beforehand, or
 * the Kotlin runtime throws.
 */
package app.service;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.NotificationUtils;
import app.messages.ItemListAdapter;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.remote.ServiceTimerViewModel;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import remote.dto.models.StudentModel;
import ui.binding.MainScreenBinding;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolActionListener implements View.OnClickListener {
    /**
     * Values 0 to 8 have dedicated branches; any other value runs the default branch that builds
     * the geo intent.
     */
    public final int actionId;
    public final SchoolServicePerformActivity activity;

    public SchoolActionListener(SchoolServicePerformActivity activity, int n2) {
        this.actionId = n2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SchoolServicePerformActivity activity = this.activity;
        // Only the default branch assigns this; it stays null there when neither lookup finds a
        // student.
        StudentModel studentModel = null;
        switch (this.actionId) {
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // contacts is appended to in the loop below, so the list made here has to accept
                // add().
                List contacts = K7.k.p0(K7.t_2.r);
                StoreProvider.store.getClass();
                // Every student in fallbackItems is checked with no break on a match. If several
                // students share the selected id, all their parent entries are gathered. Example:
                // selected id 12 and students 7 and 12, where 12 has two parent entries, add two
                // contacts.
                Iterator iterator = ((List) AppStore.fallbackItems).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    StudentModel student = (StudentModel) iterator.next();
                    StoreProvider.store.getClass();
                    // prefs is read again on each pass rather than once before the loop.
                    SelectedTarget preferredStudent = AppStore.prefs;
                    // If prefs or its second field is null, this loop adds nothing to contacts.
                    if (preferredStudent != null) {
                        int studentId = student.studentId;
                        Integer selectedStudentId = preferredStudent.second;
                        if (selectedStudentId != null) {
                            // The Integer is unboxed for the comparison with the int studentId, so
                            // ids are compared by value, not by reference.
                            if (selectedStudentId != studentId) {
                                continue;
                            }

                            // Only the values of the parents map are added; the keys are dropped.
                            for (Map.Entry entry : (Set<Map.Entry>) student.parents.entrySet()) {
                                contacts.add(entry.getValue());
                            }
                        }
                    }
                }

                // An empty list shows a short toast instead of the sheet, so the dialog never
                // opens with no rows.
                if (!contacts.isEmpty()) {
                    // The items are assigned before the adapter is attached to the RecyclerView
                    // below.
                    ItemListAdapter adapter = new ItemListAdapter();
                    adapter.items = contacts;
                    // A null parent means the inflated sheet is not attached to any view group
                    // until setContentView places it in the dialog.
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.phone_number_bottom_sheet, null);
                    RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_view);
                    Context context = recyclerView.getContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    // 1 is LinearLayoutManager.VERTICAL, so the contacts are listed top to bottom.
                    layoutManager.setOrientation(1);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    K3.m_2 phoneNumbersBottomSheetDialog = activity.phoneNumbersBottomSheetDialog;
                    // throwUninitializedPropertyAccessException always throws, so execution goes
                    // on only when the dialog field is set. The field is reread and checked before
                    // each of the three uses.
                    if (phoneNumbersBottomSheetDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumbersBottomSheetDialog");
                    }
                    phoneNumbersBottomSheetDialog.setCancelable(true);
                    Resources resources = activity.getResources();
                    int backgroundRes = 2131231277;
                    // A null theme resolves the drawable without applying theme attributes.
                    Resources.Theme theme = null;
                    sheetView.setBackground(resources.getDrawable(backgroundRes, theme));

                    K3.m_2 contentDialog = activity.phoneNumbersBottomSheetDialog;
                    if (contentDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumbersBottomSheetDialog");
                    }
                    // The background is set on sheetView before it becomes the dialog content, and
                    // show() comes last.
                    contentDialog.setContentView(sheetView);
                    Dialog shownDialog = activity.phoneNumbersBottomSheetDialog;
                    if (shownDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumbersBottomSheetDialog");
                    }
                    shownDialog.show();
                } else {
                    String msg = "\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a";
                    Context applicationContext = activity.getApplicationContext();
                    // 0 is Toast.LENGTH_SHORT.
                    int duration = 0;
                    Toast.makeText(applicationContext, msg, duration).show();
                }

                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context applicationContext = activity.getApplicationContext();
                Intent intent = new Intent(applicationContext, MainActivity.class);
                activity.startActivity(intent);
                // The activity is finished right after MainActivity starts, so this screen is not
                // left on the back stack.
                activity.finish();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainScreenBinding activityBinding = activity.binding;
                // checkNotNull throws if binding is null, so the view binding must be in place
                // before this click.
                Intrinsics.checkNotNull(activityBinding);
                // Clicks do nothing while finishButton is disabled, which gates the action on that
                // view's enabled state.
                if (activityBinding.finishButton.isEnabled()) {
                    ServiceTimerViewModel viewModel = activity.servicePerformViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("servicePerformViewModel");
                    }

                    // The current tokenState value is used; while it is null the click does
                    // nothing.
                    SchoolServicePerformModel model = (SchoolServicePerformModel) viewModel.tokenState.getValue();
                    if (model != null) {
                        activity.performService(model);
                    }

                    return;
                } else {
                    return;
                }
            }
            // Cases 1 to 5 share the same toast and vibration. Only case 1 differs, by using the
            // application context for the toast instead of the activity.
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String msg = "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f";
                byte duration = 0;
                Toast.makeText(activity, msg, duration).show();
                // VibrationEffect needs API 26, so older versions use the long overload with a
                // fixed 200 ms pulse.
                if (Build.VERSION.SDK_INT >= 26) {
                    Vibrator vibrator = activity.getVibrator();
                    VibrationEffect effect = NotificationUtils.createVibration();
                    vibrator.vibrate(effect);
                } else {
                    Vibrator vibrator = activity.getVibrator();
                    long milliseconds = 200L;
                    vibrator.vibrate(milliseconds);
                }

                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String msg = "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f";
                byte duration = 0;
                Toast.makeText(activity, msg, duration).show();
                if (Build.VERSION.SDK_INT >= 26) {
                    Vibrator vibrator = activity.getVibrator();
                    VibrationEffect effect = NotificationUtils.createVibration();
                    vibrator.vibrate(effect);
                } else {
                    Vibrator vibrator = activity.getVibrator();
                    long milliseconds = 200L;
                    vibrator.vibrate(milliseconds);
                }

                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String msg = "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f";
                byte duration = 0;
                Toast.makeText(activity, msg, duration).show();
                if (Build.VERSION.SDK_INT >= 26) {
                    Vibrator vibrator = activity.getVibrator();
                    VibrationEffect effect = NotificationUtils.createVibration();
                    vibrator.vibrate(effect);
                } else {
                    Vibrator vibrator = activity.getVibrator();
                    long milliseconds = 200L;
                    vibrator.vibrate(milliseconds);
                }

                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String msg = "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f";
                byte duration = 0;
                Toast.makeText(activity, msg, duration).show();
                if (Build.VERSION.SDK_INT >= 26) {
                    Vibrator vibrator = activity.getVibrator();
                    VibrationEffect effect = NotificationUtils.createVibration();
                    vibrator.vibrate(effect);
                } else {
                    Vibrator vibrator = activity.getVibrator();
                    long milliseconds = 200L;
                    vibrator.vibrate(milliseconds);
                }

                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String msg = "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f";
                byte duration = 0;
                Toast.makeText(activity.getApplicationContext(), msg, duration).show();
                if (Build.VERSION.SDK_INT >= 26) {
                    Vibrator vibrator = activity.getVibrator();
                    VibrationEffect effect = NotificationUtils.createVibration();
                    vibrator.vibrate(effect);
                } else {
                    Vibrator vibrator = activity.getVibrator();
                    long milliseconds = 200L;
                    vibrator.vibrate(milliseconds);
                }

                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Y8.d_2 currentLocation = activity.currentGeoPoint;
                // The flag is set even when no point is known yet; only the recentring depends on
                // currentGeoPoint.
                activity.followUserLocation = true;
                if (currentLocation != null) {
                    org.osmdroid.api.IMapController mapController = activity.mapController;
                    if (mapController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    }

                    // A new point is built from the stored point's s and r fields, in that order,
                    // and the map animates to it.
                    mapController.animateTo(new Y8.d_2(currentLocation.s, currentLocation.r));
                    mapController = activity.mapController;
                    if (mapController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    }

                    // The zoom is set through the same controller right after the animation is
                    // started, and the controller is checked again before this use.
                    mapController.setZoom(18.0);
                } else {
                    // With no point yet, the user only gets a short toast; later clicks recentre
                    // once currentGeoPoint has been set elsewhere.
                    String msg = "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0648\u0642\u0639\u06cc\u062a \u0634\u0645\u0627...";
                    int duration = 0;
                    Toast.makeText(activity.getApplicationContext(), msg, duration).show();
                }

                return;
            }
            default:
                // Prefer the selected student, then the first one with status 2, else the service's own location
                StoreProvider.store.getClass();
                // The first pass stops at the first fallbackItems student whose studentId equals
                // the selected target's second field.
                for (Object element : (List) AppStore.fallbackItems) {
                    StudentModel student = (StudentModel) element;
                    StoreProvider.store.getClass();
                    SelectedTarget selected = AppStore.prefs;
                    if (selected != null) {
                        int studentId = student.studentId;
                        if (selected.second != null && studentId == selected.second) {
                            studentModel = student;
                            break;
                        }
                    }
                }

                if (studentModel == null) {
                    StoreProvider.store.getClass();
                    for (Object element : (List) AppStore.fallbackItems) {
                        // This runs only when the selection matched nothing, including when prefs
                        // or its second field is null.
                        if (((StudentModel) element).lastStatus == 2) {
                            studentModel = (StudentModel) element;
                            break;
                        }
                    }
                }

                StudentModel otherStudent = null;
                StoreProvider.store.getClass();
                // The same id match is run against cachedItems as well, and it stops at the first
                // hit.
                for (Object element : (List) AppStore.cachedItems) {
                    StudentModel candidate = (StudentModel) element;
                    StoreProvider.store.getClass();
                    SelectedTarget selected = AppStore.prefs;
                    if (selected != null) {
                        int candidateId = candidate.studentId;
                        if (selected.second != null && candidateId == selected.second) {
                            otherStudent = candidate;
                            break;
                        }
                    }
                }

                StudentModel destinationStudent = studentModel;
                Locale locale = Locale.US;
                // Every coordinate uses the same condition, so the student's home and the service
                // location are never mixed. Example: a home at 35.7, 51.4 gives
                // geo:35.7,51.4?q=loc:35.7,51.4, with the point used both as the centre and as the
                // loc query.
                String formatted = "geo:"
                        + (destinationStudent != null ? destinationStudent.homeLat : activity.getServiceLocation().getLatitude()) + ","
                        + (destinationStudent != null ? destinationStudent.homeLng : activity.getServiceLocation().getLongitude()) + "?q=loc:"
                        + (destinationStudent != null ? destinationStudent.homeLat : activity.getServiceLocation().getLatitude()) + ","
                        + (destinationStudent != null ? destinationStudent.homeLng : activity.getServiceLocation().getLongitude());
                // Double.toString always writes a dot and the string has no % sign, so formatting
                // with Locale.US leaves it unchanged.
                Uri gmmIntentUri = Uri.parse(String.format(locale, formatted));
                Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
                // A chooser wraps the VIEW intent so the user picks the map app, with the given
                // string as the chooser title.
                Intent chooserIntent = Intent.createChooser(mapIntent, "\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0642\u0634\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                activity.startActivity(chooserIntent);
        }
    }
}
