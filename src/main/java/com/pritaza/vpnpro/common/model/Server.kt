/*
 * Server model that can be parsed from a JSONObject and kept as a single draft, stored as JSON in
 * SecurePrefs under one key. saveDraft overwrites the draft, getDraft reads it back and
 * removeDraft deletes it.
 */
package com.pritaza.vpnpro.common.model

import org.json.JSONObject

import com.google.gson.reflect.TypeToken

import prefs.SecurePrefs

import json.JsonHelper

data class Server(
    val id: String,
    val country: String,
    val countryCode: String,
    val state: String?,
    var ovpn: String?,
    val type: Int,
    val priority: Int,
    val recommend: Boolean
) {

    /**
     * Identity is the id alone, so two servers that differ only in ovpn or priority are equal and
     * collapse to one in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Server)
            return other.id == id
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        const val FREE = 0
        const val ULTRA = 1

        /**
         * Each key except recommend is read with get*, which throws JSONException when the key is
         * missing; recommend uses optBoolean and becomes false when absent.
         */
        fun fromJSONObject(json: JSONObject): Server {
            val id = json.getString("id")
            val country = json.getString("country")
            val countryCode = json.getString("countryCode")
            val state = json.getString("state")
            val ovpn = json.getString("ovpn")
            val type = json.getInt("type")
            val priority = json.getInt("priority")
            val recommend = json.optBoolean("recommend")

            return Server(
                id,
                country,
                countryCode,
                state,
                ovpn,
                type,
                priority,
                recommend
            )
        }

        fun getDraft(): Server? {
            val jsonHelper = JsonHelper()
            val json = SecurePrefs.loadString("KEY_SERVER_CONFIG")
            // Returns null when no draft has been saved.
            return if (json != null)
                Server::class.java.cast(jsonHelper.fromJson(json, TypeToken.get(Server::class.java)))
            else null
        }

        fun removeDraft() = SecurePrefs.remove("KEY_SERVER_CONFIG")
    }

    fun saveDraft() {
        val jsonHelper = JsonHelper()
        val json = jsonHelper.toJson(this)
        SecurePrefs.saveString("KEY_SERVER_CONFIG", json)
    }
}
