/*
 * Keeps the app's settings in a preferences DataStore under eight named keys. Boolean flags are
 * written as they are. Stations, students and the selected target are first turned into JSON
 * strings with a Gson that is built once and then reused. Every save method follows the same two
 * steps: serialize, then hand the store and a new write block to b2.d_2.j. It then returns either
 * the suspension marker or Unit. Readers get StoreFlow objects over the store's data flow, each
 * tagged with an integer kind from 0 to 3.
 */
package app.storage;

import app.datastore.DataStores;
import ir.velbezo.app.SCabApp;
import remote.dto.models.CurrentStation;
import remote.dto.models.CurrentStudent;
import remote.dto.models.SelectedTarget;

import java.util.List;

public final class StoreRepository {
    /**
     * Used only to look up the DataStore, which is done afresh in every method.
     */
    public final SCabApp context;
    /**
     * These names identify the stored entries; if one is renamed, values saved under the old name
     * are no longer reached through this key.
     */
    public final androidx.datastore.preferences.core.Preferences.Key serviceStartedKey;
    public final androidx.datastore.preferences.core.Preferences.Key studentAutoKey;
    public final androidx.datastore.preferences.core.Preferences.Key stationAutoKey;
    public final androidx.datastore.preferences.core.Preferences.Key studentListKey;
    public final androidx.datastore.preferences.core.Preferences.Key stationListKey;
    public final androidx.datastore.preferences.core.Preferences.Key currentStudentKey;
    public final androidx.datastore.preferences.core.Preferences.Key currentStationKey;
    public final androidx.datastore.preferences.core.Preferences.Key selectedTargetKey;
    /**
     * Holds the Gson from DefaultSettingsFactory, created on the first getSettings call and shared
     * by all later saves.
     */
    public final kotlin.Lazy settings;

    public StoreRepository(SCabApp context) {
        X7.h_2.e(context, "context");
        this.context = context;
        this.serviceStartedKey = new androidx.datastore.preferences.core.Preferences.Key("is_service_started");
        this.studentAutoKey = new androidx.datastore.preferences.core.Preferences.Key("is_student_auto");
        this.stationAutoKey = new androidx.datastore.preferences.core.Preferences.Key("is_station_auto");
        this.studentListKey = new androidx.datastore.preferences.core.Preferences.Key("student_list");
        this.stationListKey = new androidx.datastore.preferences.core.Preferences.Key("station_list");
        this.currentStudentKey = new androidx.datastore.preferences.core.Preferences.Key("current_student");
        this.currentStationKey = new androidx.datastore.preferences.core.Preferences.Key("current_station");
        this.selectedTargetKey = new androidx.datastore.preferences.core.Preferences.Key("selected_target");
        this.settings = kotlin.LazyKt.lazy(DefaultSettingsFactory.INSTANCE);
    }

    /**
     * Each call wraps the current data flow in a new StoreFlow; kind 0 here, 1 for students, 2 for
     * sessions, 3 for the selected target.
     */
    public final StoreFlow createStationDao() {
        return new StoreFlow(DataStores.getDataStore(this.context).getData(), this, 0);
    }

    public final StoreFlow createStudentDao() {
        return new StoreFlow(DataStores.getDataStore(this.context).getData(), this, 1);
    }

    public final com.google.gson.Gson getSettings() {
        // The cast holds as long as DefaultSettingsFactory returns a Gson.
        Object value = this.settings.getValue();
        X7.h_2.d(value, "getValue(...)");
        return (com.google.gson.Gson) value;
    }

    public final StoreFlow createSessionDao() {
        return new StoreFlow(DataStores.getDataStore(this.context).getData(), this, 2);
    }

    public final StoreFlow createFlowDao() {
        kotlinx.coroutines.flow.Flow data = DataStores.getDataStore(this.context).getData();
        // Same kind 2 as createSessionDao, except the data flow first passes through
        // StoreFlow.catchReadErrors.
        kotlinx.coroutines.flow.Flow flow = StoreFlow.catchReadErrors(data);
        return new StoreFlow(flow, this, 2);
    }

    public final Object saveCurrentStation(CurrentStation currentStation, kotlin.coroutines.Continuation continuation) {
        // Gson turns a null station into the text "null", and that text is stored as it is.
        String json = getSettings().toJson(currentStation);
        // The write block gets a null continuation; i later gives each run its own.
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStationSession(this, json, null), continuation);
        // When the write suspends, the marker is passed up so the caller suspends too; otherwise
        // the call finishes with Unit.
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    /**
     * Unlike the other save methods, this one takes a P7.c_2 rather than a plain Continuation.
     */
    public final Object saveCurrentStudent(CurrentStudent currentStudent, P7.c_2 continuation) {
        String json = getSettings().toJson(currentStudent);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveCurrentStudentSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object setServiceStarted(boolean z2, kotlin.coroutines.Continuation continuation) {
        // The boolean goes straight into the write block, with no Gson step.
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveServiceStartedSession(this, z2, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object saveSelectedTarget(SelectedTarget selectedTarget, kotlin.coroutines.Continuation continuation) {
        String json = getSettings().toJson(selectedTarget);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveSelectedTargetSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object setStationAuto(boolean z2, kotlin.coroutines.Continuation continuation) {
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStationAutoSession(this, z2, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object saveStationList(List list, kotlin.coroutines.Continuation continuation) {
        // The list becomes a single JSON array string; an empty list is stored as "[]".
        String json = getSettings().toJson(list);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStationListSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object setStudentAuto(boolean z2, kotlin.coroutines.Continuation continuation) {
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStudentAutoFlagSession(this, z2, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    /**
     * Works like saveStationList, writing under student_list instead.
     */
    public final Object saveStudentList(List list, kotlin.coroutines.Continuation continuation) {
        String json = getSettings().toJson(list);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStudentListSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    /** The stored selected target (null while none is saved), as a flow of the preferences. */
    public final StoreFlow getSelectedTarget() {
        // Kind 3 of StoreFlow.
        return new StoreFlow(DataStores.getDataStore(this.context).getData(), this, 3);
    }
}
