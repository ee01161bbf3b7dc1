// Stand-in for Google Mobile Ads' rewarded ad (not served here): every load fails, so no ad is
// shown and no reward is given.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.noFill

class RewardItem(val amount: Int, val type: String)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(item: RewardItem)
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class RewardedAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            // Fails at once on the caller's thread; the real load is asynchronous and may succeed.
            callback.onAdFailedToLoad(noFill())
        }
    }
}
