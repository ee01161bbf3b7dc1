// Stand-in for Google Mobile Ads' banner types (not served here): the banner is an empty view and
// every load fails, because there is no ad network to load from.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.view.View

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

/** The error that every load reports: no ad network is reachable from this stand-in. */
internal fun noFill() = LoadAdError(3, "No ad network in this build")

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = mutableMapOf<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun build() = AdRequest(extras.toMap())
    }
}

class AdView(context: Context) : View(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) { adSize = size }
    /**
     * Always reports a failure here; the real AdView requests an ad.
     */
    fun loadAd(request: AdRequest) { post { adListener?.onAdFailedToLoad(noFill()) } }
    fun pause() {}
    fun resume() {}
    fun destroy() { adListener = null }
}
