/*
 * Holds one server entry built from a JSON object and identified only by its id; saveDraft writes
 * a single copy as Gson JSON under "KEY_SERVER" through s, and getDraft reads that key back, so
 * each save replaces the last one.
 */
package com.pritaza.vpnpro.domain.model

import com.google.gson.Gson
import app.util.ViewFinder as s
import org.json.JSONObject

data class Server(
    val id: String,
    val country: String?,
    val ovpn: String?,
    val type: String?,
    val recommend: Boolean?,
    val state: String?,
    val countryCode: String?
) {
    /**
     * Only id is compared, so two entries with the same id but a different country or ovpn count
     * as equal, and hashCode uses id to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Server) {
            return other.id == this.id
        }

        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun saveDraft() {
        val gson = Gson()
        s.putString("KEY_SERVER", gson.toJson(this))
    }

    companion object {
        /**
         * getString throws when any key other than "recommend" is missing, while optBoolean gives
         * false for a missing "recommend".
         */
        fun fromJSONArray(json: JSONObject): Server {
            return Server(
                id = json.getString("id"),
                country = json.getString("country"),
                ovpn = json.getString("ovpn"),
                type = json.getString("type"),
                recommend = json.optBoolean("recommend"),
                state = json.getString("state"),
                countryCode = json.getString("country_code"),
            )
        }

        // Restores the server stored by saveDraft, or null if nothing was stored.
        fun getDraft(): Server? {

            val gson = Gson()
            return gson.fromJson(s.getString("KEY_SERVER"), Server::class.java)

        }

    }
}
