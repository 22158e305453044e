/*
 * Repaints or refreshes OrgServicePerformActivity from a Runnable, picked by kind. Kinds 0 and 1
 * do the same repaint from the activity's current state in a fixed order: the last known location
 * if there is one, then the store's default items, then the organization model. Any other kind
 * only calls refreshService.
 */
package app.service;

import org.osmdroid.util.GeoPoint;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import kotlin.jvm.internal.Intrinsics;
import remote.dto.models.OrganizationModel;

public final class OrgServicePerformTask implements Runnable {
    public final int kind;
    public final OrgServicePerformActivity activity;

    public OrgServicePerformTask(OrgServicePerformActivity orgServicePerformActivity, int i) {
        this.kind = i;
        this.activity = orgServicePerformActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                // A missing location skips only the map step; the items and the organization are
                // still shown.
                GeoPoint locationPoint = orgServicePerformActivity.myLocation;
                if (locationPoint != null) {
                    orgServicePerformActivity.showLocation(locationPoint);
                }
                // Touching StoreProvider.INSTANCE makes the JVM initialise that class before
                // AppStore.defaultItems is read.
                StoreProvider.INSTANCE.getClass();
                orgServicePerformActivity.showItems(AppStore.defaultItems);
                OrganizationModel organizationModel = orgServicePerformActivity.orgModel;
                // orgModel is handled like a lateinit property: if it is still null, the location
                // and items have already been drawn and the task then throws
                // UninitializedPropertyAccessException.
                if (organizationModel != null) {
                    orgServicePerformActivity.showOrganization(organizationModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orgModel");
                    throw null;
                }
            // Kind 1 repeats kind 0 step for step.
            case 1:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                GeoPoint locationPoint2 = orgServicePerformActivity.myLocation;
                if (locationPoint2 != null) {
                    orgServicePerformActivity.showLocation(locationPoint2);
                }
                StoreProvider.INSTANCE.getClass();
                orgServicePerformActivity.showItems(AppStore.defaultItems);
                OrganizationModel organizationModel2 = orgServicePerformActivity.orgModel;
                if (organizationModel2 != null) {
                    orgServicePerformActivity.showOrganization(organizationModel2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orgModel");
                    throw null;
                }
            // Any kind other than 0 or 1, negative values included.
            default:
                orgServicePerformActivity.refreshService();
                return;
        }
    }
}
