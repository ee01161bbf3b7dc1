/*
 * Shows one stored text, picked by the "id" and "title" arguments, and styles it and its buttons
 * from shared preferences under a theme prefix. loadData runs first because it sets prefs and
 * style, which loadDesign, loadPageDesign and the edit button all read. The text is read from the
 * database on an IO coroutine and put on screen on the main thread. The menu button shows or hides
 * a panel, and the edit, copy and share actions each close that panel when they finish.
 */
package com.renvotec.roquiaoverall

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvotec.roquiaoverall.databinding.ReadingPageBinding
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AlertDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadingPage : Fragment() {
    private var _binding: ReadingPageBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is only
     * non-null between those calls.
     */
    private val binding get() = _binding!!
    private lateinit var db: RoquiaOverAllDatabase
    /**
     * Theme prefix, "a" by default; it is joined to digits for drawable names and to "lib..."
     * suffixes for preference keys.
     */
    private lateinit var style: String
    lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ReadingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()

        binding.menuBtn.setOnClickListener {
            // Toggles the panel, so each tap flips it between shown and gone.
            binding.libraryShow.visibility =
                if (binding.libraryShow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.editBtn.setOnClickListener {
            // The key prefix is the style plus "lib", matching the keys loadDesign reads, so after
            // the dialog finishes the text is restyled right away.
            AlertDialogs.editColorAndSize(requireContext(), "${style}lib", 0) {
                loadDesign()
                binding.libraryShow.visibility = View.GONE
            }
        }

        binding.copyBtn.setOnClickListener {
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(
                "Copied Text",
                binding.txtStory.text.toString()
            )
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(
                context,
                "تم النسخ",
                Toast.LENGTH_SHORT
            )
                .show()
            binding.libraryShow.visibility = View.GONE

        }

        binding.shareBtn.setOnClickListener {
            val theArticle = binding.txtStory.text.toString()
            val myIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The store link is joined straight onto the text with no separator between them.
                putExtra(
                    Intent.EXTRA_TEXT,
                    theArticle + "https://play.google.com/store/apps/details?id=com.renvotec.roquiaoverall",
                )
            }
            requireContext().startActivity(
                Intent.createChooser(
                    myIntent,
                    "مشاركة مقال من الرقية الشرعية الشاملة مع : ",
                )
            )
            binding.libraryShow.visibility = View.GONE
        }


    }

    private fun loadData() {

        db = RoquiaOverAllDatabase.getInstance(requireContext())
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)

        // requireArguments throws if the fragment has no arguments, and getInt gives 0 when "id"
        // is absent.
        val theId = requireArguments().getInt("id")
        val title = requireArguments().getString("title")
        // With default "a", an unset preference yields "a", and the template turns the nullable
        // result into a non-null String.
        style = "${prefs.getString("style", "a")}"
        // If title matches none of the branches below, this stays empty and the text view is
        // cleared.
        var theStory = ""
        loadDesign()
        loadPageDesign()

        // Load the text off the main thread, then show it on the main thread; the view's scope
        // cancels the load when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            when (title) {

                "roqua" -> {
                    theStory = db.roquaDao().getStory(theId)
                }

                "tahsinat", "library" -> {
                    theStory = db.libraryDao().getStory(theId)
                }
            }

            // The view is touched only on the main thread; if the view is destroyed first, the
            // scope is cancelled and this step does not run.
            withContext(Dispatchers.Main) {
                binding.txtStory.text = theStory
            }
        }
    }

    private fun loadPageDesign() {

        // The drawable is found by name at runtime, e.g. style "a" gives "a2"; when no drawable
        // has that name, getIdentifier returns 0 and the background is cleared.
        binding.mainImg.setBackgroundResource(
            resources.getIdentifier(
                style + "2",
                "drawable",
                requireContext().packageName
            )
        )

        binding.menuBtn.setBackgroundResource(
            resources.getIdentifier(
                style + "6",
                "drawable",
                requireContext().packageName
            )
        )

        binding.editBtn.setBackgroundResource(
            resources.getIdentifier(
                style + "9",
                "drawable",
                requireContext().packageName
            )
        )

        binding.copyBtn.setBackgroundResource(
            resources.getIdentifier(
                style + "8",
                "drawable",
                requireContext().packageName
            )
        )

        binding.shareBtn.setBackgroundResource(
            resources.getIdentifier(
                style + "7",
                "drawable",
                requireContext().packageName
            )
        )

    }

    private fun loadDesign() {
        // For style "a" this reads "alibfonttypeface", and falls back to "sakkalmajalla" both when
        // the key is missing and when the stored value is null.
        val thefont = AlertDialogs.loadFonts(prefs.getString(style + "libfonttypeface", "sakkalmajalla")?: "sakkalmajalla")
        // Reads "alibsize" for style "a", defaulting to 20; the TextView setter treats this number
        // as sp.
        binding.txtStory.textSize =
            prefs.getFloat(style + "libsize", 20f)
        binding.txtStory.setTextColor(
            prefs.getInt(
                style + "libcolor1",
                Color.WHITE
            )
        )
        binding.txtStory.typeface =
            ResourcesCompat.getFont(
                requireContext(),
                thefont
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // lives on.
        _binding = null
    }
}
