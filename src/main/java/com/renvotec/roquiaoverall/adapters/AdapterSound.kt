/*
 * Lists Audio entries whose rows let the user open an info sheet, download the entry's mp3 into
 * the app's files directory, and delete that local copy after a confirm dialog. A tap on the row
 * itself passes the Audio to onItemClick. Which buttons show depends on the entry's title and on
 * whether filesDir/audios/<subtitle>.mp3 exists. The download's progress callback is posted to a
 * main-looper Handler and switches the row to its downloaded state at 100. The style key, read
 * once in init, names every drawable the rows and dialogs use.
 */
package com.renvotec.roquiaoverall.adapters

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvotec.roquiaoverall.databinding.AlertMessageBinding
import com.renvotec.roquiaoverall.databinding.ListSoundBinding
import com.renvotec.roquiaoverall.databinding.SheetInfoBinding
import com.renvotec.roquiaoverall.room.Audio
import com.renvotec.roquiaoverall.tools.FileDownloader
import java.io.File

/**
 * items arrives as a plain constructor parameter and is copied into the internal property in init.
 */
class AdapterSound(  private val context: Context,
                     items: List<Audio>,
                     private val onItemClick: (Audio) -> Unit
) :
    RecyclerView.Adapter<AdapterSound.SoundViewHolder>() {
    /**
     * internal rather than private, so other code in the module can read or replace this list.
     */
    internal var items: List<Audio>
    private var downloader: FileDownloader
    private val handler: Handler
    private var prefs: SharedPreferences
    /**
     * Fixed when the adapter is built, so a later change to the "style" preference only shows in a
     * new adapter. A null stored value falls back to "a".
     */
    val styleKey: String

    init {
        downloader = FileDownloader()
        // Tied to the main looper so the view updates from download progress run on the UI thread,
        // whatever thread the progress arrives on.
        handler = Handler(Looper.getMainLooper())
        prefs = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
        styleKey = prefs.getString("style", "a") ?: "a"
        this.items = items
    }


    /**
     * Gives true only when the active network has the internet capability and uses Wi-Fi, cellular
     * or Ethernet. No active network, or no capabilities for it, gives false, as does any other
     * transport.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    inner class SoundViewHolder(val binding: ListSoundBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick(items[adapterPosition])
            }
        }

        /**
         * Runs on every bind and resets backgrounds, visibility and all three button listeners, so
         * a recycled row reflects only the item now shown.
         */
        fun bind(item: Audio) {

            binding.titleBtn.setText(item.subtitle)
            binding.downloadBtn.setBackgroundResource(
        context.resources.getIdentifier(
            "${styleKey}11",
            "drawable",
            context.packageName
        )
    )

    binding.InfoBtn.setBackgroundResource(
        context.resources.getIdentifier(
            "${styleKey}17",
            "drawable",
            context.packageName
        )
    )

            binding.deleteBtn.setBackgroundResource(
                context.resources.getIdentifier(
                    "${styleKey}24",
                    "drawable",
                    context.packageName
                )
            )

            // Entries with exactly this title never show download, progress or delete controls,
            // whatever is on disk. Every other entry is checked against its local file.
            if (item.title == "رقى صوتية") {
                binding.downloadBtn.visibility = View.GONE
                binding.progressTxt.visibility = View.GONE
                binding.deleteBtn.visibility = View.GONE
            } else {
                // This is the same path the download writes and the delete removes. For example,
                // subtitle S maps to filesDir/audios/S.mp3.
                val fileP = File(context.filesDir.toString()+"/audios/${item.subtitle}.mp3")
                // When the file exists, only delete shows. When it is absent, download and the
                // progress text show and delete is hidden.
                if (fileP.exists()){
                    binding.downloadBtn.visibility = View.GONE
                    binding.progressTxt.visibility = View.GONE
                    binding.deleteBtn.visibility=View.VISIBLE
                }else{
                    binding.downloadBtn.visibility = View.VISIBLE
                    binding.progressTxt.visibility = View.VISIBLE
                    binding.deleteBtn.visibility=View.GONE
                }
            }

            // Builds the same kind of info sheet as AdapterRuqyahText: a fresh one on each tap,
            // styled after show() with suffixes 21, 22 and 23, and filled with this item's info.
            binding.InfoBtn.setOnClickListener {
                val dialog = BottomSheetDialog(context)
                val sheetBinding = SheetInfoBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(sheetBinding.root)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)

                dialog.show()
                sheetBinding.textView21.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}21",
                        "drawable",
                        context.packageName
                    )
                )
                sheetBinding.lin3.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}22",
                        "drawable",
                        context.packageName
                    )
                )
                sheetBinding.textView12.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}23",
                        "drawable",
                        context.packageName
                    )
                )
                sheetBinding.textView14.text = "فائدة الرقية"
                sheetBinding.infoTxt.text = item.info

            }

            binding.downloadBtn.setOnClickListener {
                // With no suitable network only a toast appears, and no download starts.
                if (isConnectedToInternet()) {
                    val savePath = "${context.filesDir}/audios/"
                    val fileName = "${item.subtitle}.mp3"
                    // Saves under the same directory and name that bind checks, so once the file
                    // is written, later binds show the delete button.
                    downloader.downloadFileAdapter(
                        item.path,
                        savePath,
                        fileName
                    ) { progress ->
                        handler.post {
                            // progress is converted with toInt, so a fractional value such as 99.7
                            // displays as 99. Only a value that reaches 100 after conversion hides
                            // the download controls and reveals delete.
                            val percent = progress.toInt()
                            binding.progressTxt.text = percent.toString()
                            if (percent == 100) {
                                binding.progressTxt.visibility = View.GONE
                                binding.downloadBtn.visibility = View.GONE
                                binding.deleteBtn.visibility = View.VISIBLE
                            }
                        }

                    }
                } else {
                    Toast.makeText(
                        context,
                        "لا يوجد إتصال بالإنترنت",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            // Deletion goes through a confirm dialog that reuses the alert layout, replacing its
            // texts and hiding its count input.
            binding.deleteBtn.setOnClickListener{
                val dialog = Dialog(context)
                val alertBinding = AlertMessageBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(alertBinding.root)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)

                dialog.show()
                alertBinding.titleTxt.text="تنبيه"
                alertBinding.saveBtn.text="حذف"
                alertBinding.closeBtn.text="لا"
                alertBinding.infoTxt.text="سيتم حذف الرقية"
                alertBinding.countEdit.visibility=View.GONE
                alertBinding.textView13.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}21",
                        "drawable",
                        context.packageName
                    )
                )
                alertBinding.lin3.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}22",
                        "drawable",
                        context.packageName
                    )
                )
                alertBinding.textView26.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}23",
                        "drawable",
                        context.packageName
                    )
                )
                // The confirm and cancel buttons use suffixes 4 and 5, which resolve to a4 and a5
                // under the default style.
                alertBinding.saveBtn.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}4",
                        "drawable",
                        context.packageName
                    )
                )
                alertBinding.closeBtn.setBackgroundResource(
                    context.resources.getIdentifier(
                        "${styleKey}5",
                        "drawable",
                        context.packageName
                    )
                )
                alertBinding.closeBtn.setOnClickListener {
                    dialog.cancel()
                }
                alertBinding.saveBtn.setOnClickListener {
                    // This is the same location bind and download use: the audios folder plus
                    // subtitle.mp3.
                    val fileDelete = File("${context.filesDir}/audios/","${item.subtitle}.mp3")
                    // If the file is already gone, no toast shows and the row's buttons stay as
                    // they are. The dialog closes in both cases.
                    if (fileDelete.exists()) {
                        fileDelete.delete()
                        Toast. makeText(
                            context,
                            "تم الحذف بنجاح",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.downloadBtn.visibility = View.VISIBLE
                        binding.progressTxt.visibility = View.VISIBLE
                        binding.deleteBtn.visibility = View.GONE
                    }
                    dialog.cancel()
                }
            }


        }
    }

    /**
     * Rows inflate with the parent's context, while drawables, dialogs and files use the
     * constructor context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = ListSoundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SoundViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SoundViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
