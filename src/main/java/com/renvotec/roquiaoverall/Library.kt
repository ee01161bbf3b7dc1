/*
 * Shows a library screen whose title comes from the "libraryType" argument and whose eight buttons
 * each load one category of library entries from the Room database into a list. onViewCreated
 * reads the title, themes the screen from the saved style prefix and relabels or hides buttons,
 * then wires each button to highlight itself and call loadAdapter. loadAdapter queries on the IO
 * dispatcher, then builds the adapter on the main thread. Tapping an entry opens either the video
 * page or the reading page, depending on the screen title. The list stays empty until a button is
 * tapped.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterLibrary
import com.renvotec.roquiaoverall.databinding.LibraryBinding
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Library : Fragment() {
    private var _binding: LibraryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var db: RoquiaOverAllDatabase
    lateinit var prefs:SharedPreferences
    /**
     * Drawable name prefix; it is set in loadDesign, so updateBackground must not run before
     * loadData.
     */
    private lateinit var style:String
    lateinit var adapterLibrary: AdapterLibrary
    private lateinit var titleTxt: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was passed; a missing key yields null, which
        // toString turns into the text "null", and then no special title branch matches.
        titleTxt = requireArguments().getString("libraryType").toString()
        binding.titleTxt.text = titleTxt
        loadData()

        // Buttons 1 to 4 map to one category set when the title equals the first label and to a
        // second set otherwise; buttons 5 to 8 always load fixed categories.
        binding.btn1.setOnClickListener {
            updateBackground(binding.btn1)
            loadAdapter(if(titleTxt == "معلومات")"الرقية الشرعية" else "نصيحة")
        }
        binding.btn2.setOnClickListener {
            updateBackground(binding.btn2)
            loadAdapter(if(titleTxt == "معلومات")"العين والحسد" else "سؤال وجواب")
        }
        binding.btn3.setOnClickListener {
            updateBackground(binding.btn3)
            loadAdapter(if(titleTxt == "معلومات")"السحر" else "حالات")
        }
        binding.btn4.setOnClickListener {
            updateBackground(binding.btn4)
            loadAdapter(if(titleTxt == "معلومات")"عالم الجن" else "فك أسحار")
        }
        binding.btn5.setOnClickListener {
            updateBackground(binding.btn5)
            loadAdapter("رؤيا الحيوانات")
        }
        binding.btn6.setOnClickListener {
            updateBackground(binding.btn6)
            loadAdapter("أسلحة الراقى")
        }
        binding.btn7.setOnClickListener {
            updateBackground(binding.btn7)
            loadAdapter("متفرقات")
        }
        binding.btn8.setOnClickListener {
            updateBackground(binding.btn8)
            loadAdapter("حالات تم شفاؤها")
        }
        }
    /**
     * Resets all eight buttons to the style's "5" drawable, then gives only the tapped one the "4"
     * drawable. With style "a", the tapped button gets a4 and the rest get a5.
     */
    private fun updateBackground(btn:TextView){
        binding.btn1.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn2.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn3.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn4.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn5.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn6.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn7.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        binding.btn8.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        btn.setBackgroundResource(resources.getIdentifier(style + "4","drawable",requireContext().packageName))
    }
    private fun loadData() {
        // Preferences are opened before loadDesign, which reads the style from them.
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        db = RoquiaOverAllDatabase.getInstance(requireContext())
        loadDesign()
        // For this title only buttons 1 to 4 are relabelled and shown, while buttons 5 to 8 are
        // removed from the layout.
        if(titleTxt == "مرئيات"){
            binding.btn1.text = "نصائح فى الرقية"
            binding.btn2.text = "سؤال وجواب"
            binding.btn3.text = "حالات مختلفة"
            binding.btn4.text = "فك الأسحار"
            binding.btn5.visibility = View.GONE
            binding.btn6.visibility = View.GONE
            binding.btn7.visibility = View.GONE
            binding.btn8.visibility = View.GONE
        }
        }
        private fun loadDesign(){
            // Falls back to "a" when no style was saved. If getIdentifier finds no drawable it
            // returns 0, and setBackgroundResource(0) clears the background.
            style = prefs.getString("style","a").toString()
            binding.mainImg.setBackgroundResource(resources.getIdentifier(style + "2", "drawable", requireContext().packageName))
            binding.titleTxt.setBackgroundResource(resources.getIdentifier(style + "10", "drawable", requireContext().packageName))
            binding.btn1.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn2.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn3.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn4.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn5.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn6.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn7.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
            binding.btn8.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireContext().packageName))
        }
    private fun loadAdapter(title: String) {
        // Tied to the view lifecycle, so the coroutine is cancelled if the view is destroyed
        // before the query finishes and binding is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val listLibrary = db.libraryDao().getListByType(title)
            withContext(Dispatchers.Main) {
                // A new layout manager and adapter replace the old ones on every tap, so the list
                // shows only the last chosen category.
                binding.libraryRec.layoutManager = LinearLayoutManager(requireContext())
                adapterLibrary = AdapterLibrary(listLibrary) {
                    // On the video screen the entry's story field is passed as the video url.
                    // Otherwise the reading page gets the entry id and the fixed title "library".
                    if (titleTxt == "مرئيات") {
                        val bundle = bundleOf(
                            "title" to it.title,
                            "url" to it.story
                        )
                        findNavController().navigate(R.id.videos, bundle)
                    } else {
                        val bundle = bundleOf(
                            "id" to it.id,
                            "title" to "library"
                        )
                        findNavController().navigate(R.id.readingPage, bundle)
                    }
                }
                binding.libraryRec.adapter = adapterLibrary
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        _binding = null
    }
}
