/*
 * Tracks whether a cellular or Wi-Fi network is up and reports state changes to registered
 * listeners. The starting state comes once from the active network, and later changes come from
 * the system callbacks onAvailable and onLost, which both go through setState. The callback is
 * registered when the first listener is added and unregistered when the list becomes empty.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkStateConnectivityManager(private val context: Context) :
    ConnectivityManager.NetworkCallback(), CoroutineScope {
    /**
     * Holds only the main dispatcher, so coroutines started here run on the main thread and can be
     * stopped only through reconnectJob.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher
    private val dispatcher: MainCoroutineDispatcher
    private val connectivityManager: ConnectivityManager
    private val listeners: MutableList<OnNetworkStateChangeListener> = mutableListOf()
    /**
     * Holds the string form of each network reported available; the state goes offline only once
     * this is empty.
     */
    private val activeNetworks: MutableList<String> = mutableListOf()
    private var state: NetworkState = NetworkState.INITIALIZE
    private var reconnectJob: Job? = null
    private val reconnectDelay: Long = 1000

    enum class NetworkState {
        INITIALIZE, ONLINE, OFFLINE, TRY_RECONNECT
    }

    init {
        this.dispatcher = Dispatchers.Main
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or one without cellular or Wi-Fi transport, the state starts as
        // OFFLINE.
        state = connectivityManager.activeNetwork
            ?.run { connectivityManager.getNetworkCapabilities(this) }
            ?.let {
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ) NetworkState.ONLINE else NetworkState.OFFLINE
            } ?: NetworkState.OFFLINE
    }

    /**
     * The posted block reads this.state when it runs, so two quick calls both deliver whichever
     * value was set last.
     */
    fun setState(state: NetworkState) {
        this.state = state
        // Listeners are notified on the main thread
        Handler(context.mainLooper).post {
            listeners.forEach { it.onStateChanged(this.state) }
        }
    }

    /**
     * When call is true, a new listener gets the current state at once, before it joins the list.
     */
    fun addListener(listener: OnNetworkStateChangeListener, call: Boolean) {
        val empty = listeners.isEmpty()
        if (!listeners.contains(listener)) {
            if (call) listener.onStateChanged(state)
            listeners.add(listener)
        }
        // Registering only when the list was empty keeps a single callback registration for all
        // listeners.
        if (empty) {
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, this)
        }
    }

    fun removeListener(listener: OnNetworkStateChangeListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
        if (listeners.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(this)
            reconnectJob?.cancel()
        }
    }

    interface OnNetworkStateChangeListener {
        fun onStateChanged(state: NetworkState)
    }

    override fun onAvailable(network: Network) {
        // A network came back, so any pending switch to OFFLINE is dropped.
        reconnectJob?.run {
            cancel()
            reconnectJob = null
        }
        if (!activeNetworks.contains(network.toString())) activeNetworks.add(network.toString())
        if (state != NetworkState.ONLINE) setState(NetworkState.ONLINE)
    }

    override fun onLost(network: Network) {
        if (activeNetworks.contains(network.toString())) activeNetworks.remove(network.toString())
        if (activeNetworks.isEmpty()) {
            if (state != NetworkState.OFFLINE) {
                // With reconnectDelay at 1000, losing the last network reports TRY_RECONNECT now
                // and OFFLINE one second later.
                if (reconnectDelay == INITIAL_VALUE.toLong()) {
                    setState(NetworkState.OFFLINE)
                } else {
                    // Report a reconnect attempt first and go offline only after the delay
                    reconnectJob = launch {
                        setState(NetworkState.TRY_RECONNECT)
                        delay(reconnectDelay)
                        setState(NetworkState.OFFLINE)
                        reconnectJob = null
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
