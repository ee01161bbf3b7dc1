/*
 * A search screen that queries DatabaseHelper with the text typed into text1 and lists the
 * matching verses in list1, with the number of hits shown in result. Each text change either
 * clears the list (empty field) or re-runs playSearch (more than three characters). Tapping a row
 * bundles the sura number, looked up by name, and the row's verse number minus one, then sets
 * MainActivity.u2 to 2, saves the query under "save_search" and navigates to the reading screen.
 * When the fragment's view is created again with u2 == 2, the saved query is put back and searched
 * again.
 */
package com.renvotec.roquiaoverall

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.renvotec.roquiaoverall.Myadapter.Adapter_search
import com.renvotec.roquiaoverall.Myadapter.Item_search
import java.util.ArrayList

class Quran_search : Fragment() {

    /**
     * The list most recently returned by db; playSearch replaces it, together with adapter.
     */
    private var mProductList: List<Item_search>? = null
    private var adapter: Adapter_search? = null

    lateinit var db: DatabaseHelper
    lateinit var prefs: SharedPreferences
    /**
     * Only holds the query restored from preferences when returning from the reading screen.
     */
    var save_search = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.quran_search, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // db and prefs must be assigned before getstyle and playSearch run, because both read
        // them.
        db = DatabaseHelper(requireActivity())
        prefs = requireActivity().getSharedPreferences("mydata", Activity.MODE_PRIVATE)
        getstyle()

        mProductList = db.getListStory("0")
        // The cast requires getListStory to return an ArrayList; any other List implementation
        // would throw ClassCastException here.
        adapter = Adapter_search(requireActivity(), mProductList as ArrayList<Item_search>)

        // Returning from the reading screen: restore the previous query
        if ((activity as MainActivity?)!!.u2 == 2)
        {
            // If nothing was ever saved, the default "1" becomes the restored query.
            save_search = (requireActivity().getSharedPreferences("mydata", 0) as SharedPreferences).getString("save_search","1").toString()
            // The text is set before the TextWatcher below is attached, so it fires no listener;
            // the search is run explicitly by the next call.
            requireView().findViewById<EditText>(R.id.text1).setText(save_search)
            playSearch()
        }


        requireView().findViewById<EditText>(R.id.text1).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The empty field clears both the list and the hit count.
                if ((requireView().findViewById<EditText>(R.id.text1).length() == 0)) {
                    requireView().findViewById<ListView>(R.id.list1).adapter = null
                    requireView().findViewById<TextView>(R.id.result).text = ""

                } else {
                    // Only queries longer than three characters search: typing "abc" leaves the
                    // previous results, "abcd" triggers a new search.
                    if (requireView().findViewById<EditText>(R.id.text1).length() > 3) {
                        adapter!!.getFilter().filter(s)
                        playSearch()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        })

        requireView().findViewById<ListView>(R.id.list1).setOnItemClickListener { adapterView: AdapterView<*>?, view1: View, i: Int, l: Long ->
            val aya_num: TextView = view1.findViewById(R.id.textView117)
            val sura_num2: TextView = view1.findViewById(R.id.textView118)
            // The verse number on the row is reduced by one before it is passed on: "7" becomes
            // "6". Text that is not a number throws NumberFormatException.
            val aya_num2 = (aya_num.text.toString().toInt() - 1).toString()
            val sura_name = sura_num2.text.toString()
            val sura_num = db.get_sura_number(sura_name)
            val b = Bundle()
            b.putString("sura_num", sura_num)
            b.putString("aya_num", aya_num2)
            (activity as MainActivity?)!!.u2 = 2
            (activity as MainActivity?)!!.u = 2.5f
            val save_search = requireActivity().getSharedPreferences("mydata", 0).edit() as SharedPreferences.Editor
            save_search.putString("save_search",requireView().findViewById<EditText>(R.id.text1).text.toString())
            // commit writes synchronously, so the query is stored before navigation starts.
            save_search.commit()
            view1.findNavController().navigate(R.id.action_quran_search_to_quran_reading, b)
        }
    }

    /**
     * The style letter, "e" by default, selects drawables by name, e.g. "e1" for the root and "e5"
     * for the banner. A name with no drawable yields id 0, which clears the background.
     */
    fun getstyle() {
        val style = prefs.getString("style", "e").toString()
        requireView().findViewById<LinearLayout>(R.id.quran_search_activity)
            .setBackgroundResource(getResources().getIdentifier("${style}1", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<LinearLayout>(R.id.banner_quran_search)
            .setBackgroundResource(getResources().getIdentifier("" + style + "5", "drawable", requireActivity().getPackageName()))
        // Only styles "a" and "f" recolour the inner panel; other styles keep the layout's colour.
        if (style == "a") {
            requireView().findViewById<LinearLayout>(R.id.lin_quran_search).setBackgroundColor(Color.parseColor("#2bffffff"))
        } else if (style == "f") {
            requireView().findViewById<LinearLayout>(R.id.lin_quran_search).setBackgroundColor(Color.parseColor("#C4BDBDBD"))
        }
    }


    /**
     * Runs the full field text through db, swaps in a new adapter and shows the ListView's item
     * count as the number of results.
     */
    fun playSearch() {
        mProductList = db.getListStory(requireView().findViewById<EditText>(R.id.text1).text.toString())
        adapter = Adapter_search(requireActivity(), mProductList as ArrayList<Item_search>)
        requireView().findViewById<ListView>(R.id.list1).adapter = adapter
        requireView().findViewById<TextView>(R.id.result).text = requireView().findViewById<ListView>(R.id.list1).count.toString()

    }

}
