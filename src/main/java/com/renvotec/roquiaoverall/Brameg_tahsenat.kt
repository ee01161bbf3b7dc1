/*
 * A fragment that lists entries from DatabaseHelper for one of two fixed category strings, chosen
 * by tapping t2 or t3, and opens a detail screen for a tapped row. onViewCreated creates the
 * database helper and reads the "mydata" preferences before anything uses them. It then applies
 * the custom font and the style backgrounds, and wires the list and the two category buttons. The
 * category choice flows into getListButtonlibrary, its result feeds a new Adapter_ma3lomat, and a
 * row's textView52 text becomes the "lib_num" navigation argument.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.renvotec.roquiaoverall.Myadapter.Adapter_ma3lomat
import com.renvotec.roquiaoverall.Myadapter.Item_buttonma3lomat

class Brameg_tahsenat : Fragment() {

    lateinit var db: DatabaseHelper
    private var mProductList: List<Item_buttonma3lomat>? = null
 lateinit var prefs: SharedPreferences
    private var adapter: Adapter_ma3lomat? = null
    var re1=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.brameg_tahsenat, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // db and prefs are lateinit, so they must be assigned here before getstyle or any click
        // listener reads them.
        db = DatabaseHelper(requireActivity())
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        requireView().findViewById<TextView>(R.id.t1).setTypeface(typeface)
        requireView().findViewById<TextView>(R.id.t2).setTypeface(typeface)
        requireView().findViewById<TextView>(R.id.t3).setTypeface(typeface)
        // getstyle reads prefs, so it has to run after prefs is assigned; calling it earlier would
        // throw UninitializedPropertyAccessException.
        getstyle()
        // The list has no adapter until t2 or t3 is tapped, so rows can only be clicked after a
        // category is chosen.
        requireView().findViewById<ListView>(R.id.list3).setOnItemClickListener { _, view1, _, _ ->
            val lib_num = view1.findViewById<TextView>(R.id.textView52).text.toString()
            // The destination receives the row's number text as "lib_num" and a fixed "3" as
            // "lib_num2".
            val bundle = bundleOf(
                "lib_num" to lib_num,
                "lib_num2" to "3"
            )

            (activity as MainActivity).setU(2.1f)

            view1.findNavController().navigate(
                R.id.action_brameg_tahsenat_to_information_read_story,bundle)
        }

        requireView().findViewById<TextView>(R.id.t2).setOnClickListener{
            re1 = "برامج علاجية"
            // re1 keeps the last chosen category, and each tap builds a new adapter instead of
            // updating the old one.
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.list3).adapter = adapter

        }

        requireView().findViewById<TextView>(R.id.t3).setOnClickListener {
            re1 = "تحصينات"
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.list3).adapter = adapter
        }
    }


    fun getstyle() {
        // If no style was saved, "e" is used, so the drawables looked up are e1, e22 and e31.
        val style = prefs.getString("style", "e").toString()
        // For example, style "b" gives the drawable names b1 for the layout, b22 for t1 and b31
        // for both t2 and t3. If a name has no matching drawable, getIdentifier returns 0.
        requireView().findViewById<LinearLayout>(R.id.brameg_tahsenat_activity)
            .setBackgroundResource(
                resources.getIdentifier(
                    style + "1",
                    "drawable",
                    requireActivity().getPackageName()
                )
            )
        requireView().findViewById<TextView>(R.id.t1).setBackgroundResource(
            resources.getIdentifier(
                style + "22",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        requireView().findViewById<TextView>(R.id.t2).setBackgroundResource(
            resources.getIdentifier(
                style + "31",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        requireView().findViewById<TextView>(R.id.t3).setBackgroundResource(
            resources.getIdentifier(
                style + "31",
                "drawable",
                requireActivity().getPackageName()
            )
        )

    }

}
