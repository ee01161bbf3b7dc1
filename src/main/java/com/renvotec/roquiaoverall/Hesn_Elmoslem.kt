/*
 * Shows a category picker and a list of entries from the local database, then displays the text of
 * a tapped entry in a heading TextView. onViewCreated creates the DatabaseHelper and preferences
 * first, styles the screen through getstyle, then wires two listeners. Choosing a spinner category
 * reloads the ListView through Adapter_hesn, and clicking a row looks up that row's text with
 * get_zekr. Both listeners share the database and rely on the fragment's view still existing when
 * they fire.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renvotec.roquiaoverall.Myadapter.Adapter_hesn
import com.renvotec.roquiaoverall.Myadapter.Item_button

class Hesn_Elmoslem : Fragment() {
    lateinit var db: DatabaseHelper
/**
 * Replaced wholesale on every spinner selection; null until the first selection fires.
 */
private var mProductList: List<Item_button>? = null
    private var adapter: Adapter_hesn? = null
      lateinit var prefs: SharedPreferences

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {
        return inflater.inflate(R.layout.hesn_elmoslem, container, false)
    }
    override fun onViewCreated(view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db = DatabaseHelper(requireActivity())
        // Must be assigned before the getstyle call below, which reads the lateinit prefs.
        prefs =requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)

        val typQuranFont = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        val textView: TextView = requireView().findViewById(R.id.hesn_txt)

        // Only the heading TextView gets the asset font; the spinner and list keep their default
        // fonts.
        textView.setTypeface(typQuranFont)
getstyle()

        // The displayed titles double as database lookup keys in onItemSelected, so editing a
        // title changes which rows are fetched.
        val list = ArrayList<String>()
        list.add("أذكار الإستيقاظ والنوم")
        list.add("أذكار الوضوء والصلاة")
        list.add("أذكار الثوب")
        list.add("أذكار المنزل")
        list.add("أذكار الصوم والطعام")
        list.add("أذكار السفر")
        list.add("أذكار الحج والعمرة")
        list.add("أدعية للمتزوج")
        list.add("أدعية للميت")
        list.add("أدعية آخرى")

        val adapter1 = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spn: Spinner = requireView().findViewById(R.id.spn)
        spn.adapter = adapter1
        // A Spinner normally reports its initial selection after layout, so the list fills with
        // the first category without user action.
        spn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // trim drops leading and trailing characters at or below a space before the title
                // is used as the query key.
                mProductList =
                        db.getListButton(requireView().findViewById<Spinner>(R.id.spn).getItemAtPosition(position).toString().trim { it <= ' ' })
                adapter = Adapter_hesn(requireActivity(), mProductList as ArrayList<Item_button>)
                requireView().findViewById<ListView>(R.id.listhesn).adapter = adapter
            }


            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        val listhesn : ListView = requireView().findViewById(R.id.listhesn)
        listhesn.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val click_txt = view.findViewById<TextView>(R.id.button41)
            // The key is the visible text of the row's button41 view, not the row position, so two
            // rows with identical text show the same entry.
            val zekr = db.get_zekr(click_txt.text.toString())
            val n:TextView=requireView().findViewById(R.id.hesn_txt)
            n.text = zekr
        }
        }


    // Backgrounds are drawables named after the saved style prefix plus a fixed suffix
    fun getstyle(){
        // With no saved style the prefix is "e", so the drawables looked up are e1, e22 and e5.
        val sty=prefs.getString("style","e")
        // getIdentifier returns 0 for a missing name, which leaves the layout without a
        // background.
        requireView().findViewById<LinearLayout>(R.id.hesn_Elmoslem_activity).setBackgroundResource(this.resources.getIdentifier(sty+ "1" , "drawable", requireActivity().packageName))
        requireView().findViewById<LinearLayout>(R.id.lin9).setBackgroundResource(this.resources.getIdentifier(sty + "22", "drawable",requireActivity().packageName))
        requireView().findViewById<LinearLayout>(R.id.lin10).setBackgroundResource(this.resources.getIdentifier(sty + "5", "drawable",requireActivity().packageName))
        // Only style "f" recolours the spinner; other styles keep its default background.
        if (sty=="f"){
          val spn : Spinner = requireView().findViewById(R.id.spn)
            spn.setBackgroundColor(Color.parseColor("#C4BDBDBD"))
        }
    }
    }
