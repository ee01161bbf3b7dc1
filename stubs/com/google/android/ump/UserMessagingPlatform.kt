// Stand-in for Google's User Messaging Platform (consent, not served here): there is no consent
// service, so consent information says no form and no privacy options are required, and loading a
// consent form fails.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean) {
    class Builder {
        private var underAge = false
        fun setTagForUnderAgeOfConsent(value: Boolean) = apply { underAge = value }
        fun build() = ConsentRequestParameters(underAge)
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    fun show(activity: Activity, listener: OnConsentFormDismissedListener)
}

class ConsentInformation internal constructor() {
    enum class ConsentStatus { UNKNOWN, NOT_REQUIRED, REQUIRED, OBTAINED }
    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    var consentStatus = ConsentStatus.UNKNOWN
        private set
    var privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
        private set
    val isConsentFormAvailable: Boolean get() = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        // The request parameters are ignored. Unlike the real service, which asks a server and
        // answers asynchronously, both statuses are set to not required and onSuccess is called at
        // once.
        consentStatus = ConsentStatus.NOT_REQUIRED
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED
        onSuccess.onConsentInfoUpdateSuccess()
    }
}

object UserMessagingPlatform {
    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }

    private val information = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context) = information

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener
    ) {
        // Always fails, even where the real call would load a form.
        onFailure.onConsentFormLoadFailure(FormError(1, "No consent form in this build"))
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(FormError(1, "No privacy options form in this build"))
    }
}
