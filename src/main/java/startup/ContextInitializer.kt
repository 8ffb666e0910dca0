/*
 * Sets the global MyApp.contextApp. @JvmStatic lets Java call initialize without going through
 * INSTANCE, and each call overwrites the previous value.
 */
package startup

import com.pritaza.vpnpro.common.MyApp

/** Publishes the application as MyApp.contextApp, which TypedDelegate.getContextApp and the screens read. */
object ContextInitializer {
    @JvmStatic
    fun initialize(app: MyApp) {
        MyApp.contextApp = app
    }
}
