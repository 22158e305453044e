/*
 * Collects flow values for ServiceEventActivity and turns them into screen updates, with kind
 * deciding what it collects. Kinds 0 and 1 follow streams of StorageState: each recognised state
 * posts a ServiceEventRunnable to the UI thread, a result is forwarded to the activity's
 * StatusViewModel and an error reaches handleError. Any other kind receives a ServiceEventModel
 * and fills in the duration, maximum speed and event list views from it. emit returns Unit to the
 * flow, and the activity's lateinit-style fields must be set before the matching values arrive, or
 * the collector throws.
 */
package app.service;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ServiceEventBinding;
import app.messages.ItemListAdapter;
import app.remote.StatusViewModel;
import app.storage.ErrorState;
import app.storage.ErrorStateB;
import app.storage.ObjectStateH;
import app.storage.IdleState;
import app.storage.LoadingState;
import app.storage.ResultStateA;
import app.storage.StorageState;
import ir.velbezo.app.ui.ServiceEventActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import remote.dto.models.ServiceEventModel;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ServiceEventObserver implements FlowCollector {
    public final int kind;
    public final ServiceEventActivity activity;

    public ServiceEventObserver(ServiceEventActivity serviceEventActivity, int i) {
        this.kind = i;
        this.activity = serviceEventActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // kind is fixed at construction, so one collector handles only one type of value; feeding
        // it a flow of another type fails with ClassCastException at the first cast.
        int i = this.kind;
        ServiceEventActivity serviceEventActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kind 0 maps states to runnable kinds: LoadingState or ObjectStateH to 0,
            // ResultStateA to 1, ErrorState or ErrorStateB to 2 and ObjectStateF to 3; the tests
            // run in that order.
            case 0:
                StorageState storageState = (StorageState) obj;
                if (storageState instanceof LoadingState || storageState instanceof ObjectStateH) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 0));
                } else if (storageState instanceof ResultStateA) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 1));
                    // The runnable is posted before the view model is checked, so a missing
                    // serviceEventViewModel throws UninitializedPropertyAccessException only after
                    // runnable 1 is already queued.
                    StatusViewModel statusViewModel = serviceEventActivity.serviceEventViewModel;
                    if (statusViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceEventViewModel");
                        throw null;
                    }
                    // The ResultStateA's payload goes on to statusState under this collector's
                    // continuation; the collector itself still returns Unit.
                    statusViewModel.statusState.emit(((ResultStateA) storageState).result, continuation);
                } else if (storageState instanceof ErrorState || storageState instanceof ErrorStateB) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 2));
                    // ErrorStateB keeps its message in error and ErrorState in model; the subtype
                    // test picks the field, so both feed the same checks.
                    Object message = storageState instanceof ErrorStateB ? ((ErrorStateB) storageState).error : ((ErrorState) storageState).model;
                    // The three named codes and every other message all end in the same
                    // handleError call with the message unchanged.
                    if (Intrinsics.areEqual(message, "internalServerError")) {
                        serviceEventActivity.handleError(message);
                        return unit;
                    }
                    if (Intrinsics.areEqual(message, "invalidToken")) {
                        serviceEventActivity.handleError(message);
                        return unit;
                    }
                    if (Intrinsics.areEqual(message, "unknownError")) {
                        serviceEventActivity.handleError(message);
                        return unit;
                    }
                    serviceEventActivity.handleError(message);
                    return unit;
                } else if (storageState instanceof app.storage.ObjectStateF) {
                    // ObjectStateF (no events) only posts a UI update. A StorageState of any other subtype is
                    // ignored.
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 3));
                }
                return unit;
            // Kind 1 mirrors kind 0 for a second stream, posting runnables 4 to 7 where kind 0
            // posts 0 to 3.
            case 1:
                StorageState storageState2 = (StorageState) obj;
                if (storageState2 instanceof LoadingState || storageState2 instanceof ObjectStateH) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 4));
                } else if (storageState2 instanceof ResultStateA) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 5));
                    StatusViewModel statusViewModel2 = serviceEventActivity.serviceEventViewModel;
                    if (statusViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceEventViewModel");
                        throw null;
                    }
                    statusViewModel2.statusState.emit(((ResultStateA) storageState2).result, continuation);
                } else if (storageState2 instanceof ErrorState || storageState2 instanceof ErrorStateB) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 6));
                    Object message2 = storageState2 instanceof ErrorStateB ? ((ErrorStateB) storageState2).error : ((ErrorState) storageState2).model;
                    if (Intrinsics.areEqual(message2, "internalServerError")) {
                        serviceEventActivity.handleError(message2);
                        return unit;
                    }
                    if (Intrinsics.areEqual(message2, "invalidToken")) {
                        serviceEventActivity.handleError(message2);
                        return unit;
                    }
                    if (Intrinsics.areEqual(message2, "unknownError")) {
                        serviceEventActivity.handleError(message2);
                        return unit;
                    }
                    serviceEventActivity.handleError(message2);
                    return unit;
                } else if (storageState2 instanceof app.storage.ObjectStateF) {
                    serviceEventActivity.runOnUiThread(new ServiceEventRunnable(serviceEventActivity, 7));
                }
                return unit;
            default:
                // A null model is skipped and the views keep whatever they showed before.
                ServiceEventModel serviceEventModel = (ServiceEventModel) obj;
                if (serviceEventModel != null) {
                    // Every view access re-reads serviceEventBinding and throws
                    // UninitializedPropertyAccessException if it has not been set yet.
                    ServiceEventBinding serviceEventBinding = serviceEventActivity.serviceEventBinding;
                    if (serviceEventBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                        throw null;
                    }
                    ((TextView) serviceEventBinding.durationText).setText(serviceEventModel.serviceDuration);
                    ServiceEventBinding serviceEventBinding2 = serviceEventActivity.serviceEventBinding;
                    if (serviceEventBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                        throw null;
                    }
                    Context applicationContext = serviceEventActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The device language is only the fallback for when no language was stored
                    // under "Locale.Helper.Selected.Language".
                    String language = Locale.getDefault().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                    String str;
                    // Only a stored or fallback language of exactly "fa" gives the Persian
                    // kilometres-per-hour text; for example a maximum of 80 with "en" shows "80
                    // km/h".
                    if (String.valueOf(PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("Locale.Helper.Selected.Language", language)).equals("fa")) {
                        // The speed value is appended as it is, with no rounding or formatting.
                        str = serviceEventModel.driverMaxSpeedKmph + " کیلومتر بر ساعت";
                    } else {
                        str = serviceEventModel.driverMaxSpeedKmph + " km/h";
                    }
                    ((TextView) serviceEventBinding2.speedText).setText(str);
                    // eventItems must be non-null: casting null to Collection passes, but isEmpty
                    // below then throws NullPointerException.
                    List eventItems = serviceEventModel.eventItems;
                    // A non-empty list hides the empty text (8 is View.GONE) and shows the list (0
                    // is View.VISIBLE) with a fresh ItemListAdapter; an empty list does the
                    // reverse and leaves the adapter as it was.
                    if (!((Collection) eventItems).isEmpty()) {
                        ServiceEventBinding serviceEventBinding3 = serviceEventActivity.serviceEventBinding;
                        if (serviceEventBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                            throw null;
                        }
                        ((TextView) serviceEventBinding3.emptyText).setVisibility(8);
                        ServiceEventBinding serviceEventBinding4 = serviceEventActivity.serviceEventBinding;
                        if (serviceEventBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                            throw null;
                        }
                        ((RecyclerView) serviceEventBinding4.eventList).setVisibility(0);
                        ItemListAdapter itemListAdapter = new ItemListAdapter(eventItems);
                        ServiceEventBinding serviceEventBinding5 = serviceEventActivity.serviceEventBinding;
                        if (serviceEventBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) serviceEventBinding5.eventList;
                        recyclerView.getContext();
                        // Orientation 1 is LinearLayoutManager.VERTICAL; each emission with items
                        // sets a new layout manager and adapter, replacing those from the previous
                        // one.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                        linearLayoutManager.setOrientation(1);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(itemListAdapter);
                    } else {
                        ServiceEventBinding serviceEventBinding6 = serviceEventActivity.serviceEventBinding;
                        if (serviceEventBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                            throw null;
                        }
                        ((TextView) serviceEventBinding6.emptyText).setVisibility(0);
                        ServiceEventBinding serviceEventBinding7 = serviceEventActivity.serviceEventBinding;
                        if (serviceEventBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceEventBinding");
                            throw null;
                        }
                        ((RecyclerView) serviceEventBinding7.eventList).setVisibility(8);
                    }
                }
                return unit;
        }
    }
}
