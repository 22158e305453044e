package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ServiceComponent;
import app.session.SessionManager;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.ui.ServiceDetailsActivity;

/**
 * Hilt's inject-on-context-available listener of the perform screens' base, chosen by kind: 2 MainActivity, 3
 * OrgServicePerformActivity, 5 SchoolServicePerformActivity, 6 ServiceDetailsActivity. Injects the activity's
 * fields once, from its generated component.
 */
public final class InjectListener implements OnContextAvailableListener {
    private final Object activity;
    private final int kind;
    private boolean injected;

    public InjectListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (injected) {
            return;
        }
        injected = true;
        switch (kind) {
            case 3: {
                OrgServicePerformActivity a = (OrgServicePerformActivity) activity;
                ((ServiceComponent) a.getComponent()).injectOrgServicePerformActivity(a);
                return;
            }
            case 5: {
                SchoolServicePerformActivity a = (SchoolServicePerformActivity) activity;
                ((ServiceComponent) a.getComponent()).injectSchoolServicePerformActivity(a);
                return;
            }
            case 6: {
                ServiceDetailsActivity a = (ServiceDetailsActivity) activity;
                // Its one injected field: the session's error handling.
                a.errorHandler = (SessionManager) ((ServiceComponent) a.getComponent()).applicationComponent.sessionManagerProvider.get();
                return;
            }
            default: {
                MainActivity a = (MainActivity) activity;
                ((ServiceComponent) a.getComponent()).injectMainActivity(a);
            }
        }
    }
}
