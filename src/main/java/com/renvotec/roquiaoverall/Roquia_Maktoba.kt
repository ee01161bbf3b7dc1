/*
 * Shows a screen with three header TextViews. Each header loads a list from DatabaseHelper for its
 * own fixed stage label and binds it to the listroqua ListView through a new Adapter_ma3lomat.
 * Tapping a row reads the key shown in that row's textView52 and navigates to the reading screen
 * with it. Long-pressing a row instead fetches text for that key and shows it in the scrollable
 * ttt4 panel. db and prefs are assigned in onViewCreated, and that must happen before getstyle and
 * any listener runs, because getstyle reads prefs and the listeners read db.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.renvotec.roquiaoverall.Myadapter.Adapter_ma3lomat
import com.renvotec.roquiaoverall.Myadapter.Item_buttonma3lomat

class Roquia_Maktoba : Fragment() {
    lateinit var db: DatabaseHelper
    /**
     * Holds the list loaded by the most recent header tap; it stays null until the first tap, so
     * the ListView starts out empty.
     */
    private var mProductList: List<Item_buttonma3lomat>? = null
    private var adapter: Adapter_ma3lomat? = null
    lateinit var prefs: SharedPreferences
    /**
     * The stage label passed to the last database query; each header tap overwrites it.
     */
    var re1=""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.roquia__maktoba, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, after inflation, so requireActivity and requireView both work; every
        // listener below shares this one instance.
        db = DatabaseHelper(requireActivity())
        prefs=requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)

        // Lets the long-press text placed in ttt4 scroll inside the TextView when it is taller
        // than the view.
        requireView().findViewById<TextView>(R.id.ttt4).movementMethod= ScrollingMovementMethod()

        var typeface_custom_font= Typeface.createFromAsset(requireActivity().getAssets(), "fonts/sakkal_majalla.ttf")

        requireView().findViewById<TextView>(R.id.ttt1).typeface=typeface_custom_font
        requireView().findViewById<TextView>(R.id.ttt2).typeface=typeface_custom_font
        requireView().findViewById<TextView>(R.id.ttt3).typeface=typeface_custom_font
        requireView().findViewById<TextView>(R.id.ttt4).typeface=typeface_custom_font
        // Runs after prefs is assigned above, because getstyle reads the saved style from it.
        getstyle()
        // Each header tap runs a fresh query and installs a new adapter, replacing whatever list
        // was shown before; the three header listeners differ only in the label they pass.
        requireView().findViewById<TextView>(R.id.ttt1).setOnClickListener {
            re1 = "المرحلة الأولى"
            mProductList = db.getListButtonRuquia(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listroqua).adapter = adapter
        }
        requireView().findViewById<TextView>(R.id.ttt2).setOnClickListener {
            re1="المرحلة الثانية"
            mProductList=db.getListButtonRuquia(re1)
            adapter=Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listroqua).setAdapter(adapter)
        }
        requireView().findViewById<TextView>(R.id.ttt3).setOnClickListener {
            re1="المرحلة الثالثة"
            mProductList=db.getListButtonRuquia(re1)
            adapter=Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listroqua).setAdapter(adapter)
        }
        requireView().findViewById<ListView>(R.id.listroqua).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                var text_view52 = view.findViewById<TextView>(R.id.textView52)
                // The key handed on is the visible text of the row's textView52, not the position
                // or id arguments, so the row layout must contain that view.
                var id_=text_view52.text.toString()
                val bundle=bundleOf("lib_num" to id_,"lib_num2" to "2")

                (getActivity() as MainActivity).U = 2.6f
                view.findNavController().navigate(R.id.action_roquia_Maktoba_to_information_read_story,bundle)
            }

        })
        requireView().findViewById<ListView>(R.id.listroqua).setOnItemLongClickListener(object :
            AdapterView.OnItemLongClickListener {
            // Returning true marks the long press as consumed, so the row's click listener does
            // not also fire and no navigation happens.
            override fun onItemLongClick(parent: AdapterView<*>?, view: View, position: Int, id: Long): Boolean {
                var text_view52 =view. findViewById<TextView>(R.id.textView52)
                var id_=text_view52.text.toString()
                var text=db.lib_roquia_info(id_)
                requireView().findViewById<TextView>(R.id.ttt4).setText(text)
                return true
            }

        })
    }
    /**
     * Builds drawable names by appending a suffix to the saved style name and resolves each name
     * at runtime. With no saved style, the default "e" gives e1 for the layout and e31 for the
     * three headers. getIdentifier returns 0 when no drawable has that name, and
     * setBackgroundResource(0) clears the background.
     */
    fun getstyle(){
        val style=prefs.getString("style","e")
        requireView().findViewById<LinearLayout>(R.id.roquia_Maktoba_activity).setBackgroundResource(
            resources.getIdentifier(
                style + "1",
                "drawable",
                requireActivity().packageName
            )
        )
        requireView().findViewById<TextView>(R.id.ttt1).setBackgroundResource(
            resources.getIdentifier(
                style + "31",
                "drawable",
                requireActivity().packageName
            )
        )
        requireView().findViewById<TextView>(R.id.ttt2).setBackgroundResource(
            resources.getIdentifier(
                style + "31",
                "drawable",
                requireActivity().packageName
            )
        )
        requireView().findViewById<TextView>(R.id.ttt3).setBackgroundResource(
            resources.getIdentifier(
                style + "31",
                "drawable",
                requireActivity().packageName
            )
        )
    }
}
