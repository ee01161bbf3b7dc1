/*
 * Shows a screen of sectioned texts read from the Room database. Once the view exists, it reads a
 * saved style prefix to choose drawables, then loads the section titles for one fixed key on an IO
 * coroutine and fills a spinner with them. Choosing a spinner entry rebuilds the list adapter with
 * that section's rows. The edit button opens a color and size dialog and restyles whichever
 * adapter is current. The binding is usable only between onCreateView and onDestroyView, and prefs
 * must be set before loadDesign runs.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterHisnAlmuslim
import com.renvotec.roquiaoverall.databinding.HisnAlmuslimBinding
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AlertDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HisnAlmuslim : Fragment(){
    private var _binding: HisnAlmuslimBinding?= null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var db: RoquiaOverAllDatabase
    lateinit var prefs: SharedPreferences

    lateinit var adapterHisnAlmuslim: AdapterHisnAlmuslim

    /**
     * Assigned in loadDesign, which runs before the edit button's listener is registered, so a
     * click always sees a value.
     */
    private lateinit var style : String

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _binding = HisnAlmuslimBinding.inflate(inflater,container, false)
            return binding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        db = RoquiaOverAllDatabase.getInstance(requireContext())
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)

        loadDesign()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val indexes = db.indexesDao().getIndexes("حصن المسلم").map { it.title }
            withContext(Dispatchers.Main) {
                val spinnerAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.list_spinner,
                    R.id.textView13,
                    indexes
                )
                spinnerAdapter.setDropDownViewResource(R.layout.list_spinner)
                binding.spnMainHisn.adapter = spinnerAdapter

               // Shows a default section as soon as the spinner is filled, so the list is not
               // empty while the user has not picked anything.
               loadAdapter("اليوم والليلة")
            }
        }

        binding.editBtn.setOnClickListener {
            // The dialog's preference key is the style prefix plus a fixed suffix; for example,
            // style "a" gives "ahisnalmuslim".
            val hisnStyle = style + "hisnalmuslim"
            AlertDialogs.editColorAndSize(requireContext(),hisnStyle, 0){
                // Before the first section has loaded there is no adapter yet; it reads the saved
                // style when it is made.
                if (::adapterHisnAlmuslim.isInitialized) adapterHisnAlmuslim.updateStyleFromPreferences(hisnStyle)
            }
        }

        binding.spnMainHisn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val text = parent.getItemAtPosition(position).toString()
                loadAdapter(text)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }

    }


    /**
     * Queries one section's rows on IO, then builds a new layout manager and adapter on Main.
     * Reassigning the field keeps the edit-button callback pointed at the adapter on screen. If
     * several loads overlap, the one that finishes last is shown.
     */
    fun loadAdapter(text : String){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val data = db.hisnAlmuslimDao().getAllData(text)
            withContext(Dispatchers.Main) {
                // The fragment may have been detached while the query ran, and requireContext
                // would throw in that case.
                if (!isAdded) return@withContext
                binding.hisnAlmuslimRec.layoutManager = LinearLayoutManager(requireContext())
                adapterHisnAlmuslim = AdapterHisnAlmuslim(requireContext(), data)
                binding.hisnAlmuslimRec.adapter = adapterHisnAlmuslim
            }
        }
    }

    private fun loadDesign(){
        style = prefs.getString("style","a").toString()
        // Drawables are looked up by name: style prefix plus a fixed suffix
        binding.mainImg.setBackgroundResource(resources.getIdentifier(style + "2", "drawable",requireContext().packageName))
        binding.editBtn.setBackgroundResource(resources.getIdentifier(style + "9", "drawable",requireContext().packageName))

        binding.spnMainHisn.setBackgroundResource(resources.getIdentifier(style + "18", "drawable",requireContext().packageName))

        // Style "a" gets one popup color, and every other prefix gets the second color.
        if(style == "a"){
            binding.spnMainHisn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#353535")))
        }else{
            binding.spnMainHisn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#24474b")))
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the binding does not keep the destroyed views alive.
        _binding = null
    }
}
