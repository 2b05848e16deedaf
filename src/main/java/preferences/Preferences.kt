/*
 * Runs a caller's in-place edit as one DataStore update and returns the stored result.
 */
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return updateData { preferences ->
        val mutablePreferences = MutablePreferences(preferences.asMap().toMutableMap(), false)
        transform(mutablePreferences)
        mutablePreferences
    }
}
