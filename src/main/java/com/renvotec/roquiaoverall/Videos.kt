/*
 * Fragment that plays one video named by the "url" and "title" arguments. It prefers a copy saved
 * at filesDir/videos/<title>.mp4 and otherwise streams the URL when a network with internet
 * capability is active. The download button passes the same URL and path to FileDownloader, and
 * the progress callback is posted to the main thread to update a label. Once progress reaches 100
 * the button is hidden, and the next visit finds the saved file. The player and downloads are tied
 * to the view and are released in onDestroyView.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.renvotec.roquiaoverall.databinding.VideosBinding
import com.renvotec.roquiaoverall.tools.FileDownloader
import java.io.File

class Videos : Fragment() {

    private var _binding: VideosBinding? = null
    lateinit var prefs : SharedPreferences
    private lateinit var style : String
    private var urlTxt = ""
    private var titleTxt = ""
    /**
     * One downloader per fragment instance; onDestroyView calls stopDownloads on it.
     */
    private var downloader = FileDownloader()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until playVideo builds a player. It stays null when there is neither a saved file nor a
     * connection.
     */
    private var player: ExoPlayer? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = VideosBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so callers must
        // supply a bundle.
        urlTxt = requireArguments().getString("url").toString()
        titleTxt = requireArguments().getString("title").toString()
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        style = prefs.getString("style","a").toString()
        binding.mainImg.setBackgroundResource(resources.getIdentifier(style + "2", "drawable", requireContext().packageName))
        binding.downloadBtn.setBackgroundResource(resources.getIdentifier(style + "11", "drawable", requireContext().packageName))
        binding.downloadBtn.setOnClickListener {
            downloadUrl()
        }

        binding.titleTxt.text = titleTxt
        // Called after the download button is set up, so playVideo can hide it when a saved copy
        // exists.
        playVideo()

    }



    private fun playVideo() {
        // This path must match the one downloadUrl writes to, because this existence check is what
        // switches playback to the local copy.
        val file = File("${requireContext().filesDir}/videos/$titleTxt.mp4")
        if (file.exists()){
            binding.downloadBtn.visibility = View.GONE
        }
        val videoUrl = if (file.exists()) {
            // toURI yields a file: URI that MediaItem.fromUri can play from local storage.
            file.toURI().toString()
        } else if (isConnectedToInternet()) {
            urlTxt
        } else {
            Toast.makeText(requireContext(), "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show()
            // Without a file or a connection, no player is created and the player view stays
            // empty.
            return
        }

        player = ExoPlayer.Builder(requireContext()).build().also {
            binding.playerView.player = it
            val mediaItem = MediaItem.fromUri(videoUrl)
            it.setMediaItem(mediaItem)
            it.prepare()
            it.playWhenReady = true
        }
    }

    private fun downloadUrl() {
        downloader.resumeDownloads()
        // The save directory and file name mirror playVideo's lookup, so a title "x" is saved as
        // filesDir/videos/x.mp4.
        val savePath = requireContext().filesDir.toString()+"/videos/"
        val fileName = "$titleTxt.mp4"

        // The progress callback is posted to the main looper so the views are only updated on the
        // UI thread; a post that runs after onDestroyView finds no views and is dropped.
        downloader.downloadFileAdapter(urlTxt, savePath, fileName) { progress ->
            handler.post {
                if (_binding == null) return@post
                binding.progressTxt.text = "نسبة التحميل: $progress %"
                // At 100 the label and button disappear. The running player keeps its current
                // source until the screen is opened again.
                if (progress == 100) {
                    binding.progressTxt.visibility = View.GONE
                    binding.downloadBtn.visibility = View.GONE
                }
            }

        }

    }

    fun isConnectedToInternet(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities counts as offline. Only the internet
        // capability is checked, not whether the connection is validated.
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> true
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Downloads are stopped and the player released before the binding is cleared, so no
        // callback or player keeps using the destroyed views.
        downloader.stopDownloads()
        player?.release() // Release the ExoPlayer
        player = null
        _binding = null
    }

}
