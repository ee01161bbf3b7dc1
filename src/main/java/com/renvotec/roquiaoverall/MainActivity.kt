/*
 * Inflates the main layout through its view binding, then builds a BannerAdManager from this
 * activity, the binding's ad container and the private "mydata" preferences, and passes each
 * pause, resume and destroy of the activity on to that manager.
 */
package com.renvotec.roquiaoverall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvotec.roquiaoverall.ads.BannerAdManager
import com.renvotec.roquiaoverall.databinding.ActivityMainBinding

//hosts the navigation graph (start: HomePage) and the banner under it
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Public, and set only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adBannerManager: BannerAdManager
    private val bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adBannerManager = BannerAdManager(
            this, binding.adViewContainer, this,
            getSharedPreferences("mydata", MODE_PRIVATE), bannerAdUnitId
        )
    }

    /**
     * The manager pauses before the activity's own pause, and onResume resumes it only after
     * super.onResume.
     */
    override fun onPause() {
        adBannerManager.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adBannerManager.resume()
    }

    override fun onDestroy() {
        adBannerManager.destroy()
        super.onDestroy()
    }
}
