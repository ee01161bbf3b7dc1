/*
 * Shows a list of text entries for the category passed in the "ruqyahType" argument. Three buttons
 * switch between sub-lists: two library types when the title matches the special title string,
 * otherwise three roqua levels. Each click queries the Room database on the IO dispatcher, then
 * builds a fresh adapter on the main thread. Tapping an item opens readingPage with its id and a
 * tag naming the source table. Drawables are picked by name from a style prefix stored in
 * preferences, and that prefix must be loaded before any button can repaint.
 */
package com.renvotec.roquiaoverall

import android.os.Bundle
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterLibrary
import com.renvotec.roquiaoverall.adapters.AdapterRuqyahText
import com.renvotec.roquiaoverall.databinding.RuqyahTextBinding
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RuqyahText : Fragment() {
    private var _binding: RuqyahTextBinding?=null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!
    private lateinit var db:RoquiaOverAllDatabase
    lateinit var adapterRuqyahText:AdapterRuqyahText
    lateinit var adapterLibrary: AdapterLibrary
    /**
     * Set in loadDesign. updateBackground reads it, so a click before loadData has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var style:String
    private lateinit var titleTxt:String
    lateinit var prefs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = RuqyahTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before loadData, because loadDesign reads the "style" key from prefs.
        prefs = requireContext().getSharedPreferences("mydata", MODE_PRIVATE)
        loadData()
        binding.btn1.setOnClickListener {
            // For the special title, the buttons choose library types; for any other title, they
            // choose roqua levels.
            if (titleTxt == "برامج وتحصينات"){
                loadLibraryAdapter("تحصينات")
            }else{
                loadRuqyahText("المرحلة الأولى")
            }
            updateBackground(binding.btn1)
        }
        binding.btn2.setOnClickListener {
            if (titleTxt == "برامج وتحصينات"){
                loadLibraryAdapter("برامج علاجية")
            }else{
                loadRuqyahText("المرحلة الثانية")
            }
            updateBackground(binding.btn2)
        }

        // No title check is needed here, because loadData hides btn3 for the special title.
        binding.btn3.setOnClickListener {
            loadRuqyahText("المرحلة الثالثة")
            updateBackground(binding.btn3)
        }

    }
    /**
     * Paints all three buttons with the "5" drawable and then the pressed one with "4". For
     * example, style "a" gives a5 to btn1, btn2 and btn3, then a4 to the clicked button.
     */
    private fun updateBackground(btn:TextView){
        binding.btn1.setBackgroundResource(resources.getIdentifier("${style}5",
            "drawable", requireContext().packageName))
        binding.btn2.setBackgroundResource(resources.getIdentifier("${style}5",
            "drawable", requireContext().packageName))
        binding.btn3.setBackgroundResource(resources.getIdentifier("${style}5",
            "drawable", requireContext().packageName))
        btn.setBackgroundResource(resources.getIdentifier("${style}4",
            "drawable", requireContext().packageName))
    }

    private fun loadData(){
        db = RoquiaOverAllDatabase.getInstance(requireContext())
        // A missing argument gives the literal text "null", which matches no branch, so the
        // roqua-level path is used.
        titleTxt = requireArguments().getString("ruqyahType").toString()
        binding.titleTxt.text = titleTxt

        if (titleTxt == "برامج وتحصينات"){
            binding.btn1.text = "تحصينات"
            binding.btn2.text = "برامج علاجية"
            binding.btn3.visibility = View.GONE
        }
        loadDesign()


    }

    private fun loadDesign(){
        // Falls back to prefix "a" when no style has been saved.
        style = prefs.getString("style", "a").toString()

        binding.mainImg.setBackgroundResource(resources.getIdentifier("${style}2",
            "drawable", requireContext().packageName))
        binding.titleTxt.setBackgroundResource(resources.getIdentifier("${style}10",
            "drawable", requireContext().packageName))

        binding.btn1.setBackgroundResource(resources.getIdentifier("${style}5",
            "drawable", requireContext().packageName))
        binding.btn2.setBackgroundResource(resources.getIdentifier("${style}5",
            "drawable", requireContext().packageName))
        binding.btn3.setBackgroundResource(resources.getIdentifier("${style}5",
            "drawable", requireContext().packageName))

    }

    private fun loadLibraryAdapter(title:String){
        // The query runs off the main thread. Because the coroutine is tied to viewLifecycleOwner,
        // it is cancelled when the view is destroyed, before binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            val listLibrary = db.libraryDao().getListByType(title)
            withContext(Dispatchers.Main){
                // Each click replaces both the layout manager and the adapter, so the list holds
                // only the last selection.
                binding.ruqyahRec.layoutManager = LinearLayoutManager(requireContext())
                adapterLibrary = AdapterLibrary(listLibrary){
                    val bundle = Bundle()
                    bundle.putInt("id",it.id)
                    // The "tahsinat" tag tells readingPage that the id belongs to a library entry.
                    bundle.putString("title","tahsinat")
                    findNavController().navigate(R.id.readingPage, bundle)
                }
                binding.ruqyahRec.adapter = adapterLibrary

            }
        }
    }

    private fun loadRuqyahText(title: String){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            val listRoqua = db.roquaDao().getListByLevel(title)
            withContext(Dispatchers.Main){
                binding.ruqyahRec.layoutManager = LinearLayoutManager(requireContext())
                adapterRuqyahText = AdapterRuqyahText(requireContext(),listRoqua){
                    val bundle = Bundle()
                    bundle.putInt("id",it.id)
                    // The "roqua" tag marks the id as a roqua entry, distinguishing it from
                    // library ids.
                    bundle.putString("title","roqua")

                    findNavController().navigate(R.id.readingPage, bundle)
                }
                binding.ruqyahRec.adapter = adapterRuqyahText
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _binding = null
    }
}
