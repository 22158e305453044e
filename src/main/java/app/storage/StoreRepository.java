package app.storage;

import app.datastore.DataStores;
import ir.velbezo.app.SCabApp;
import remote.dto.models.CurrentStation;
import remote.dto.models.CurrentStudent;
import remote.dto.models.SelectedTarget;

import java.util.List;

/**
 * Reads and writes preference values through the DataStore that DataStores returns for the app
 * context.
 */
public final class StoreRepository {
    public final SCabApp context;
    public final f0.d_2 serviceStartedKey;
    public final f0.d_2 studentAutoKey;
    public final f0.d_2 stationAutoKey;
    public final f0.d_2 studentListKey;
    public final f0.d_2 stationListKey;
    public final f0.d_2 currentStudentKey;
    public final f0.d_2 currentStationKey;
    public final f0.d_2 selectedTargetKey;
    public final J7.l_2 settings;

    public StoreRepository(SCabApp context) {
        X7.h_2.e(context, "context");
        this.context = context;
        // Each key is built from its string name. If a name changes, values saved under the old
        // name are no longer found through that key.
        this.serviceStartedKey = new f0.d_2("is_service_started");
        this.studentAutoKey = new f0.d_2("is_student_auto");
        this.stationAutoKey = new f0.d_2("is_station_auto");
        this.studentListKey = new f0.d_2("student_list");
        this.stationListKey = new f0.d_2("station_list");
        this.currentStudentKey = new f0.d_2("current_student");
        this.currentStationKey = new f0.d_2("current_station");
        this.selectedTargetKey = new f0.d_2("selected_target");
        // The serializer comes from DefaultSettingsFactory and is read only through getSettings().
        this.settings = new J7.l_2(DefaultSettingsFactory.INSTANCE);
    }

    /**
     * The three StoreFlow readers differ only in the last int: 0 here, 1 for students, 2 for
     * sessions.
     */
    public final StoreFlow createStationDao() {
        return new StoreFlow(((c0.h_2) DataStores.getDataStore(this.context).s).o(), this, 0);
    }

    public final StoreFlow createStudentDao() {
        return new StoreFlow(((c0.h_2) DataStores.getDataStore(this.context).s).o(), this, 1);
    }

    /**
     * The cast matches the w5.e_2 that DefaultSettingsFactory returns.
     */
    public final w5.e_2 getSettings() {
        Object value = this.settings.getValue();
        X7.h_2.d(value, "getValue(...)");
        return (w5.e_2) value;
    }

    public final StoreFlow createSessionDao() {
        return new StoreFlow(((c0.h_2) DataStores.getDataStore(this.context).s).o(), this, 2);
    }

    /**
     * Unlike the StoreFlow readers, this one first wraps the data in k8.k with a c0.q_2 handler.
     */
    public final k8.p_2 createFlowDao() {
        k8.c_2 data = ((c0.h_2) DataStores.getDataStore(this.context).s).o();
        c0.q_2 handler = new c0.q_2(3, null, 2);
        k8.k flow = new k8.k(data, handler);
        return new k8.p_2(flow, this, 2);
    }

    /**
     * Serializes to JSON before the write starts, so a serialization failure means nothing is
     * written. The method returns the suspend marker if the write suspends, and unit otherwise.
     */
    public final Object saveCurrentStation(CurrentStation currentStation, P7.c_2 continuation) {
        String json = getSettings().f(currentStation);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStationSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object saveCurrentStudent(CurrentStudent currentStudent, P7.c_2 continuation) {
        String json = getSettings().f(currentStudent);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveCurrentStudentSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    /**
     * Boolean flags are written directly and skip the JSON step.
     */
    public final Object setServiceStarted(boolean z2, N7.d_2 continuation) {
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveServiceStartedSession(this, z2, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object saveSelectedTarget(SelectedTarget selectedTarget, N7.d_2 continuation) {
        String json = getSettings().f(selectedTarget);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveSelectedTargetSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object setStationAuto(boolean z2, P7.i_2 continuation) {
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStationAutoSession(this, z2, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    /**
     * The whole list is serialized into one JSON string under a single key.
     */
    public final Object saveStationList(List list, P7.c_2 continuation) {
        String json = getSettings().f(list);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStationListSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object setStudentAuto(boolean z2, N7.d_2 continuation) {
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStudentAutoFlagSession(this, z2, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }

    public final Object saveStudentList(List list, P7.c_2 continuation) {
        String json = getSettings().f(list);
        Object result = b2.d_2.j(DataStores.getDataStore(this.context), new SaveStudentListSession(this, json, null), continuation);
        return result == O7.a.COROUTINE_SUSPENDED ? result : J7.x_2.a;
    }
}
