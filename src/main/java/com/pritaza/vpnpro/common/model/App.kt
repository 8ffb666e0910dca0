/*
 * Row describing one app, whose type holds INSTALLED or SYSTEM from the companion.
 */
package com.pritaza.vpnpro.common.model

import android.graphics.drawable.Drawable

data class App(
    val name: String,
    val icon: Drawable,
    val type: Int,
    val packageName: String
) {
    companion object {
        const val INSTALLED = 0
        const val SYSTEM = 1
    }
}
