/*
 * Drives one adaptive banner inside a container through a fixed chain: Google Mobile Ads
 * initialization, then a UMP consent info update and consent form, then a choice between
 * personalized and non-personalized requests that also pushes matching privacy flags to AppLovin.
 * The chain starts during construction. Each stage ends in handleConsentStatus, either when it
 * succeeds or once its retries run out, and handleConsentStatus calls showAds. Retries run as
 * coroutines on the lifecycle owner's scope, with delays that grow linearly. A stored opt-out flag
 * in SharedPreferences is read by most decisions, and the host must forward pause, resume and
 * destroy.
 */
package com.renvotec.roquiaoverall.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the whole ad pipeline on construction, so it must be created with a live activity whose
 * container is already part of its view hierarchy.
 */
class BannerAdManager(
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val sharedPreferences: SharedPreferences,
    private val adUnitId: String
) {
    /**
     * Replaced on every showAds call and cleared by destroy.
     */
    private var adView: AdView? = null
    /**
     * Stays null until loadConsentForm runs, so the consent status and privacy requirement read
     * elsewhere are null when initialization never succeeded.
     */
    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null
    /**
     * Shared by consent-update retries and banner reload retries, and reset only when a banner
     * loads, so consent retries use up part of the reload budget.
     */
    private var retryCount = 0
    /**
     * Counts only MobileAds initialization retries and is reset once every adapter reports READY.
     */
    private var mobileAdsRetryCount = 0
    private val maxRetries = 5
    /**
     * Stops a second consent info update from starting while one is pending; both update callbacks
     * clear it.
     */
    private val isRequestInProgress = AtomicBoolean(false)
    private val maxMobileAdsRetries = 3

    companion object {
        private const val TAG = "AdBannerManager"
        private const val OPT_OUT_SALE_KEY = "opt_out_sale"
        private const val PRIVACY_POLICY_URL = "https://privacy.example/privacy-policy"
    }

    init {
        initializeMobileAdsWithRetry()
    }

    private fun initializeMobileAdsWithRetry() {
        // INITIALIZED is the lowest state above DESTROYED, so this check fails only for a
        // destroyed owner.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            Log.w(TAG, "Activity destroyed, skipping MobileAds initialization.")
            return
        }

        try {
            MobileAds.initialize(activity) { status ->
                var allAdaptersReady = true
                // A single adapter that is not READY marks the whole round as not ready, even if
                // the others finished.
                for ((adapterName, adapterStatus) in status.adapterStatusMap) {
                    val state = adapterStatus.initializationState
                    val description = adapterStatus.description
                    Log.d(TAG, "Adapter: $adapterName, State: $state, Description: $description")
                    if (adapterStatus.initializationState != AdapterStatus.State.READY) {
                        allAdaptersReady = false
                        Log.w(TAG, "Adapter $adapterName not ready.")
                    }
                }

                if (allAdaptersReady) {
                    mobileAdsRetryCount = 0
                    Log.d(TAG, "MobileAds initialized successfully.")
                    loadConsentForm()
                } else if (mobileAdsRetryCount < maxMobileAdsRetries) {
                    mobileAdsRetryCount++
                    Log.d(TAG, "Retrying MobileAds.initialize() in ${mobileAdsRetryCount * 3} seconds...")
                    lifecycleOwner.lifecycleScope.launch {
                        // Network is checked before waiting, and when offline the retry is dropped
                        // and no later stage runs from this path.
                        if (isConnectedToInternet()) {
                            delay(mobileAdsRetryCount * 3000L)
                            initializeMobileAdsWithRetry()
                        } else {
                            Log.w(TAG, "No network available, skipping retry.")
                        }
                    }
                } else {
                    Log.e(TAG, "MobileAds failed to initialize after $mobileAdsRetryCount attempts.")
                    // With consentInformation still null, handleConsentStatus takes its fallback
                    // branch and shows non-personalized ads.
                    handleConsentStatus()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "MobileAds initialization exception: ${e.message}", e)
            // Follows the same counter and delay schedule as the callback path, so thrown
            // exceptions and unready adapters draw on one shared budget of three retries.
            if (mobileAdsRetryCount < maxMobileAdsRetries) {
                mobileAdsRetryCount++
                lifecycleOwner.lifecycleScope.launch {
                    if (isConnectedToInternet()) {
                        delay(mobileAdsRetryCount * 3000L)
                        initializeMobileAdsWithRetry()
                    } else {
                        Log.w(TAG, "No network available, skipping retry.")
                    }
                }
            } else {
                Log.e(TAG, "MobileAds failed to initialize after $mobileAdsRetryCount attempts.")
                handleConsentStatus()
            }
        }
    }

    private fun loadConsentForm() {
        // getAndSet returns the previous value, so only the caller that flips false to true
        // proceeds and any overlapping call returns at once.
        if (isRequestInProgress.getAndSet(true)) return

        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        consentInformation?.requestConsentInfoUpdate(
            activity,
            params,
            {
                isRequestInProgress.set(false)
                // A form is loaded only when UMP reports one available; otherwise the current
                // status decides the ads right away.
                if (consentInformation?.isConsentFormAvailable == true) {
                    loadForm()
                } else {
                    handleConsentStatus()
                }
            },
            { error ->
                isRequestInProgress.set(false)
                Log.e(TAG, "Consent info error: ${error.message}")
                // Consent update retries wait 1 s, 2 s and so on up to 5 s, and then fall through
                // to a decision with whatever status is cached.
                if (retryCount < maxRetries) {
                    retryCount++
                    Log.d(TAG, "Retrying consent info update, attempt: $retryCount")
                    lifecycleOwner.lifecycleScope.launch {
                        delay(retryCount * 1000L)
                        loadConsentForm()
                    }
                } else {
                    handleConsentStatus()
                }
            }
        )
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { form ->
                consentForm = form
                val status = consentInformation?.consentStatus
                val isConsentFormAvailable = consentInformation?.isConsentFormAvailable == true
                // A stored test_region of US counts as the US even when the device locale says
                // otherwise.
                val isUSRegion = Locale.getDefault().country == "US" || sharedPreferences.getString("test_region", null) == "US"
                val eeaCountries = listOf("FR", "DE", "ES", "IT", "NL", "PL", "SE", "BE", "PT", "RO", "GR", "HU", "CZ", "BG", "DK", "FI", "SK", "IE", "HR", "LT", "SI", "LV", "EE", "LU", "MT", "CY")
                val isEEARegion = eeaCountries.contains(Locale.getDefault().country)

                Log.d(TAG, "loadForm: consentStatus=$status, isConsentFormAvailable=$isConsentFormAvailable, isUSRegion=$isUSRegion, isEEARegion=$isEEARegion")

                // The form is shown for REQUIRED or UNKNOWN, and also for NOT_REQUIRED in the US
                // or the listed countries. For example, NOT_REQUIRED with locale DE still shows
                // it.
                if (isConsentFormAvailable && (status == ConsentInformation.ConsentStatus.REQUIRED || status == ConsentInformation.ConsentStatus.UNKNOWN || (status == ConsentInformation.ConsentStatus.NOT_REQUIRED && (isUSRegion || isEEARegion)))) {
                    // The callback runs after the form is dismissed or fails to show, and both
                    // cases move on to the ad decision.
                    form.show(activity) { formError ->
                        if (formError != null) Log.e(TAG, "Error showing consent form: ${formError.message}")
                        handleConsentStatus()
                    }
                } else {
                    handleConsentStatus()
                }
            },
            { error ->
                Log.e(TAG, "Consent form load error: ${error.message}")
                // A form load error still leads to ads, based on whatever consent state is cached.
                handleConsentStatus()
            }
        )
    }

    /**
     * Chooses personalization from the privacy options requirement, the consent status and the
     * stored opt-out, then records a region label for other code to read.
     */
    private fun handleConsentStatus() {
        val status = consentInformation?.consentStatus
        val privacyRequirement = consentInformation?.privacyOptionsRequirementStatus
        val isConsentFormAvailable = consentInformation?.isConsentFormAvailable == true
        val optOut = sharedPreferences.getBoolean(OPT_OUT_SALE_KEY, false)
        when (privacyRequirement) {
            // A stored opt-out keeps every request non-personalized.
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED -> {
                // For example, REQUIRED with OBTAINED and no opt-out gives personalized ads, while
                // REQUIRED with any other status gives non-personalized ads.
                val personalizedAds = status == ConsentInformation.ConsentStatus.OBTAINED && !optOut
                showAds(personalizedAds)
                syncConsentWithAppLovin(personalizedAds)
            }
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED -> {
                showAds(!optOut)
                syncConsentWithAppLovin(!optOut)
            }
            else -> {
                if (isConsentFormAvailable) {
                    // After the privacy options form closes, only the stored opt-out decides
                    // personalization and the form's result is ignored.
                    UserMessagingPlatform.showPrivacyOptionsForm(activity) { _ ->
                        showAds(!optOut)
                        syncConsentWithAppLovin(!optOut)
                    }
                } else {
                    showAds(false)
                    syncConsentWithAppLovin(false)
                }
            }
        }

        // Save region status in SharedPreferences
        val region = when (consentInformation?.privacyOptionsRequirementStatus) {
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED -> "regulated"
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED -> if (consentInformation?.isConsentFormAvailable == true) "regulated" else "unregulated"
            else -> "unregulated"
        }
        // With commit set to true the label is written to disk before this call returns.
        sharedPreferences.edit(commit = true) {
            putString("user_region", region)

        }
    }

    fun showConsentFormAgain() {
        // Reuses the cached form when there is one; otherwise it loads a new form, which may show
        // it depending on status and region.
        consentForm?.show(activity) { _ -> handleConsentStatus() } ?: loadForm()
    }

    /**
     * Shows a dialog whose first button stores the opt-out permanently; nothing in this dialog
     * clears it again.
     */
    fun setupPrivacyNoticeButton() {
        AlertDialog.Builder(activity)
            .setTitle("Privacy Notice")
            .setMessage("We use your data to show personalized ads. You can opt out anytime or view our privacy policy.")
            .setPositiveButton("Non-Personalized Ads") { _, _ ->
                sharedPreferences.edit { putBoolean(OPT_OUT_SALE_KEY, true) }
                // Rebuilds the banner right away, so the opt-out takes effect without waiting for
                // the next consent pass.
                showAds(false)
                syncConsentWithAppLovin(false)
            }
            .setNeutralButton("Privacy Policy") { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, PRIVACY_POLICY_URL.toUri())
                activity.startActivity(intent)
            }
            .setNegativeButton("Close", null)
            .show()
    }

    /**
     * Each call destroys the previous AdView and installs a new one, so repeated consent decisions
     * never leave two banners in the container.
     */
    private fun showAds(isPersonalized: Boolean) {
        // A banner is still built while the owner is CREATED or STARTED, and only a destroyed
        // owner is skipped.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        adView?.destroy()
        adView = AdView(activity).apply {
            adUnitId = this@BannerAdManager.adUnitId
            setAdSize(getAdaptiveAdSize())
        }

        // Clearing the container first keeps the new AdView as its only child.
        adContainer.removeAllViews()
        adContainer.addView(adView)

        val adRequest = createAdRequest(isPersonalized)
        // The listener keeps this adRequest, so reloads reuse the same personalization choice.
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                retryCount = 0
                adContainer.visibility = View.VISIBLE
            }

            // Reloads wait retryCount seconds. Once the counter passes maxRetries the container is
            // hidden, and it stays hidden until a later successful load.
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(TAG, "Ad failed: ${error.message}")
                retryCount++
                if (retryCount <= maxRetries) {
                    lifecycleOwner.lifecycleScope.launch {
                        delay(retryCount * 1000L)
                        adView?.loadAd(adRequest)
                    }
                } else {
                    adContainer.visibility = View.GONE
                }
            }
        }

        adView?.loadAd(adRequest)
    }

    private fun getAdaptiveAdSize(): AdSize {
        val displayMetrics = activity.resources.displayMetrics
        // Before layout the container width is 0, so the screen width is used instead.
        val adWidth = adContainer.width.takeIf { it > 0 } ?: displayMetrics.widthPixels
        val density = displayMetrics.density
        // The width is converted to dp and truncated. For example, 1080 px at density 2.625 gives
        // 411 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (adWidth / density).toInt())
    }

    private fun createAdRequest(isPersonalized: Boolean): AdRequest {
        val builder = AdRequest.Builder()
        // Personalized requests carry no extras at all.
        if (!isPersonalized) {
            val extras = Bundle().apply {
                // "npa" = "1" requests non-personalized ads from AdMob. The US privacy string (version
                // 1) says "opted out of sale" as "1-Y-" when opt-out is stored and "1-N-" otherwise.
                // These extras are attached only to non-personalized requests.
                putString("npa", "1")
                putString("IABUSPrivacy_String", if (sharedPreferences.getBoolean(OPT_OUT_SALE_KEY, false)) "1-Y-" else "1-N-")
            }
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        println("personalized: $isPersonalized")
        // Each request build also writes a consent summary to the log.
        logAdConsentSummary()
        return builder.build()
    }

    /**
     * Writes a readable snapshot of the consent state to the log and does not change any state.
     */
    fun logAdConsentSummary() {
        val status = consentInformation?.consentStatus
        val privacyRequirement = consentInformation?.privacyOptionsRequirementStatus
        val optOutSale = sharedPreferences.getBoolean(OPT_OUT_SALE_KEY, false)

        val adType = when {
            // REQUIRED with no opt-out is labelled non-personalized, and NOT_REQUIRED with no
            // opt-out falls to the unknown label.
            status == ConsentInformation.ConsentStatus.OBTAINED && !optOutSale -> "📢 Personalized Ads"
            optOutSale || status == ConsentInformation.ConsentStatus.REQUIRED -> "🔒 Non-Personalized Ads"
            else -> "❓ Unknown Ad Type"
        }

        // The label comes from the device locale only and ignores the test_region override used by
        // loadForm.
        val region = when {
            Locale.getDefault().country in listOf("FR", "DE", "ES", "IT", "NL", "PL", "SE", "BE", "PT", "RO", "GR", "HU", "CZ", "BG", "DK", "FI", "SK", "IE", "HR", "LT", "SI", "LV", "EE", "LU", "MT", "CY") -> "🇪🇺 EEA Region"
            Locale.getDefault().country == "US" -> "🇺🇸 United States"
            else -> "🌍 Other Region"
        }

        Log.i("AdConsentSummary", "──── Consent Summary ────")
        Log.i("AdConsentSummary", "• Ad Type: $adType")
        Log.i("AdConsentSummary", "• Consent Status: $status")
        Log.i("AdConsentSummary", "• Privacy Requirement: $privacyRequirement")
        Log.i("AdConsentSummary", "• Retry Count: $retryCount")
        Log.i("AdConsentSummary", "• Region: $region")
    }

    /**
     * These calls do nothing when no banner has been created or after destroy.
     */
    fun pause() = adView?.pause()
    fun resume() = adView?.resume()
    /**
     * Clearing the cached form makes a later showConsentFormAgain load a new one.
     */
    fun destroy() {
        adView?.destroy()
        adView = null
        consentForm = null
        consentInformation = null
    }

    /**
     * DoNotSell always follows the stored opt-out flag, separately from the consent value passed
     * in.
     */
    private fun syncConsentWithAppLovin(isPersonalized: Boolean) {
        val optOutSale = sharedPreferences.getBoolean(OPT_OUT_SALE_KEY, false)
        AppLovinPrivacySettings.setHasUserConsent(isPersonalized, activity.applicationContext)
        AppLovinPrivacySettings.setDoNotSell(optOutSale, activity.applicationContext)
        Log.i("AppLovinConsent", "UserConsent=$isPersonalized, DoNotSell=$optOutSale")
    }

    /**
     * Returns false when there is no active network or no capabilities, and otherwise reports only
     * whether the network declares internet capability.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
