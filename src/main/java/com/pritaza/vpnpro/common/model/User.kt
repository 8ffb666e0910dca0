/*
 * Holds one user record whose uuid stays fixed after construction.
 */
package com.pritaza.vpnpro.common.model

/**
 * Generated equals and hashCode cover all four properties, mutable ones included.
 */
data class User(
    var id: String,
    val uuid: String,
    var type: Int,
    var showAds: Boolean
)
