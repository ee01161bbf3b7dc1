/*
 * Lists rows loaded from DatabaseHelper in a ListView and, on a tap, opens the reading destination
 * with that row's sura number and aya "1". onViewCreated opens the helper and the preferences and
 * builds the adapter from the loaded list. It then applies the saved theme and installs the row
 * click handler. The sura number travels as plain text from a view inside the tapped row into the
 * navigation bundle.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.renvotec.roquiaoverall.Myadapter.Adapter_indexquran
import com.renvotec.roquiaoverall.Myadapter.Item_indexquran

class Quran_Index : Fragment() {
    lateinit var db: DatabaseHelper
    private var mProductList: List<Item_indexquran>? = null
    private var adapter: Adapter_indexquran? = null
    lateinit var prefs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.quran__index, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db = DatabaseHelper(requireActivity())
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        // The list is read once per view creation and is not refreshed while the screen is shown.
        mProductList = db.listProduct

        // The cast needs the helper to return an ArrayList at runtime; a null or any other List
        // implementation makes it throw.
        adapter = Adapter_indexquran(requireActivity(), mProductList as ArrayList<Item_indexquran>)
        requireView().findViewById<ListView>(R.id.listaya).adapter = adapter
        getstyle()
        // The lambda's view is the tapped row and shadows onViewCreated's view; findNavController
        // still works because it searches upward from the row.
        requireView().findViewById<ListView>(R.id.listaya).setOnItemClickListener {  _: AdapterView<*>?,view: View,_: Int,_: Long ->
            val sura_num=view.findViewById<View>(R.id.textView115)  as TextView
            // The row's text is passed unchanged, e.g. a row showing "2" sends sura_num "2".
            val id = sura_num.text.toString()
            val bundle = Bundle()
            bundle.putString("sura_num", id)
            // Reading always starts at aya "1", and both values are strings, so the receiving
            // screen has to read them with getString.
            bundle.putString("aya_num", "1")
            (((activity)) as MainActivity).setU(2.3f)
            view.findNavController()
                .navigate(R.id.action_quran_Index_to_quran_reading, bundle)
        }
    }
    // Applies the drawables of the theme stored under the "style" preference
    fun getstyle(){
        // With the default "e", the page gets drawable e1 and the banner gets e5; a theme missing
        // either drawable leaves that background cleared.
        var pag= prefs.getString("style","e").toString()

        var linearLayout_item=requireView().findViewById<LinearLayout>(R. id. quran_Index_activity)
        linearLayout_item.setBackgroundResource(resources.getIdentifier(pag +"1", "drawable", requireActivity().packageName))

        var linearLayout_banner=requireView().findViewById<LinearLayout>(R. id. banner_quran_index)
        linearLayout_banner.setBackgroundResource(resources.getIdentifier(pag +"5", "drawable", requireActivity().packageName))




    }

}
