package app.di;

import app.ui.handlers.ActivityEntryPoint;
import app.ui.handlers.ActivityHandler;
import app.ui.handlers.ContractorFragmentInjector;
import app.ui.handlers.EmptyMarker;
import app.ui.handlers.FormListener;
import app.ui.handlers.ItemClickListener;
import app.ui.handlers.ListItemMarker;
import app.ui.handlers.Marker;
import app.ui.handlers.MarkerInterface;
import app.ui.handlers.MarkerInterface2;
import app.ui.handlers.RefreshListener;
import app.ui.handlers.RequestCallback;
import app.ui.handlers.ResultListener;
import app.ui.handlers.ScreenMarker;
import app.ui.handlers.ServiceDetailsComponent;
import app.ui.handlers.ServiceDetailsEntryPoint;
import app.ui.handlers.ServiceSelectionListener;
import app.ui.handlers.ShowListener;
import app.ui.handlers.StateHandler;
import app.ui.handlers.Tagged;
import app.ui.handlers.ViewDriverPhotoDocsFragmentInjector;
import app.ui.handlers.ViewHandler;
import app.ui.handlers.ViewVehiclePhotoDocsFragmentInjector;

/**
 * Implements many interfaces yet declares no members of its own beyond the application component.
 * It is the fragments' component (what BaseHiltFragment calls FragmentComponentImpl), built by
 * ServiceComponent.fragmentComponentBuilder.
 */
public final class ActivityComponent implements R5.a, ShowListener, ActivityHandler, RequestCallback, ServiceDetailsEntryPoint, Tagged, FormListener, ListItemMarker, Marker, ScreenMarker, ResultListener, StateHandler, EmptyMarker, MarkerInterface, MarkerInterface2, RefreshListener, ServiceDetailsComponent, ServiceSelectionListener, ViewHandler, ActivityEntryPoint, ItemClickListener, ContractorFragmentInjector, ViewDriverPhotoDocsFragmentInjector, ViewVehiclePhotoDocsFragmentInjector, handlers.FragmentEntryPoint, handlers.UploadPhotoEntryPoint, dagger.hilt.android.components.FragmentComponent {

    public final ApplicationComponent singletonComponent;

    /** The application component under the name the support tickets screen's injection reads it by. */
    public ApplicationComponent getAppComponent() {
        return singletonComponent;
    }

    /**
     * serviceComponent is accepted but never stored; only the application (singleton) component is kept.
     */
    public ActivityComponent(ApplicationComponent applicationComponent, ServiceComponent serviceComponent) {
        this.singletonComponent = applicationComponent;
    }
}
