// Stand-in for Google Mobile Ads' initialisation types (not served here); see MobileAds.kt.
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class AdapterStatus(val initializationState: State, val description: String) {
    enum class State { NOT_READY, READY }
}
