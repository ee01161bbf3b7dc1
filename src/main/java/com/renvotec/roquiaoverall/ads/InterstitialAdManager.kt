/*
 * Keeps at most one loaded interstitial ad for an activity and shows it when asked. Loading starts
 * as soon as the object is built. A failed load is retried up to three times with a growing delay
 * in the owner's lifecycleScope, but only while the active network reports internet capability.
 * Each request is built from the saved privacy preferences, which can mark it non-personalized.
 * Whatever the outcome (shown, failed to show, not ready, or the activity closing), showAd calls
 * its callback. Except when the activity is closing, it also starts a new load.
 */
package com.renvotec.roquiaoverall.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialAdManager(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val sharedPreferences: SharedPreferences,
    private val adUnitId: String,
) {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Counts consecutive retries and is reset only by a successful load. After three failed
     * retries, later failures are not retried until some load succeeds.
     */
    private var retryCount = 0
    private val maxRetries = 3

    init {
        loadAd()
    }

    private fun isInRegulatedRegion(): Boolean {
        return sharedPreferences.getString("user_region", "unregulated") == "regulated"
    }

    private fun isPersonalizedAds(): Boolean {
        val optOutSale = sharedPreferences.getBoolean("opt_out_sale", false)
        // Returns false only when opt_out_sale is true and user_region is "regulated". For
        // example, opt-out true with region "unregulated" still returns true.
        return !optOutSale || !isInRegulatedRegion()
    }

    private fun createAdRequest(): AdRequest {
        val builder = AdRequest.Builder()
        if (!isPersonalizedAds()) {
            val bundle = Bundle().apply {
                putString("npa", "1") // Non-personalized ads
                // Always "1-Y-" (version 1, opted out of sale) here, because this branch is reached
                // only when opt_out_sale is true.
                putString("IABUSPrivacy_String", if (sharedPreferences.getBoolean("opt_out_sale", false)) "1-Y-" else "1-N-") // IAB compliance
            }
            // The extras bundle is attached only in the non-personalized case, and otherwise the
            // request carries no network extras.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }
        return builder.build()
    }

    fun loadAd() {
        InterstitialAd.load(
            activity,
            adUnitId,
            createAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    retryCount = 0
                    Log.d("InterstitialAdManager", "Ad loaded successfully.")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e("InterstitialAdManager", "Ad failed to load: ${error.message}")
                    interstitialAd = null
                    // The retry runs in lifecycleScope, so a pending delay is cancelled if the
                    // owner's lifecycle is destroyed.
                    if (retryCount < maxRetries && isConnectedToInternet()) {
                        retryCount++
                        lifecycleOwner.lifecycleScope.launch {
                            delay(retryCount * 2000L) // Linear backoff (2s, 4s, 6s)
                            loadAd()
                        }
                    }
                }
            }
        )
    }

    fun showAd(onAdClosed: () -> Unit) {
        // A finishing or destroyed activity cannot host the ad, so the caller is released at once
        // and no new load is started.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w("InterstitialAdManager", "Activity not in valid state to show ad.")
            onAdClosed()
            return
        }
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("InterstitialAdManager", "Ad dismissed.")
                    interstitialAd = null // a shown ad cannot be shown again
                    onAdClosed()
                    loadAd() // Reload ad for next use
                }

                // The ad field is left as it is here, and the load started below replaces it when
                // it completes.
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    Log.e("InterstitialAdManager", "Failed to show ad: ${error.message}")
                    onAdClosed()
                    loadAd() // Retry loading
                }
            }
            // The shown ad is dropped on dismissal, and replaced when the next load finishes.
            interstitialAd?.show(activity)
        } else {
            // With no ad ready, the caller goes on without waiting, and a load is started for a
            // later call.
            onAdClosed()
            loadAd() // Retry loading
        }
    }

    fun destroy() {
        // Only drops the reference. A load that is already under way can still store a new ad
        // through onAdLoaded.
        interstitialAd = null
    }

    private fun isConnectedToInternet(): Boolean {
        // No active network, or no capabilities for it, counts as offline, and that stops further
        // retries.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
