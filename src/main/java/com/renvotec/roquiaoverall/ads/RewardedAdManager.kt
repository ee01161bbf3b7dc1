/*
 * Keeps at most one loaded rewarded ad for an activity and shows it when asked. It passes any
 * earned reward to one callback and the end of the ad to another. Loading starts when the object
 * is built. A failed load is retried up to three times, each wait longer than the last, while the
 * active network reports internet capability. Requests become non-personalized from the same saved
 * privacy preferences the interstitial manager reads. showAd calls onAdClosed on every path,
 * whether the ad was dismissed, failed to show, was not ready, or the activity was closing.
 * onUserEarnedReward runs only when the SDK reports a reward during display.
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
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardedAdManager(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val sharedPreferences: SharedPreferences,
    private val adUnitId: String
) {
    private var rewardedAd: RewardedAd? = null
    /**
     * Reset to 0 only in onAdLoaded. Once three retries in a row have failed, a further failure is
     * not retried until a later load succeeds.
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
        // Personalized unless both conditions hold: opt_out_sale true and user_region "regulated".
        // A missing region defaults to "unregulated", which keeps ads personalized.
        return !optOutSale || !isInRegulatedRegion()
    }

    private fun createAdRequest(): AdRequest {
        val builder = AdRequest.Builder()
        if (!isPersonalizedAds()) {
            val bundle = Bundle().apply {
                putString("npa", "1") // Non-personalized ads
                // This branch runs only when opt_out_sale is true, so the value is always "1-Y-"
                // (version 1, opted out of sale).
                putString("IABUSPrivacy_String", if (sharedPreferences.getBoolean("opt_out_sale", false)) "1-Y-" else "1-N-") // IAB compliance
            }
            // When ads are personalized, no extras bundle is added and the default request is
            // used.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }
        return builder.build()
    }

    fun loadAd() {
        RewardedAd.load(
            activity,
            adUnitId,
            createAdRequest(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    retryCount = 0
                    Log.d("RewardedAdManager", "Rewarded ad loaded successfully.")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e("RewardedAdManager", "Ad failed to load: ${error.message}")
                    rewardedAd = null
                    // Retries need both a remaining count and a live internet capability. Without
                    // a connection, the load stops after this failure.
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

    fun showAd(
        onUserEarnedReward: (RewardItem) -> Unit,
        onAdClosed: () -> Unit
    ) {
        // An activity that is finishing or destroyed cannot show the ad, so the caller goes on at
        // once and no load is started.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w("RewardedAdManager", "Activity not in valid state to show ad.")
            onAdClosed()
            return
        }
        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("RewardedAdManager", "Ad dismissed.")
                    rewardedAd = null // a shown ad cannot be shown again
                    onAdClosed()
                    loadAd() // Reload ad for next use
                }

                // The ad reference is not cleared on a show failure. The load started below
                // overwrites it once it finishes.
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    Log.e("RewardedAdManager", "Failed to show ad: ${error.message}")
                    onAdClosed()
                    loadAd() // Retry loading
                }
            }
            // rewardedAd is cleared on dismissal, since a shown ad cannot be shown again; the reload
            // started there replaces it.
            rewardedAd?.show(activity) { rewardItem ->
                Log.d("RewardedAdManager", "User earned reward: ${rewardItem.amount} ${rewardItem.type}")
                // The reward callback is separate from onAdClosed, so a caller that grants rewards
                // must not wait for onAdClosed to know whether one was earned.
                onUserEarnedReward(rewardItem)
            }
        } else {
            // When no ad is loaded, the user gets no reward, and the caller is released at once
            // while a new load begins.
            Log.w("RewardedAdManager", "Rewarded ad not ready.")
            onAdClosed()
            loadAd() // Retry loading
        }
    }

    fun destroy() {
        // Clears only the stored ad. A load still under way can set rewardedAd again when it
        // succeeds.
        rewardedAd = null
    }

    private fun isConnectedToInternet(): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline is reported when there is no active network or its capabilities cannot be read.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
