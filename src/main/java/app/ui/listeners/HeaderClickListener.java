// A merged class of header click listeners (kind picks the owner's type); kind 4: SchoolServiceAdapter's
// school header row: the school becomes the stored selected target, the route runs from the start point to the school,
// the selection is saved and every row is rebound (as ClickDispatcher kind 1 does for a student); kind 5: the host
// toolbar's icon while the messages screen lists its messages (MessagesAdapter's list mode) leaves the screen through
// the adapter's NavController (the detail mode's icon is ClickDispatcher kind 2); kind 8: ServiceEventActivity's back
// arrow closes the screen.
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.messages.MessagesAdapter;
import app.messages.SaveDraftCoroutine;
import app.messages.SchoolServiceAdapter;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import sessions.SessionPoint;

public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HeaderClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                SchoolServiceAdapter adapter = (SchoolServiceAdapter) owner;
                SchoolServicePerformActivity activity = adapter.activity;
                SchoolServicePerformModel model = (SchoolServicePerformModel) adapter.viewModel.tokenState.getValue();
                if (model != null) {
                    StoreProvider.store.getClass();
                    AppStore.prefs = new SelectedTarget(model.serviceId + "-" + model.serviceType + "-" + model.serviceStatus, model.schoolId);
                }
                activity.showSessions(Arrays.<SessionPoint>asList(activity.getStartPoint(), activity.getEndPoint()));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SaveDraftCoroutine(activity, null));
                adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                MessagesAdapter adapter = (MessagesAdapter) owner;
                adapter.navController.popBackStack();
                return;
            }
            case 7: {
                // ServiceDetailsActivity's back button.
                ((ir.velbezo.app.ui.ServiceDetailsActivity) owner).finish();
                return;
            }
            case 8: {
                ((ir.velbezo.app.ui.ServiceEventActivity) owner).finish();
                return;
            }
            default:
                throw new IllegalStateException("click kind " + kind + " is not built");
        }
    }
}
