package app.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import remote.dto.models.CurrentStation
import remote.dto.models.CurrentStudent
import remote.dto.models.StudentModel
import java.io.IOException
import remote.dto.models.SelectedTarget

/**
 * Reads StoreRepository's values out of the preferences flow. kind 0 emits the current station,
 * 1 the current student (null while none is saved), 2 each student of the saved student list, 3 the selected target
 * (null while none is saved).
 */
class StoreFlow(
    private val source: Flow<Preferences>,
    private val repository: StoreRepository,
    private val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { preferences ->
            val settings = repository.getSettings()
            when (kind) {
                0 -> collector.emit(
                    (preferences[repository.currentStationKey] as String?)?.let { settings.fromJson(it, CurrentStation::class.java) }
                )
                1 -> collector.emit(
                    (preferences[repository.currentStudentKey] as String?)?.let { settings.fromJson(it, CurrentStudent::class.java) }
                )
                3 -> collector.emit(
                    (preferences[repository.selectedTargetKey] as String?)?.let { settings.fromJson(it, SelectedTarget::class.java) }
                )
                else -> (preferences[repository.studentListKey] as String?)
                    ?.let { settings.fromJson(it, Array<StudentModel>::class.java) }
                    ?.forEach { collector.emit(it) }
            }
        }
    }

    companion object {
        /**
         * A failed read (IOException) counts as empty preferences; other errors pass on.
         */
        @JvmStatic
        fun catchReadErrors(flow: Flow<Preferences>): Flow<Preferences> =
            flow.catch { if (it is IOException) emit(emptyPreferences()) else throw it }
    }
}
