/*
 * Runs the VPN tab: the connect button, the chosen server and the traffic counters, all driven by
 * OpenVPNService. A tap on connect goes through connect. It either fetches the server's profile
 * behind a loading dialog, or decodes it, builds and launches an OpenVPN profile and then runs a
 * progress animation. State changes arrive from a local broadcast, registered from onResume to
 * onPause, and from the EventBus handlers. Both paths end in updateConnectionState, which maps the
 * state onto the label, the progress bar and the logo. The logoState field is shared by these
 * paths: while it is WAITING_STATE, a disconnected update is ignored until onVpnInfoEvent clears
 * it.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pritaza.vpnpro.`R$drawable`
import com.pritaza.vpnpro.`R$raw`
import com.pritaza.vpnpro.`R$string`
import com.pritaza.vpnpro.common.MyApp
import com.pritaza.vpnpro.common.model.Server
import com.pritaza.vpnpro.databinding.FragmentVpnBinding
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper

import app.billing.ServerApi
import app.billing.FetchServerByIdLambda
import app.billing.ApiResponseLambda
import app.dialog.LoadingDialogFragment
import app.event.ActionEvent
import app.event.AdsEvent
import app.registry.ScreenRegistry
import app.control.AppManager
import helper.DialogHelper
import app.ui.serverlist.ServerListFragment
import app.ui2.AppListFragment
import app.util.ViewFinder as AppUtils
import app.vpn.VpnInfoEvent

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VpnFragment : Fragment() {

    /**
     * Logo states held in logoState; setLogoState matches them by their literal values 2, 0 and 1.
     */
    companion object {
        const val INITIAL_STATE = 0
        private const val WAITING_STATE = 1
        private const val CONNECTED_STATE = 2
    }

    lateinit var binding: FragmentVpnBinding
    /**
     * The running connect progress animation, kept so that reaching the connected state or a stop
     * can cancel it; it is null until connect first starts one.
     */
    private var _progressAnimator: android.animation.ValueAnimator? = null
    @JvmField var logoState = INITIAL_STATE
    /**
     * Traffic totals read in the disconnected branch of updateConnectionState; both start at zero.
     */
    private var _lastDownloadBytes = 0L
    private var _lastUploadBytes = 0L

    /**
     * Registered as a property because registerForActivityResult must be called before the
     * fragment is created. Only a granted permission (RESULT_OK) connects, and not when
     * the state is already "CONNECTED".
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK && OpenVPNService.T != "CONNECTED") {
                // A zero delay starts the progress animation at once.
                connect(0L)
            }
        }

    /**
     * Runs for each "connectionState" local broadcast while the fragment is resumed, and redraws
     * from the current service value rather than from anything in the intent.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateConnectionState(isConnect = OpenVPNService.T == "CONNECTED")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a lateinit field, so every other method that touches binding must run
        // after onCreateView.
        binding = FragmentVpnBinding.inflate(inflater, container, false)
        binding.topNavBar.title.tvFirst.text = "VPN"
        binding.topNavBar.title.tvSecond.text = "Pro"
        val adsManager = MyApp.adsManager
        // The ads manager is handed each new binding; onAdsEvent repeats these two calls when a
        // load is requested.
        adsManager.d(binding)
        MyApp.adsManager.f()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (MyApp.adsManager.s_2 as AdView?)?.resume()

        // Redraws before the receiver is registered, because broadcasts sent while the fragment
        // was paused never reached it.
        updateConnectionState(isConnect = OpenVPNService.T == "CONNECTED")

        LocalBroadcastManager.getInstance(MyApp.contextApp)
            .registerReceiver(stateReceiver, IntentFilter("connectionState"))
    }

    override fun onPause() {
        super.onPause()

        (MyApp.adsManager.s_2 as AdView?)?.pause()

        // Pairs with the registration in onResume, so a paused fragment's views get no broadcast.
        LocalBroadcastManager.getInstance(MyApp.contextApp).unregisterReceiver(stateReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appManager: AppManager = MyApp.appManager
        appManager.packageManager = MyApp.contextApp.packageManager
        // Reads the saved set of excluded apps from "myPref". Copying it into an ArrayList gives
        // connect a list it can add to, and a missing context or set leaves an empty list.
        val disallowedApps = MyApp.contextApp.applicationContext
            ?.getSharedPreferences("myPref", 0)
            ?.getStringSet("KEY_DISALLOWED_VPN_APPS", emptySet())
            ?.let { ArrayList<String>(it) }
        appManager.disallowedApps = disallowedApps ?: ArrayList()

        // All three buttons share one listener class and differ only by the index passed to it.
        binding.topNavBar.btnAppFilter.setOnClickListener(VpnClickListener(this, 0))
        binding.btnServers.setOnClickListener(VpnClickListener(this, 1))
        binding.btnConnect.setOnClickListener(VpnClickListener(this, 2))

        // Restores the saved draft server; with no draft, showServer shows the globe and the
        // fastest-server prompt.
        showServer(server = Server.getDraft())
        showTraffic(upSt = null, downSt = null)
        updateConnectionState(
            isConnect = OpenVPNService.T == "CONNECTED"
        )
    }

    /**
     * Maps a connected or disconnected flag onto the label, the progress bar, the logo and the
     * counters. The connected branch runs again on every broadcast or resume that finds the
     * service connected.
     */
    fun updateConnectionState(isConnect: Boolean) {
        when (isConnect) {
            true -> {
                val adsManager = MyApp.adsManager
                val activity = requireActivity()
                // The interstitial shows only when ads are enabled and an ad object is present; a
                // null ad is skipped by the safe call.
                if (AppUtils.isAdsEnabled()) {
                    (adsManager.t as InterstitialAd?)?.show(activity)
                }
                // Posts ConnectRunnable(0) to the main looper after 5 ms, so it runs in a later
                // message than this redraw.
                Handler(Looper.getMainLooper()).postDelayed(
                    ConnectRunnable(0),
                    5L
                )
                with(binding) {
                    tvState.text =
                        MyApp.contextApp.getString(`R$string`.disconnect)
                    viewProgress.visibility =
                        View.VISIBLE
                    // Cancelling first stops the connect animation from going on to change the
                    // bar's layout after it is set to full width.
                    _progressAnimator?.cancel()
                    viewProgress.updateLayoutParams<FrameLayout.LayoutParams> {
                        this.width = FrameLayout.LayoutParams.MATCH_PARENT
                    }
                }

                // Replaces any waiting state with connected, so a later disconnect is no longer
                // ignored.
                setLogoState(logoState = CONNECTED_STATE)

                binding.trafficView.apply {
                    // Fills the counters from the service's stored strings instead of the "0 B"
                    // defaults.
                    tvUpload.text = OpenVPNService.U
                    tvDownload.text = OpenVPNService.V
                }
            }

            else -> {
                // Leaves the waiting animation alone. The stop path ends it first, in
                // onVpnInfoEvent.
                if (logoState == WAITING_STATE) {
                    return
                }
                with(binding) {
                    tvState.text =
                        MyApp.contextApp.getString(`R$string`.connect)
                    viewProgress.visibility =
                        View.INVISIBLE
                }

                setLogoState(logoState = INITIAL_STATE)

                OpenVPNService.run {
                    val downloadBytes = X
                    val uploadBytes = Y
                    if (_lastDownloadBytes != downloadBytes || _lastUploadBytes != uploadBytes) {
                        _lastDownloadBytes = downloadBytes
                        _lastUploadBytes = uploadBytes
                    }
                }
            }
        }
    }

    /**
     * A null for either value shows "0 B", as on first creation.
     */
    fun showTraffic(upSt: String?, downSt: String?) {
        binding.trafficView.apply {
            tvUpload.text = upSt ?: "0 B"
            tvDownload.text = downSt ?: "0 B"
        }
    }

    fun showNoConnection() = showRefreshMessage()

    /**
     * Opens the server list; repeated calls are ignored by showServerList.
     */
    fun onNetworkReady() = showServerList()

    fun showServerList() {
        // The class name is the tag, so a call while the list is already shown adds nothing.
        if (childFragmentManager.findFragmentByTag(ServerListFragment::class.java.name) != null) {
            return
        }
        val fragment = ServerListFragment()

        childFragmentManager.commit {
            // Adds into the container with the root view's id, so the root must carry an id.
            add(
                binding.root.id,
                fragment,
                ServerListFragment::class.java.name
            )
        }
    }

    /**
     * Removing by tag does nothing when no list is shown, so callers such as onVpnInfoEvent may
     * call it at any time.
     */
    fun removeServerList() {
        childFragmentManager.findFragmentByTag(ServerListFragment::class.java.name)?.let { fragment ->
            childFragmentManager.commit {
                remove(fragment)
            }
        }
    }

    fun showRefreshMessage() {
        DialogHelper.showDialog(
            childFragmentManager,
            MyApp.contextApp.getString(`R$string`.refresh), null
        )
    }

    /**
     * Connects to the draft server in one of three ways. With no draft it opens the server list.
     * With a draft but no profile text it fetches the profile behind a loading dialog. Otherwise
     * it decodes, launches and animates. startDelayMs delays only the progress animation, not the
     * launch.
     */
    fun connect(startDelayMs: Long) {
        val serverDraft = Server.getDraft()

        if (serverDraft == null) {
            showServerList()
            return
        }

        // Missing or empty profile text must be fetched; the dialog's four callbacks handle
        // success and each kind of error.
        if (serverDraft.ovpn.isNullOrEmpty()) {
            val loadingDialog = LoadingDialogFragment()
            loadingDialog.successCallback = ServerLoadedCallback(this)
            loadingDialog.unauthorizedCallback = LoadingDialogCallback(this, 0)
            loadingDialog.otherErrorCallback = LoadingDialogCallback(this, 1)
            loadingDialog.networkErrorCallback = FragmentActionCallback(this, 2)
            loadingDialog.show(childFragmentManager, "loading")

            val serverApi = MyApp.serverApi
            val id = serverDraft.id
            // canRequest is cleared before the post, so taps during the request send no second
            // one. When it is already false, the dialog still shows but nothing is sent.
            if (serverApi.canRequest) {
                val body = serverApi.gson.toJson(
                    mapOf(
                        "uuid" to AppUtils.getString("KEY_UUID"),
                        "user_type" to AppUtils.getUserType(),
                        "server_id" to id
                    )
                )
                serverApi.canRequest = false
                ServerApi.postRequest(
                    "https://service.example/api/server",
                    6000,
                    body,
                    serverApi.headers,
                    FetchServerByIdLambda(serverApi),
                    ApiResponseLambda(serverApi, 1)
                )
            }
            // Returns without any animation; anything further happens through the dialog's
            // callbacks.
            return
        }

        // The stored profile is Base64 text, decoded here into the raw config bytes that the
        // parser reads.
        val vpnProfileData = Base64.decode(serverDraft.ovpn, Base64.DEFAULT)

        // Thêm chính ứng dụng vào danh sách không đi qua VPN
        MyApp.appManager.disallowedApps.add(MyApp.contextApp.packageName)

        val app = MyApp.contextApp
        val country = serverDraft.country
        val disallowedApps = MyApp.appManager.disallowedApps
        // Parses the config, sets the country, the package, the exclusion set and other fields on
        // the converted profile, then passes it to ProfileManager and VPNLaunchHelper.
        val parser = ConfigParser()
        try {
            parser.parseConfig(InputStreamReader(ByteArrayInputStream(vpnProfileData)))
            val profile = parser.convertProfile()
            profile.s = country
            profile.n0 = app.packageName
            profile.N = "YOUR_VPN_AUTH"
            profile.M = "YOUR_VPN_AUTH"
            profile.l0 = true
            // Copying into a HashSet collapses repeated additions of this package name into one
            // entry.
            profile.j0 = HashSet(disallowedApps)
            ProfileManager.e(app, profile)
            VPNLaunchHelper.a(app, profile)
        } catch (e: IOException) {
            // Read and parse failures are both shown in a dialog, and the animation below then
            // never starts.
            DialogHelper.showDialog(childFragmentManager, e.message ?: getString(`R$string`.error), null)
            return
        } catch (e: ConfigParser.ConfigParseError) {
            DialogHelper.showDialog(childFragmentManager, e.message ?: getString(`R$string`.error), null)
            return
        }

        // Reached only when parsing and both launch calls have returned without an exception.
        binding.lottieLogo.playAnimation()
        // From here on, disconnected broadcasts cannot reset the screen during the attempt.
        setLogoState(logoState = WAITING_STATE)

        val viewProgress = binding.viewProgress
        val tvState = binding.tvState
        viewProgress.visibility = View.VISIBLE
        val params = viewProgress.layoutParams as FrameLayout.LayoutParams
        // The width is read before any change and handed, with the layout params it edits, to the
        // update listener.
        val progressWidth = viewProgress.width
        // Runs 0 to 100 over 5000 ms, slowing towards the end, and starts after startDelayMs; a
        // second listener receives the fragment and the state label.
        val animator = ValueAnimator.ofFloat(0.0f, 100.0f)
        animator.duration = 5000L
        animator.interpolator = DecelerateInterpolator()
        animator.startDelay = startDelayMs
        animator.addUpdateListener(ConnectingAnimListener(progressWidth, params, tvState, viewProgress))
        animator.addListener(StatusAnimatorListener(this, tvState))
        _progressAnimator = animator
        animator.start()
    }

    /**
     * Stores the state first and then chooses the logo animation. Connected and initial loop
     * forever, and waiting uses the connect animation in restart mode. Any other value is stored
     * but starts no animation.
     */
    fun setLogoState(logoState: Int) {
        with(binding.lottieLogo) {
            this@VpnFragment.logoState = logoState

            when (logoState) {
                2 -> {
                    setAnimation(`R$raw`.ic_logo_connected)
                    repeatCount = ValueAnimator.INFINITE
                }

                0 -> {
                    setAnimation(`R$raw`.ic_logo_connect)
                    repeatCount = ValueAnimator.INFINITE
                }

                1 -> {
                    setAnimation(`R$raw`.ic_logo_connect)
                    repeatMode = ValueAnimator.RESTART
                }

                else -> return@with
            }
            playAnimation()
        }
    }

    /**
     * Shows a server on the servers button, or the globe and the fastest-server prompt for null. A
     * non-null server is saved as the draft that connect reads.
     */
    fun showServer(server: Server?) {
        with(binding.btnServers) {
            val countryCode = server?.countryCode
            // Thử lần lượt: mã nước, "ic_" + mã nước, "ic_" + ký tự đầu
            val flagResId: Int? = if (countryCode == null) {
                null
            } else {
                // With code "fr" and only "ic_f" present, the first two lookups return -1 and the
                // third returns the flag id; -1 after all three becomes null.
                var resId = ScreenRegistry.findDrawableId(countryCode)
                if (resId == -1) {
                    resId = ScreenRegistry.findDrawableId("ic_" + countryCode)
                }
                // The emptiness check keeps subSequence(0, 1) from throwing on an empty code.
                if (resId == -1 && countryCode.isNotEmpty()) {
                    resId = ScreenRegistry.findDrawableId("ic_" + countryCode.subSequence(0, 1))
                }
                if (resId == -1) null else resId
            }
            // A null country code, or one with no drawable, shows the globe icon.
            setFlag(icFlag = flagResId ?: `R$drawable`.ic_globe)
            val country = server?.country
                ?: MyApp.contextApp.getString(`R$string`.select_the_fastest_server)
            setTitle(title = country)
            setDescription(description = server?.state)
            setType(type = server?.type)

            // Every display saves the draft again, including the restore from onViewCreated.
            server?.saveDraft()
        }
    }

    /**
     * Handles action strings on the main thread; unknown actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: ActionEvent) {
        when (event.action) {
            "ACTION_REMOVE_SERVER_LIST_FRAGMENT" -> {
                removeServerList()
            }

            "ACTION_REMOVE_APP_LIST_FRAGMENT" -> {
                childFragmentManager.findFragmentByTag(AppListFragment::class.java.name)?.let { fragment ->
                    childFragmentManager.commit {
                        remove(fragment)
                    }
                }
            }
        }
    }

    /**
     * Repeats the ads setup from onCreateView when a load is requested; false does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdsEvent(event: AdsEvent) {
        when (event.shouldLoad) {
            true -> {
                val adsManager = MyApp.adsManager
                adsManager.d(binding)
                MyApp.adsManager.f()
            }

            else -> {
            }
        }
    }

    /**
     * A stop request calls OpenVPNThread's static members, ignoring any exception, and then resets
     * the screen. Every event, whether a stop or not, closes the server list and shows the event's
     * server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnInfoEvent(event: VpnInfoEvent) {
        when (event.stopVpn) {
            true -> {
                try {
                    OpenVPNThread.z.g()
                    OpenVPNThread.y.destroy()
                } catch (ignore: Exception) {
                }
                // A stop while connecting ends the waiting state, so that the tab offers Connect.
                _progressAnimator?.cancel()
                // Reset before the call because updateConnectionState(false) returns early in the
                // waiting state.
                logoState = INITIAL_STATE
                updateConnectionState(isConnect = false)
            }

            else -> {
            }
        }
        removeServerList()
        showServer(server = event.server)
    }

    override fun onStart() {
        super.onStart()
        // ScreenRegistry holds this fragment only from onStart to onStop, while the fragment is
        // started.
        ScreenRegistry.register(this)
    }

    override fun onStop() {
        super.onStop()
        ScreenRegistry.unregister(this)
    }

}
