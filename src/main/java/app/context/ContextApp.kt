package app.context

import com.pritaza.vpnpro.common.MyApp

/** The application, set as MyApp.instance at the start of MyApp.onCreate. */
fun MyApp.Companion.getContextApp(): MyApp = MyApp.instance
