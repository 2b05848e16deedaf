/*
 * Wraps a preferences DataStore, forwarding everything to the delegate except updateData, which
 * also sets b on whatever the caller's transform returns.
 */
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate {

    override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences
    ): Preferences = delegate.updateData {
        // The transform must return MutablePreferences, or this cast throws inside the update.
        transform.invoke(it).also { updated ->
            (updated as MutablePreferences).b.set(true)
        }
    }
}
