// Stand-in for AppLovin's privacy settings (ad mediation, not served here): with no mediated
// network there is nobody to tell, so the settings go nowhere.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    /**
     * Empty here; the real call records the consent for the SDK.
     */
    @JvmStatic
    fun setHasUserConsent(value: Boolean, context: Context) {}

    @JvmStatic
    fun setDoNotSell(value: Boolean, context: Context) {}
}
