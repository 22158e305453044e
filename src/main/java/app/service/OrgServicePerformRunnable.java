/*
 * Carries one OrgServicePerformActivity and OrgInfo into a Runnable that, when run, either
 * continues or finishes that service on the activity, chosen by kind. Kinds 2 and 6 always finish,
 * kinds 1 and 5 decide by the OrgInfo's direction, and every other kind continues, including 0, 3,
 * 4 and any value outside 0 to 6. Each branch first checks both captured values for null, so a
 * null there throws before the activity is touched.
 */
package app.service;

import ir.velbezo.app.ui.OrgServicePerformActivity;
import kotlin.jvm.internal.Intrinsics;
import remote.dto.models.OrgInfo;

public final class OrgServicePerformRunnable implements Runnable {
    public final int kind;
    public final OrgServicePerformActivity activity;
    public final OrgInfo performModel;

    /**
     * Both constructors store the same three fields and differ only in argument order, so either
     * builds an identical runnable.
     */
    public OrgServicePerformRunnable(OrgServicePerformActivity orgServicePerformActivity, OrgInfo orgInfo, int i) {
        this.kind = i;
        this.activity = orgServicePerformActivity;
        this.performModel = orgInfo;
    }

    public OrgServicePerformRunnable(OrgInfo orgInfo, OrgServicePerformActivity orgServicePerformActivity, int i) {
        this.kind = i;
        this.performModel = orgInfo;
        this.activity = orgServicePerformActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrgInfo orgInfo = this.performModel;
        OrgServicePerformActivity orgServicePerformActivity = this.activity;
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming the captured value;
                // the order of the two checks only changes which name is reported when both are
                // null.
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                orgServicePerformActivity.continueService(orgInfo);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                // Only the exact string "ToSchool" continues; any other direction, null included,
                // finishes, since areEqual is false for null. Example: direction "ToSchool" calls
                // continueService, anything else calls finishService.
                if (Intrinsics.areEqual(orgInfo.direction, "ToSchool")) {
                    orgServicePerformActivity.continueService(orgInfo);
                    return;
                } else {
                    int i = OrgServicePerformActivity.REQUEST_CODE;
                    orgServicePerformActivity.finishService(orgInfo);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                int i2 = OrgServicePerformActivity.REQUEST_CODE;
                orgServicePerformActivity.finishService(orgInfo);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                orgServicePerformActivity.continueService(orgInfo);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                orgServicePerformActivity.continueService(orgInfo);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                // Same direction test as kind 1, with the same outcome.
                if (Intrinsics.areEqual(orgInfo.direction, "ToSchool")) {
                    orgServicePerformActivity.continueService(orgInfo);
                    return;
                } else {
                    int i3 = OrgServicePerformActivity.REQUEST_CODE;
                    orgServicePerformActivity.finishService(orgInfo);
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                int i4 = OrgServicePerformActivity.REQUEST_CODE;
                orgServicePerformActivity.finishService(orgInfo);
                return;
            // Reached for kind 7 and for any other unlisted value, negative ones too.
            default:
                Intrinsics.checkNotNullParameter(orgServicePerformActivity, "this$0");
                Intrinsics.checkNotNullParameter(orgInfo, "$performModel");
                orgServicePerformActivity.continueService(orgInfo);
                return;
        }
    }
}
