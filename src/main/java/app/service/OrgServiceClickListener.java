/*
 * Handles taps on the service-perform screen, with the constructor's id choosing one branch of
 * onClick on the given OrgServicePerformActivity. Id 0 performs the service for the view model's
 * current state. Id 1 returns to MainActivity. Id 2 opens a map-app chooser at the selected
 * station, or at the organization when no station matches. Id 3 centres the map on myLocation. Id
 * 4 and any other id show a toast and vibrate. The listener keeps no state of its own; each branch
 * reads the activity's fields at click time, so those fields must be set before the first click.
 */
package app.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.di.NotificationUtils;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import ui.binding.LoadingScreenBinding;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import remote.dto.models.OrgInfo;
import remote.dto.models.OrganizationModel;
import remote.dto.models.StationModel;
import remote.dto.models.SelectedTarget;
import app.remote.ServiceTimerViewModel;
import X7.Intrinsics;
import org.osmdroid.util.GeoPoint;

import java.util.Iterator;
import java.util.Locale;

public final class OrgServiceClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: ids 0 to 4 each pick their own case, and every other value,
     * negative ones included, falls to default.
     */
    public final int id;
    /**
     * Screen every branch acts on; its fields are read fresh on each click rather than captured by
     * the listener.
     */
    public final OrgServicePerformActivity activity;

    public OrgServiceClickListener(OrgServicePerformActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch ends in return, so exactly one action runs per click.
        switch (this.id) {
            case 0: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                LoadingScreenBinding loadingScreenBinding = orgServicePerformActivity.binding;
                Intrinsics.b(loadingScreenBinding);
                // A click does nothing while finishButton is disabled. OrgServiceLongClickListener
                // id 0 uses the same gate.
                if (loadingScreenBinding.finishButton.isEnabled()) {
                    // An unassigned view model ends this branch in throw null instead of
                    // performing anything.
                    ServiceTimerViewModel serviceTimerViewModel = orgServicePerformActivity.servicePerformViewModel;
                    if (serviceTimerViewModel == null) {
                        Intrinsics.k("servicePerformViewModel");
                        throw null;
                    }
                    // serviceState holds the OrgInfo to submit; while it is still null the click
                    // is ignored, so an enabled button alone is not enough.
                    OrgInfo orgInfo = (OrgInfo) serviceTimerViewModel.serviceState.getValue();
                    if (orgInfo != null) {
                        orgServicePerformActivity.performService(orgInfo);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                // The application context only names the component; the activity itself starts
                // MainActivity, and finish() then closes this screen so Back does not return to
                // it.
                Context applicationContext = orgServicePerformActivity.getApplicationContext();
                orgServicePerformActivity.startActivity(new Intent(applicationContext, MainActivity.class));
                orgServicePerformActivity.finish();
                return;
            }
            case 2: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                StoreProvider.store.getClass();
                // Scans AppStore.defaultItems in order and breaks at the first match, so with
                // duplicate stationIds the earlier entry wins.
                Iterator it = ((Iterable) AppStore.defaultItems).iterator();
                Object obj;
                // Find the station whose id matches the current selection
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    StationModel stationModel = (StationModel) obj;
                    StoreProvider.store.getClass();
                    // AppStore.prefs is re-read for every item; when it is null, or its second is
                    // null, no item matches and obj ends as null after the last item.
                    SelectedTarget stationSelection = AppStore.prefs;
                    if (stationSelection == null) {
                        continue;
                    }
                    int stationId = stationModel.stationId;
                    Integer selectedId = stationSelection.second;
                    if (selectedId != null && stationId == selectedId.intValue()) {
                        break;
                    }
                }
                StationModel selectedStation = (StationModel) obj;
                Locale locale = Locale.US;
                // Fall back to the organization's position when no station matches
                double geoLat;
                if (selectedStation != null) {
                    geoLat = selectedStation.lat;
                } else {
                    // orgModel is needed only when no station matched; if it is unset then, the
                    // branch ends in throw null.
                    OrganizationModel orgModel = orgServicePerformActivity.orgModel;
                    if (orgModel == null) {
                        Intrinsics.k("orgModel");
                        throw null;
                    }
                    geoLat = orgModel.orgLat;
                }
                double geoLng;
                if (selectedStation != null) {
                    geoLng = selectedStation.lng;
                } else {
                    OrganizationModel orgModel = orgServicePerformActivity.orgModel;
                    if (orgModel == null) {
                        Intrinsics.k("orgModel");
                        throw null;
                    }
                    geoLng = orgModel.orgLng;
                }
                // queryLat and queryLng come from the same source as geoLat and geoLng, so the map
                // centre and the query point are always the same coordinates.
                double queryLat;
                if (selectedStation != null) {
                    queryLat = selectedStation.lat;
                } else {
                    OrganizationModel orgModel = orgServicePerformActivity.orgModel;
                    if (orgModel == null) {
                        Intrinsics.k("orgModel");
                        throw null;
                    }
                    queryLat = orgModel.orgLat;
                }
                double queryLng;
                if (selectedStation != null) {
                    queryLng = selectedStation.lng;
                } else {
                    OrganizationModel orgModel = orgServicePerformActivity.orgModel;
                    if (orgModel == null) {
                        Intrinsics.k("orgModel");
                        throw null;
                    }
                    queryLng = orgModel.orgLng;
                }
                // The coordinates are joined by concatenation before String.format runs, so they
                // are printed by Double.toString, not by Locale.US; format only scans the text for
                // % specifiers, and none are present. A station at lat 10.5, lng 20.25 gives
                // geo:10.5,20.25?q=loc:10.5,20.25.
                Uri uri = Uri.parse(String.format(locale, "geo:" + geoLat + "," + geoLng + "?q=loc:" + queryLat + "," + queryLng));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                String title = "\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0642\u0634\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                // createChooser wraps the VIEW intent so the user picks an app each time, with the
                // escaped string as the chooser title.
                orgServicePerformActivity.startActivity(Intent.createChooser(intent, title));
                return;
            }
            case 3: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                GeoPoint geoPoint = orgServicePerformActivity.myLocation;
                // followLocation is set before the null check, so it is true after this click even
                // when no location has arrived yet and only the toast shows.
                orgServicePerformActivity.followLocation = true;
                if (geoPoint != null) {
                    org.osmdroid.api.IMapController mapController = orgServicePerformActivity.mapController;
                    if (mapController == null) {
                        Intrinsics.k("mapController");
                        throw null;
                    }
                    // A new GeoPoint is built from myLocation's latitude and longitude, so the
                    // animation target is a separate object from myLocation.
                    GeoPoint center = new GeoPoint(geoPoint.getLatitude(), geoPoint.getLongitude());
                    mapController.animateTo(center);
                    org.osmdroid.api.IMapController zoomController = orgServicePerformActivity.mapController;
                    if (zoomController == null) {
                        Intrinsics.k("mapController");
                        throw null;
                    }
                    // The zoom is applied after animateTo, through the same controller field read
                    // a second time.
                    zoomController.setZoom(18.0d);
                    return;
                }
                // Without a location the map is left unchanged and a short toast (duration 0)
                // shows the escaped message.
                Toast.makeText(orgServicePerformActivity.getApplicationContext(), "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0648\u0642\u0639\u06cc\u062a \u0634\u0645\u0627...", 0).show();
                return;
            }
            case 4: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                // Id 4 and default differ only in the toast's context: the application context
                // here, the activity itself in default.
                Toast.makeText(orgServicePerformActivity.getApplicationContext(), "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f", 0).show();
                // On API 26 and later the vibrator gets the value from
                // NotificationUtils.createVibration(); earlier versions get vibrate(200L), a 200
                // millisecond pulse.
                if (Build.VERSION.SDK_INT >= 26) {
                    orgServicePerformActivity.getVibrator().vibrate(NotificationUtils.createVibration());
                    return;
                } else {
                    orgServicePerformActivity.getVibrator().vibrate(200L);
                    return;
                }
            }
            default: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                // Same toast text and vibration as id 4, so any id outside 0 to 4 behaves like id
                // 4.
                Toast.makeText(orgServicePerformActivity, "\u062f\u06a9\u0645\u0647 \u0631\u0627 \u0632\u0645\u0627\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f", 0).show();
                if (Build.VERSION.SDK_INT >= 26) {
                    orgServicePerformActivity.getVibrator().vibrate(NotificationUtils.createVibration());
                    return;
                } else {
                    orgServicePerformActivity.getVibrator().vibrate(200L);
                    return;
                }
            }
        }
    }
}
