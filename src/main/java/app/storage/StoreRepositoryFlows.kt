package app.storage

import androidx.datastore.preferences.core.edit
import app.datastore.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import remote.dto.models.CurrentStation
import remote.dto.models.CurrentStudent
import remote.dto.models.SelectedTarget

/*
 * The settings DataStore's members that the services list's collector (ServicesListCollector) reads on
 * StoreRepository beside its flags: the stored selection's flows (null while none is stored) and its removal.
 */

/** The stored selected target (saveSelectedTarget). */
fun StoreRepository.selectedTargetFlow(): Flow<SelectedTarget?> = context.dataStore.data.map { preferences ->
    (preferences[selectedTargetKey] as String?)?.let { getSettings().fromJson(it, SelectedTarget::class.java) }
}

/** The stored current station (saveCurrentStation). */
@Suppress("UNCHECKED_CAST")
fun StoreRepository.currentStationFlow(): Flow<CurrentStation?> = createStationDao() as Flow<CurrentStation?>

/** The stored current student (saveCurrentStudent). */
@Suppress("UNCHECKED_CAST")
fun StoreRepository.currentStudentFlow(): Flow<CurrentStudent?> = createStudentDao() as Flow<CurrentStudent?>

/** Drops the stored selection: the selected target, the current station and the current student. */
suspend fun StoreRepository.clearSelectedService() {
    context.dataStore.edit {
        it.remove(selectedTargetKey)
        it.remove(currentStationKey)
        it.remove(currentStudentKey)
    }
}
