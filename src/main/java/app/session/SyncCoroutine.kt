/*
 * Empties the app DataStore reached through the settings store's context.
 */
package app.session

import androidx.datastore.preferences.core.edit
import app.datastore.dataStore

suspend fun syncCoroutine(sessionManager: SessionManager) {
  sessionManager.settingsDataStore.context.dataStore.edit { it.clear() }
}
