// Stand-in for Google Mobile Ads (not served by any registry here): no ad network exists, so it
// serves no ad. Only the members that ads/*AdManager call are here.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** Reports at once that initialisation finished, with no mediation adapters. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Calls back at once with no adapters; the real call completes asynchronously.
        listener.onInitializationComplete(InitializationStatus(emptyMap()))
    }
}
