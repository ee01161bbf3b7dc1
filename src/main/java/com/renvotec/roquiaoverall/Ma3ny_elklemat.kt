package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvotec.roquiaoverall.adapters.AdapterTafsir
import com.renvotec.roquiaoverall.databinding.TafsirBinding
import com.renvotec.roquiaoverall.room.Quran
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AlertDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//the tafsir destination: "التفسير الميسر" shows tafsirMoysar, "معانى الكلمات" the word meanings
class Ma3ny_elklemat : Fragment() {
    private var _binding: TafsirBinding? = null
    private val binding get() = _binding!!
    private var mProductList: List<Quran>? = null
    private lateinit var adapter: AdapterTafsir
    internal var index_sura: List<String> = ArrayList()
    internal var index_aya: List<String> = ArrayList()
    lateinit var db: RoquiaOverAllDatabase
    var sura_id_tafsir: Int = 0
    var aya_id_tafsir: Int = 0
    lateinit var prefs: SharedPreferences
    private var style = "a"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TafsirBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState); db = RoquiaOverAllDatabase.getInstance(requireContext())
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        val quranType = arguments?.getString("quranType").toString()
        binding.titleTxt.text = quranType
        binding.titleTxt.typeface = ResourcesCompat.getFont(requireContext(), R.font.sakkalmajalla); getstyle()
        adapter = AdapterTafsir(if (quranType == "التفسير الميسر") 1 else 2, requireContext(), mProductList)
        binding.quranRec.layoutManager = LinearLayoutManager(requireContext())
        binding.quranRec.adapter = adapter
        binding.editBtn.setOnClickListener {
            AlertDialogs.editColorAndSize(requireContext(), "${style}tafsir", 1) { adapter.refreshAdapter() }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            index_sura = db.suraIndexEntryDao().getAllSuraIndexEntry().map { it.decodedSuraName }
            withContext(Dispatchers.Main) {
                val sura_spinner: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, index_sura)
                sura_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.suraSpn.adapter = sura_spinner
            }
        }

        binding.suraSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Spinner positions start at 0 but sura ids start at 1, so position 0 loads sura
                // 1.
                sura_id = binding.suraSpn.selectedItemPosition; sura_id_tafsir = sura_id + 1
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    mProductList = db.quranDao().getQuranSura(sura_id_tafsir)
                    index_aya = mProductList.orEmpty().map { it.ayaNum.toString() }
                    withContext(Dispatchers.Main) { set_Aya_num() }
                }
            }
            // If nothing is selected, the first sura is selected again so the aya list is never
            // left without a sura.
            override fun onNothingSelected(adapterView: AdapterView<*>) { binding.suraSpn.setSelection(0) }
        }
        // check/check2 keep the aya spinner and the list scroll position from re-triggering each other
        binding.ayaSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                aya_id_tafsir = binding.ayaSpn.selectedItemPosition
                // The list only jumps to that row when check is set, meaning the aya selection did
                // not come from scrolling. Clearing check2 then keeps the following onScrolled
                // calls from pushing the spinner again.
                if (check)
                { (binding.quranRec.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0); check2 = false }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) { }
        }
        binding.quranRec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any change in scroll state turns both directions of syncing back on.
                check = true; check2 = true }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires many times per fling, and with dy 0 after each layout. It only
                // drives the aya spinner when the list really moved and check2 is set. Clearing
                // check first stops the spinner's own selection callback from jumping the list back.
                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (check2 && dy != 0 && firstVisibleItem >= 0) { check = false; binding.ayaSpn.setSelection(firstVisibleItem) }}
        })
    }
    var sura_id : Int = 1
    var check: Boolean = true
    var check2: Boolean = true
    fun getstyle() { style = prefs.getString("style", "a").toString()
        // Drawable names are the stored style letter plus a suffix, as on the other screens. A
        // name that is not found gives id 0, which clears the background.
        binding.mainImg.setBackgroundResource(resources.getIdentifier(style + "2", "drawable", requireActivity().packageName))
        binding.titleTxt.setBackgroundResource(resources.getIdentifier(style + "22", "drawable", requireActivity().packageName))
        binding.suraSpn.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireActivity().packageName))
        binding.ayaSpn.setBackgroundResource(resources.getIdentifier(style + "5", "drawable", requireActivity().packageName))
        binding.editBtn.setBackgroundResource(resources.getIdentifier(style + "9", "drawable", requireActivity().packageName))
        // Only style "a" recolors the banner; any other style leaves the color set by the layout.
        if (style == "a") { binding.textView38.setBackgroundColor(Color.parseColor("#2bffffff")) }
    }
    /**
     * A new aya adapter is built because index_aya now points to a new list; the tafsir list keeps
     * its adapter and takes the new rows.
     */
    fun set_Aya_num(){
        val aya_spinner: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, index_aya)
        aya_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.ayaSpn.adapter = aya_spinner
        adapter.updateData(mProductList)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
