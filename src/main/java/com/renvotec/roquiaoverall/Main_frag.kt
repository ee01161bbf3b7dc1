/*
 * Shows the home menu: the header text gets a font from the app's assets, and the page and each
 * menu button get backgrounds chosen by the saved theme name. Every button is wired to a
 * navigation action out of this screen. An interstitial ad is requested while the view is created.
 * The load callback stores it in a field that only the Mp3 and information buttons read, so the ad
 * appears only if loading finished before the tap. Each handler navigates and then calls setU(2f)
 * on the hosting activity, which must be a MainActivity.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class Main_frag : Fragment() {
    /**
     * Set in onViewCreated before getstyle reads it; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
    /**
     * Holds a loaded ad until it is shown; it is null before loading finishes, after a load
     * failure, and once the ad has been displayed.
     */
    private var interstitial: InterstitialAd? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.main_frag, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same preference file and mode as Quran_Index, so both screens read one shared
        // "style" value.
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        var myfonts3 = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        // Only the main1 header text gets this font; the buttons keep the font their layout gives
        // them.
        view.findViewById<TextView>(R.id.main1).typeface = myfonts3

        var adRequest = AdRequest.Builder().build()

        // Loading is asynchronous: the call returns at once and the callback fills interstitial
        // later, so a tap that comes before the callback finds it null and just navigates.
        InterstitialAd.load(requireContext(),"ca-app-pub-0000000000000000/0000000000",adRequest,object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
           // The content callback is attached right after storing, before any click handler can
           // call show, so the showed event is never missed.
           interstitial = interstitialAd

                // The ad is shown only once; drop it after it has been displayed
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    }

                    override fun onAdShowedFullScreenContent() {

                        // Clearing the ad when display starts, not on dismissal, means a second
                        // tap on either ad button navigates straight away instead of reusing a
                        // spent ad.
                        interstitial = null
                    }


                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                       // No retry is made, so for this view's lifetime both ad buttons fall
                       // through to plain navigation.
                       interstitial = null
            }


        })

        // Must run after prefs is assigned, because getstyle reads it, and from onViewCreated or
        // later, because it relies on requireView.
        getstyle()
        // Every action id below starts from this destination; an id missing from the navigation
        // graph makes navigate throw IllegalArgumentException.
        view.findViewById<TextView>(R.id.quran_btn).setOnClickListener {
            // The activity is cast to MainActivity on every tap, so hosting this fragment in any
            // other activity throws ClassCastException here.
            view.findNavController().navigate(R.id.action_main_frag_to_quran_reading)
            (((activity)) as MainActivity).setU(2f)

        }
        requireView().findViewById<TextView>(R.id.roqua_m).setOnClickListener {

            view!!.findNavController().navigate(R.id.action_main_frag_to_roquia_Maktoba)
            (((activity)) as MainActivity).setU(2f)

        }
        view?.findViewById<TextView>(R.id.bramg_btn)!!.setOnClickListener {
            view.findNavController().navigate(R.id.action_main_frag_to_brameg_tahsenat)
            (((activity)) as MainActivity).setU(2f)

        }
        view?.findViewById<TextView>(R.id.zkr_sa)!!.setOnClickListener {
            view.findNavController().navigate(R.id.action_main_frag_to_azkar_elsbah)
            (((activity)) as MainActivity).setU(2f)

        }
        view?.findViewById<TextView>(R.id.ad3mna)!!.setOnClickListener {
            view.findNavController().navigate(R.id.action_main_frag_to_about_Me)
            (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.tafser_btn).setOnClickListener {  view.findNavController().navigate(R.id.action_main_frag_to_tafsir)
                    (((activity)) as MainActivity).setU(2f)

        }
        // show() returns without waiting for the ad to close, so navigation runs right after it in
        // the same tap.
        view.findViewById<TextView>(R.id.roqua_mp).setOnClickListener {  if(interstitial!= null){
            interstitial?.let { it1 -> it1.show(requireActivity()) }
        }
            view.findNavController().navigate(R.id.action_main_frag_to_roquia_Mp3)
            (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.rasedy_btn).setOnClickListener {  view.findNavController().navigate(R.id.action_main_frag_to_rasedy)
                    (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.zkr_ms).setOnClickListener {  view.findNavController().navigate(R.id.action_main_frag_to_azkar_elmsaa)
                    (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.ma3ny_btn).setOnClickListener {  view.findNavController().navigate(R.id.action_main_frag_to_ma3ny_elklemat)
                    (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.video_btn).setOnClickListener{
            view.findNavController().navigate(R.id. action_main_frag_to_video_main)
            (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.info_btn).setOnClickListener{
            // Uses the same ad gate as the Mp3 button; because the ad is cleared once shown, at
            // most one of the two buttons ever displays it.
            if(interstitial!= null){
                interstitial?.let { it1 -> it1.show(requireActivity()) }
            }
            view.findNavController().navigate(R.id. action_main_frag_to_information)
            (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.hesn_btn).setOnClickListener{
            view.findNavController().navigate(R.id. action_main_frag_to_hesn_Elmoslem)
            (((activity)) as MainActivity).setU(2f)

        }
        view.findViewById<TextView>(R.id.setting_btn).setOnClickListener{
            view.findNavController().navigate(R.id. action_main_frag_to_setting)
            (((activity)) as MainActivity).setU(2f)

        }
    }
    // Applies the drawables of the theme stored under the "style" preference
    fun getstyle() {
        // A missing key yields the default "e". With style "e", the page resolves to drawable e1,
        // the Mp3 button to e51 and the header text to e22.
        var pag = prefs.getString("style", "e").toString()

        var linearLayout = requireView().findViewById<LinearLayout>(R. id. main_frag_activity)
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then clears the background instead of throwing.
        linearLayout.setBackgroundResource(resources.getIdentifier(pag + "1", "drawable", requireActivity().packageName))

        var roqua_m_btn = requireView().findViewById<TextView>(R. id. roqua_m)
        // Each view has its own fixed suffix appended to the theme name, so a theme must supply
        // every suffixed drawable to style all the buttons.
        roqua_m_btn.setBackgroundResource(resources.getIdentifier(pag + "50", "drawable", requireActivity().packageName))

        var roqua_mp_btn = requireView().findViewById<TextView>(R. id. roqua_mp)
        roqua_mp_btn.setBackgroundResource(resources.getIdentifier(pag + "51", "drawable", requireActivity().packageName))

        var video_btn = requireView().findViewById<TextView>(R. id. video_btn)
        video_btn.setBackgroundResource(resources.getIdentifier(pag + "52", "drawable", requireActivity().packageName))

        var quran_btn = requireView().findViewById<TextView>(R. id. quran_btn)
        quran_btn.setBackgroundResource(resources.getIdentifier(pag + "53", "drawable", requireActivity().packageName))

        var setting_btn = requireView().findViewById<TextView>(R. id. setting_btn)
        // The suffixes do not follow the order of these calls: setting uses 55, while zkr_sa, set
        // next, uses 54.
        setting_btn.setBackgroundResource(resources.getIdentifier(pag + "55", "drawable", requireActivity().packageName))

        var zkr_sa = requireView().findViewById<TextView>(R. id. zkr_sa)
        zkr_sa.setBackgroundResource(resources.getIdentifier(pag + "54", "drawable", requireActivity().packageName))

        var ma3ny_btn = requireView().findViewById<TextView>(R. id. ma3ny_btn)
        ma3ny_btn.setBackgroundResource(resources.getIdentifier(pag + "56", "drawable", requireActivity().packageName))

        var bramg_btn = requireView().findViewById<TextView>(R. id. bramg_btn)
        bramg_btn.setBackgroundResource(resources.getIdentifier(pag + "57", "drawable", requireActivity().packageName))

        var rasedy_btn = requireView().findViewById<TextView>(R. id. rasedy_btn)
        rasedy_btn.setBackgroundResource(resources.getIdentifier(pag + "58", "drawable", requireActivity().packageName))

        var info_btn = requireView().findViewById<TextView>(R. id. info_btn)
        info_btn.setBackgroundResource(resources.getIdentifier(pag + "59", "drawable", requireActivity().packageName))

        var zkr_ms = requireView().findViewById<TextView>(R. id. zkr_ms)
        zkr_ms.setBackgroundResource(resources.getIdentifier(pag + "60", "drawable", requireActivity().packageName))

        var hesn_btn = requireView().findViewById<TextView>(R. id. hesn_btn)
        hesn_btn.setBackgroundResource(resources.getIdentifier(pag + "61", "drawable", requireActivity().packageName))

        var ad3mna = requireView().findViewById<TextView>(R. id. ad3mna)
        ad3mna.setBackgroundResource(resources.getIdentifier(pag + "63", "drawable", requireActivity().packageName))

        var tafser_btn = requireView().findViewById<TextView>(R. id. tafser_btn)
        tafser_btn.setBackgroundResource(resources.getIdentifier(pag + "64", "drawable", requireActivity().packageName))

        var text_main = requireView().findViewById<TextView>(R. id. main1)
        // The header text shares the theme name but takes suffix 22, which lies outside the 50–64
        // range the buttons use.
        text_main.setBackgroundResource(resources.getIdentifier(pag + "22", "drawable", requireActivity().packageName))





    }
}
