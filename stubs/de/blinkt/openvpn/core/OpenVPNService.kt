// Stand-in for OpenVPN's OpenVPNService: the connection state and traffic figures its callers read.
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale

/**
 * An object, not a class, because VpnFragment reads X and Y inside `OpenVPNService.run { }`. The
 * fields are static for the Java callers.
 */
object OpenVPNService {

    /** Connection state, "CONNECTED" or "DISCONNECTED". */
    @Volatile @JvmField var T: String = "DISCONNECTED"

    /** Id of the current connection, new for each one. */
    @Volatile @JvmField var W: String = ""

    /** Bytes downloaded (X) and uploaded (Y), and the same as text: upload (U) and download (V). */
    @Volatile @JvmField var X: Long = 0
    @Volatile @JvmField var Y: Long = 0
    @Volatile @JvmField var U: String = formatBytes(0)
    @Volatile @JvmField var V: String = formatBytes(0)

    /** Sets the state and tells the "connectionState" receivers. */
    @JvmStatic
    fun updateState(context: Context, state: String) {
        T = state
        U = formatBytes(Y)
        V = formatBytes(X)
        val intent = Intent("connectionState")
        intent.putExtra("state", state)
        intent.putExtra("upload", U)
        intent.putExtra("download", V)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun formatBytes(bytes: Long): String {
        if (bytes < 1024) {
            return "$bytes B"
        }
        val unit = (Math.log(bytes.toDouble()) / Math.log(1024.0)).toInt()
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024.0, unit.toDouble()), "kMGTPE"[unit - 1])
    }
}
