/*
 * Home screen fragment that sends each button to a navigation destination. Where one destination
 * serves several sections, it passes a type string in a Bundle. A private preferences file
 * supplies the user region, which decides whether the privacy and consent buttons show, and a
 * style key that picks the background drawable. An interstitial ad manager is built in
 * onViewCreated, asked for an ad before the ruqyah, library and video routes, and destroyed in
 * onDestroyView before the binding is cleared.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotec.roquiaoverall.ads.InterstitialAdManager
import com.renvotec.roquiaoverall.databinding.HomePageBinding

//in this page interstital ads should be called
class HomePage : Fragment() {
    private var _binding: HomePageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    lateinit var prefs: SharedPreferences
    private lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Set by loadDesign from preferences and flipped by the theme button; read only after
     * loadDesign has run once in onViewCreated.
     */
    private lateinit var style: String
    private val interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = HomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the ad manager and loadDesign run, since both read prefs.
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)

        interstitialAdManager = InterstitialAdManager(
            activity = requireActivity(),
            lifecycleOwner = viewLifecycleOwner,
            sharedPreferences = prefs, adUnitId = interstitialAdUnitId
        )


        // A missing key falls back to "unregulated", so the two buttons keep their layout
        // visibility unless the stored value is exactly "regulated".
        val userRegion = prefs.getString("user_region", "unregulated")
        if (userRegion == "regulated") {
            binding.btnPrivacyNotice.visibility = View.VISIBLE
            binding.btnConsentForm.visibility = View.VISIBLE
        }
        loadDesign()
        //load quran page
        binding.quranBtn.setOnClickListener {
            findNavController().navigate(R.id.quran) }
        //the "tafsir" cases below
        binding.tafsirBtn.setOnClickListener {
            val args = Bundle()
            // R.id.tafsir serves both tafsir buttons; the destination tells them apart only by
            // this "quranType" value.
            args.putString("quranType", "التفسير الميسر")
            findNavController().navigate(R.id.tafsir, args)
        }
        binding.ma3anyBtn.setOnClickListener {
            val args = Bundle()
            args.putString("quranType", "معانى الكلمات")
            findNavController().navigate(R.id.tafsir, args)
        }
        //"ruqyah" cases below
        binding.roquaTxtBtn.setOnClickListener {
            // The callback is empty, so navigation below starts right after this call instead of
            // waiting on the ad.
            interstitialAdManager.showAd { }
            val args = Bundle()
            args.putString("ruqyahType", "رقى مكتوبة")
            findNavController().navigate(R.id.ruqyahText, args)
        }
        binding.tahseenatBtn.setOnClickListener {
            interstitialAdManager.showAd { }
            val args = Bundle()
            args.putString("ruqyahType", "برامج وتحصينات")
            findNavController().navigate(R.id.ruqyahText, args)
        }
        binding.roquaSoundBtn.setOnClickListener {
            interstitialAdManager.showAd { }
            findNavController().navigate(R.id.ruqyahSound)
        }
        //library
        binding.libraryBtn.setOnClickListener {
            interstitialAdManager.showAd { }
            val args = Bundle()
            args.putString("libraryType", "معلومات")
            findNavController().navigate(R.id.library, args)
        }
        //videos
        binding.videosBtn.setOnClickListener {
            interstitialAdManager.showAd { }
            val args = Bundle()
            args.putString("libraryType", "مرئيات")
            findNavController().navigate(R.id.library, args)
        }
        binding.raseedyBtn.setOnClickListener{
            findNavController().navigate(R.id.raseedy)
        }
        //azkar
        binding.azkarSabahBtn.setOnClickListener {
            val args = Bundle()
            args.putString("azkarType", "أذكار الصباح")
            findNavController().navigate(R.id.azkar, args)
        }
        binding.azkarMasaaBtn.setOnClickListener {
            val args = Bundle()
            args.putString("azkarType", "أذكار المساء")
            findNavController().navigate(R.id.azkar, args)
        }
        //hisn almuslim
        binding.hisnAlmuslimBtn.setOnClickListener{
            findNavController().navigate(R.id.hisnAlmuslim)
        }
        //support me
        binding.supportMeBtn.setOnClickListener { findNavController().navigate(R.id.supportMe) }
        //change design button
        binding.thameBtn.setOnClickListener {
            // "a" becomes "b"; any other value, including "b", becomes "a".
            if (style == "a") style = "b" else style = "a"
            val editor = prefs.edit()
            editor.putString("style", style)
            // commit writes synchronously, so the key holds the new style before loadDesign reads
            // it back.
            editor.commit()
            loadDesign()
        }
        binding.btnPrivacyNotice.setOnClickListener {
            // as? gives null when the host is not MainActivity, and the ?. chain then makes the
            // click do nothing.
            val mainActivity = requireActivity() as? MainActivity
            mainActivity?.adBannerManager?.setupPrivacyNoticeButton()
        }
        binding.btnConsentForm.setOnClickListener {
            val mainActivity = requireActivity() as? MainActivity
            mainActivity?.adBannerManager?.showConsentFormAgain()
        }
    }
    private fun loadDesign() {
        // The drawable is found by name at runtime as style plus "2", so style "a" loads "a2" and
        // "b" loads "b2".
        style = prefs.getString("style", "a").toString()
        binding.mainImg.setBackgroundResource(
            resources.getIdentifier(
                style + "2", "drawable", requireContext().packageName))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The manager was created per view in onViewCreated, so it is released with the view
        // rather than with the fragment.
        interstitialAdManager.destroy()
        _binding = null
    }
}
