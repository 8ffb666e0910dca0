package com.pritaza.vpnpro.common

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build

import androidx.emoji2.text.s

import billing.NotificationHelper
import app.billing.PurchaseStore
import app.billing.ServerApi

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.measurement.m3_2

import appcontext.getContextApp

import app.ui.IntValueHolder

import purchase.PurchaseManager

import startup.ContextInitializer

import connectivity.LegacyNetworkMonitor
import connectivity.NetworkCallbackMonitor

import network.NetworkMonitor

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Assigned first so any later step of onCreate that reads MyApp.instance finds it set.
        instance = this

        val context = getContextApp()

        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 24 (N) and above use the callback-based monitor; older versions get the legacy one,
        // which also needs the context.
        networkMonitor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                NetworkCallbackMonitor(connectivityManager)
            else
                LegacyNetworkMonitor(context, connectivityManager)

        ContextInitializer.initialize(getContextApp())

        MobileAds.a(getContextApp(), IntValueHolder(1))

        sessionStore = PurchaseStore()
        serverRepository = ServerApi()
        purchaseManager = PurchaseManager()
        notificationHelper = NotificationHelper()

        emojiInitializer = s()
        analyticsLogger = m3_2(10)
    }

    /**
     * These are only assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var networkMonitor: NetworkMonitor

        lateinit var instance: MyApp

        lateinit var serverRepository: ServerApi
        lateinit var notificationHelper: NotificationHelper
        lateinit var purchaseManager: PurchaseManager
        lateinit var sessionStore: PurchaseStore
        lateinit var analyticsLogger: m3_2
        lateinit var emojiInitializer: s
    }
}
