/*
 * Sets up process-wide services when the application starts. onCreate stores the instance and
 * chooses a connectivity monitor by API level. It then initializes the context holder and the ads
 * SDK, and creates the purchase, server, app, update, billing and ads managers. All of these live
 * in companion lateinit fields, so reading one before onCreate assigns it throws
 * UninitializedPropertyAccessException.
 */
package com.pritaza.vpnpro.common

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build

import androidx.emoji2.text.BillingManager

import app.control.AppManager
import app.billing.PurchaseStore
import app.billing.ServerApi

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.measurement.AdsManager

import app.context.getContextApp

import app.ui.IntValueHolder

import core.UpdateManager

import startup.ContextInitializer

import connectivity.LegacyNetworkMonitor
import connectivity.NetworkCallbackMonitor

import connectivity.ConnectivityProvider

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()

        instance = this

        val context = getContextApp()

        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 24 (N) and above get the callback-based monitor; older devices get the legacy one,
        // which also needs the context.
        connectivityProvider =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                NetworkCallbackMonitor(connectivityManager)
            else
                LegacyNetworkMonitor(context, connectivityManager)

        ContextInitializer.initialize(getContextApp())

        MobileAds.initialize(getContextApp(), IntValueHolder(1))

        customPurchaseManager = PurchaseStore()
        apiManager = ServerApi()
        appManager = AppManager()
        updateManager = UpdateManager()

        billingManager = BillingManager()
        adsManager = AdsManager(10)
    }

    companion object {
        lateinit var connectivityProvider: ConnectivityProvider

        lateinit var instance: MyApp
        lateinit var contextApp: MyApp

        lateinit var apiManager: ServerApi
        /**
         * Alias that reads apiManager on each access, so it fails the same way until onCreate has
         * assigned it.
         */
        val serverApi get() = apiManager
        lateinit var appManager: AppManager
        lateinit var updateManager: UpdateManager
        lateinit var customPurchaseManager: PurchaseStore
        lateinit var adsManager: AdsManager
        lateinit var billingManager: BillingManager
    }
}
