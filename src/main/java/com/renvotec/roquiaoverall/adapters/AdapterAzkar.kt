/*
 * Shows a list of Azkar records as themed cards in a RecyclerView, each with a countdown button,
 * copy, share and audio playback. onCreateViewHolder inflates a ListAzkarBinding, and
 * onBindViewHolder passes each item and its position to AzkarViewHolder.bind. bind reads the
 * "mydata" preferences to get a style prefix, which selects fonts, sizes, colors and drawables,
 * and then attaches the click listeners. The style and prefs fields belong to the adapter and are
 * reassigned on every bind, so all rows' listeners see the style from the most recent bind. Audio
 * goes through the ExoPlayerManager singleton, and refreshAdapter rebinds every row so that
 * preference changes show up.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.databinding.ListAzkarBinding
import com.renvotec.roquiaoverall.room.Azkar
import com.renvotec.roquiaoverall.tools.AlertDialogs
import com.renvotec.roquiaoverall.tools.AudioFile
import com.renvotec.roquiaoverall.tools.ExoPlayerManager

class AdapterAzkar(
    private val context: Context,
    private val layoutManager: LinearLayoutManager,
    items: ArrayList<Azkar>,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<AdapterAzkar.AzkarViewHolder>() {

    /**
     * This prefix is put in front of each preference key and drawable name. It is only set inside
     * bind, so reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var style: String
    lateinit var prefs: SharedPreferences

    // Use ExoPlayerManager for azkar audio
    private val exo: ExoPlayerManager by lazy { ExoPlayerManager.getInstance(context) }


    internal var items = ArrayList<Azkar>()

    init {
        // The adapter keeps a reference to the caller's list, not a copy, so changes the caller
        // makes to that list show up here once the rows are notified.
        this.items = items
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AzkarViewHolder {
        val binding = ListAzkarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AzkarViewHolder(binding)
    }


    inner class AzkarViewHolder(private val binding: ListAzkarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Azkar, position: Int) {

            binding.textView29.setText(item.zekr)
            binding.textView30.setText(item.zkrInfo)
            binding.plusAzkarBtn.text = item.numZkr.toString()
            // The label is 1-based. For example, position 2 in a 10-item list shows "3/10".
            binding.countAzkar.text = "${position+1}/${items.size}"


            prefs = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
            style = prefs.getString("style", "a").toString()
            // The font name is stored per style and falls back to "sakkalmajalla" when it is
            // missing. The value loadFonts returns is used below as a font resource id.
            var type = AlertDialogs.loadFonts(prefs.getString(style+"azkarfonttypeface", "sakkalmajalla")?:"sakkalmajalla")
            binding.textView29.textSize = prefs.getFloat(style + "azkarsize", 20F)
            binding.textView30.textSize = prefs.getFloat(style + "azkarsize", 20F)
            binding.textView29.setTextColor(prefs.getInt(style+"azkarcolor1",  Color.WHITE  ))
            binding.textView30.setTextColor(prefs.getInt(style+"azkarcolor2",  -6690900  ))
            binding.textView29.typeface = ResourcesCompat.getFont(context, type)
            binding.textView30.typeface = ResourcesCompat.getFont(context, type)
            // Each background drawable is looked up by a name made of the style plus a number, so
            // style "a" looks up "a21". getIdentifier returns 0 when no drawable has that name.
            binding.textView27.setBackgroundResource(
                context.resources.getIdentifier(
                    style + "21",
                    "drawable",
                    context.packageName
                )
            )
            binding.lin3.setBackgroundResource(
                context.resources.getIdentifier(
                    style + "22",
                    "drawable",
                    context.packageName
                )
            )
            binding.textView28.setBackgroundResource(
                context.resources.getIdentifier(
                    style + "23",
                    "drawable",
                    context.packageName
                )
            )
            binding.plusAzkarBtn.setBackgroundResource(
                context.resources.getIdentifier(
                    style + "28",
                    "drawable",
                    context.packageName
                )
            )
            binding.copyAzkarBtn.setBackgroundResource(
                context.resources.getIdentifier(
                    style + "8",
                    "drawable",
                    context.packageName
                )
            )
            binding.shareAzkarBtn.setBackgroundResource(
                context.resources.getIdentifier(
                    style + "7",
                    "drawable",
                    context.packageName
                )
            )
            binding.playAzkarBtn.setBackgroundResource(context.resources.getIdentifier(style+"12", "drawable", context.packageName))

            // count is a local copy per bind, so taps are never written back to the item or the
            // list; rebinding the row (scrolling away and back, refreshAdapter) resets the counter
            // to numZkr.
            var count = item.numZkr

            // A zkrSound of "0" means the item has no audio. INVISIBLE keeps the button's space,
            // so the row layout does not move.
            if (item.zkrSound == "0") {
                binding.playAzkarBtn.visibility=View.INVISIBLE
                binding.playAzkarBtn.isClickable=false
            } else {
                // Recycled holders may have been hidden by a previous item
                binding.playAzkarBtn.visibility=View.VISIBLE
                binding.playAzkarBtn.isClickable=true
            }

            binding.plusAzkarBtn.setOnClickListener {
                // This check keeps the counter from going below zero, so once it reaches zero,
                // further taps do nothing.
                if (count > 0) {
                    count--
                    binding.plusAzkarBtn.text = count.toString()
                    // When a row's counter reaches zero, the next row is scrolled to the top. The
                    // last row has no next row, so it is skipped. position is the value captured
                    // when the row was bound.
                    if (count == 0 && position < items.size - 1)  {
                        layoutManager.scrollToPositionWithOffset(position + 1, 0 )
                    }
                }
            }
            binding.copyAzkarBtn.setOnClickListener {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText(
                        "Copied Text",
                        item.zekr + " \n " + " مرات " + item.numZkr + "\n" + item.zkrInfo
                    )
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    context,
                    "تم نسخ الذكر",
                    Toast.LENGTH_SHORT
                ).show()
            }
            binding.shareAzkarBtn.setOnClickListener {
                val composedText =
                    item.zekr + " \n " + " مرات " + item.numZkr + "\n" + item.zkrInfo
                // send link to share
                val sendIntent =
                    Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    composedText + "https://play.google.com/store/apps/details?id=com.renvotec.roquiaoverall"
                )

                // start Activity
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "مشاركة ذكر من الرقية الشرعية الشاملة مع : "
                    )
                )


            }

            binding.playAzkarBtn.setOnClickListener {
                // Notify the caller before toggling playback
                onItemClick(position)
                // This checks the shared player's state, not whether this row is the one playing.
                // If another row's audio is playing, a tap here pauses it instead of starting this
                // item.
                if (exo.isPlaying()) {
                    // Pause if currently playing
                    exo.pause()
                    // Update button immediately
                    binding.playAzkarBtn.setBackgroundResource(
                        context.resources.getIdentifier(
                            style + "12",
                            "drawable",
                            context.packageName
                        )
                    )

                } else {
                    // Start azkar sound if not playing
                    if (item.zkrSound != "0") {
                        // An item with id 1 is played once. Any other item repeats numZkr times;
                        // for example, id 4 with numZkr 3 plays three times.
                        val repeat =
                            if (item.id + 1 != 2) item.numZkr else (1)
                        // The audio is a raw resource named by zkrSound. getIdentifier gives 0
                        // when no raw resource has that name.
                        val resId = context.resources.getIdentifier(
                            item.zkrSound,
                            "raw",
                            context.packageName
                        )
                        // When the lookup returns 0, nothing plays, but the button below still
                        // switches to the "13" drawable.
                        if (resId != 0) {
                            val uri = "android.resource://${context.packageName}/$resId"
                            val title = "أذكار"
                            val artist = item.type
                            val audioFile = AudioFile(uri, title, artist, repeat)
                            ExoPlayerManager.getInstance(context).playSingleAudio(audioFile)
                        }
                        // Update button
                        binding.playAzkarBtn.setBackgroundResource(
                            context.resources.getIdentifier(
                                style + "13",
                                "drawable",
                                context.packageName
                            )
                        )
                    } else {
                        // This toast is shown when the play listener runs for an item whose
                        // zkrSound is "0".
                        Toast.makeText(context, "الأذكار المضافة ليس لها ملف صوتى", Toast.LENGTH_SHORT)
                            .show()
                    }

                }
            }
        }
    }


    override fun onBindViewHolder(holder: AzkarViewHolder, position: Int) {
        holder.bind(items[position], position)
    }


    override fun getItemCount(): Int {
        return items.size
    }
    fun refreshAdapter() {
        // Every row is rebound, which reloads the style, fonts and colors from preferences.
        // Because count is local to bind, this also resets every row's counter to numZkr.
        notifyItemRangeChanged(0, items.size)
    }

}
