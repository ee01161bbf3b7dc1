/*
 * A tally screen that shows seven counters stored as Ints in the "mydata" preferences, one counter
 * in each of tt8 to tt14. It applies one asset font to all fourteen text views and themes the
 * backgrounds from the saved "style" letter. Tapping one of the rows show1 to show7 opens the
 * detail screen, passing that row's number as "lib_num" ("1" to "7"). The counters are read only
 * in onViewCreated, so a change stored while this view exists appears only after the view is
 * created again.
 */
package com.renvotec.roquiaoverall

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

class Rasedy  : Fragment() {

    lateinit var prefs: SharedPreferences
    /**
     * Row number chosen last, as a string. Each click handler sets it just before putting it into
     * the navigation bundle.
     */
    var lib_num = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {

        return inflater.inflate(R.layout.rasedy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typeface is loaded once and shared by all fourteen views. Typeface.createFromAsset
        // throws if the font file is not in the assets.
        val font = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        requireView().findViewById<TextView>(R.id.tt1)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt2)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt3)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt4)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt5)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt6)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt7)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt8)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt9)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt10)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt11)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt12)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt13)!!.typeface = font
        requireView().findViewById<TextView>(R.id.tt14)!!.typeface = font
        // prefs must be assigned here, before the counters are read and before getstyle, which
        // also uses it.
        prefs = requireActivity().getSharedPreferences("mydata", Activity.MODE_PRIVATE)
        // A key that was never stored reads as 0, so its view shows "0". A key stored with a
        // non-Int value would make getInt throw ClassCastException.
        requireView().findViewById<TextView>(R.id.tt8).text = prefs.getInt("altwheed", 0).toString()
        requireView().findViewById<TextView>(R.id.tt9).text = prefs.getInt("salahalaelnby", 0).toString()
        requireView().findViewById<TextView>(R.id.tt10).text = prefs.getInt("sob7anallah", 0).toString()
        requireView().findViewById<TextView>(R.id.tt11).text = prefs.getInt("sob7anallahwbe7amdo", 0).toString()
        requireView().findViewById<TextView>(R.id.tt12).text = prefs.getInt("sob7anallahelazeem", 0).toString()
        requireView().findViewById<TextView>(R.id.tt13).text = prefs.getInt("sob7antree", 0).toString()
        requireView().findViewById<TextView>(R.id.tt14).text = prefs.getInt("estghfar", 0).toString()
        // Runs after the texts are filled, so only the backgrounds change.
        getstyle()

        // The seven handlers differ only in the number they send: show1 sends "1", and so on up to
        // show7, which sends "7". Each navigates with the NavController found from the fragment's
        // root view.
        requireView().findViewById<LinearLayout>(R.id.show1).setOnClickListener {
            lib_num = "1"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }
        requireView().findViewById<LinearLayout>(R.id.show2).setOnClickListener {
            lib_num = "2"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }

        // Row 3 follows the same pattern, sending "3" to the same destination.
        requireView().findViewById<LinearLayout>(R.id.show3).setOnClickListener {
            lib_num = "3"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }
        requireView().findViewById<LinearLayout>(R.id.show4).setOnClickListener {
            lib_num = "4"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }

        // Row 5 sends "5".
        requireView().findViewById<LinearLayout>(R.id.show5).setOnClickListener {
            lib_num = "5"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }
        requireView().findViewById<LinearLayout>(R.id.show6).setOnClickListener {
            lib_num = "6"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }
        // The last row, show7, sends "7". No other row values exist.
        requireView().findViewById<LinearLayout>(R.id.show7).setOnClickListener {
            lib_num = "7"
            val bundle = Bundle()
            bundle.putString("lib_num", lib_num)
            view.findNavController().navigate(R.id.action_rasedy_to_rasedy_view, bundle)

        }
    }

    /**
     * The style letter, "e" by default, builds drawable names: the root uses "<style>1" (e.g.
     * "e1") and every counter view uses "<style>15" (e.g. "e15"). Unlike the search screen, no
     * style gets a special colour here.
     */
    fun getstyle() {
        val style = prefs.getString("style", "e").toString()
        requireView().findViewById<LinearLayout>(R.id.rasedy_activity).setBackgroundResource(getResources().getIdentifier("${style}1", "drawable", requireActivity().getPackageName()))
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then removes the view's background.
        requireView().findViewById<TextView>(R.id.tt8).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.tt9).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.tt10).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.tt11).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.tt12).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.tt13).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.tt14).setBackgroundResource(getResources().getIdentifier("" + style + "15", "drawable", requireActivity().getPackageName()))


    }


}
