/*
 * Builds the preference store through SharedPrefsStoreProvider as the app does and checks its
 * defaults, an English language and an empty service charge, then that its writes reach the
 * shared-preferences file under the expected keys.
 */
package app.data.prefs

import android.content.Context
import app.di.provider.AppModule
import app.di.provider.PreferenceKeyFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPrefsStoreTest {
    @Test
    fun storeDefaultsToEnglishAndWritesTheAppsPreferenceFile() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Both dependencies are passed as suppliers; the string comes from PreferenceKeyFactory
        // with a plain AppModule.
        val store = SharedPrefsStoreProvider({ context }, { PreferenceKeyFactory(AppModule()).get() as String })
            .get() as Preferences
        assertEquals("en", store.language)
        assertEquals("", store.getString("pref_key_service_charge"))
        store.language = "bn"
        store.putString("pref_key_company_name", "Corner shop")
        store.setLoggedIn(true)
        // Reading the file directly, not through the store, shows the values were persisted.
        val file = context.getSharedPreferences("pref_ai_pos_offline", Context.MODE_PRIVATE)
        assertEquals("bn", file.getString("pref_key_app_language", null))
        assertEquals("Corner shop", file.getString("pref_key_company_name", null))
        assertTrue(file.getBoolean("pref_key_logged_in", false))
    }
}
