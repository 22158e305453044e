@file:JvmName("DataStores")

package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences DataStore (one per process, like every preferencesDataStore). Java
 * reads it as DataStores.getDataStore(context).
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
