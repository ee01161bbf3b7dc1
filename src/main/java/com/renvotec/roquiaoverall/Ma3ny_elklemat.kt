package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renvotec.roquiaoverall.Myadapter.Adapter_tafsir
import com.renvotec.roquiaoverall.Myadapter.Item_tafsir

class Ma3ny_elklemat : Fragment() {
    private var mProductList: List<Item_tafsir>? = null
    private var adapter: Adapter_tafsir? = null
    internal var index_sura: List<String> = ArrayList()
    internal var index_aya: List<String> = ArrayList()
    lateinit var db: DatabaseHelper
    var sura_id_tafsir: Int = 0
    var aya_id_tafsir: Int = 0
    lateinit var prefs: SharedPreferences
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ma3ny_elklemat, container, false); }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState); db= DatabaseHelper(requireActivity())
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        index_sura = db.get_index_spinner()
        // The aya spinner starts with the verses of sura 1, to match the sura spinner's first
        // entry.
        index_aya = db.get_aya_index_spinner(1); val uu=Typeface.createFromAsset(requireActivity().assets,"fonts/sakkal_majalla.ttf")
        val t=requireView().findViewById<TextView>(R.id.title); t.typeface=uu; this.getstyle()
        val sura_spinner: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item,index_sura)
        val aya_spinner: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item,index_aya)
        sura_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        aya_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.sura).adapter=sura_spinner
        requireView().findViewById<Spinner>(R.id.aya).adapter=aya_spinner
        mProductList = db.getListma3ny(sura_id)
        // The cast only works if getListma3ny returns an ArrayList; any other List type throws
        // here.
        adapter = Adapter_tafsir(requireActivity(), mProductList as ArrayList<Item_tafsir>)
        requireView().findViewById<ListView>(R.id.list_tafsir).adapter=adapter

        requireView().findViewById<Spinner>(R.id.sura).onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, j: Long) {
                // Spinner positions start at 0 but sura ids start at 1, so position 0 loads sura
                // 1.
                sura_id=requireView().findViewById<Spinner>(R.id.sura).selectedItemPosition;sura_id_tafsir=sura_id+1
                index_aya = db.get_aya_index_spinner(sura_id_tafsir)
                mProductList = db.getListma3ny(sura_id_tafsir); set_Aya_num()
            }
            // If nothing is selected, the first sura is selected again so the aya list is never
            // left without a sura.
            override fun onNothingSelected(adapterView: AdapterView<*>) { requireView().findViewById<Spinner>(R.id.sura).setSelection(0)}
        }
        // check/check2 keep the aya spinner and the list scroll position from re-triggering each other
        requireView().findViewById<Spinner>(R.id.aya).onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, j: Long) {
                aya_id_tafsir=requireView().findViewById<Spinner>(R.id.aya).selectedItemPosition
                // The list only jumps to row i when check is set, meaning the aya selection did
                // not come from scrolling. Clearing check2 then keeps the following onScroll calls
                // from pushing the spinner again.
                if (check)
                { requireView().findViewById<ListView>(R.id.list_tafsir).setSelection(i) ;check2=false}
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) { }
        }
        requireView().findViewById<ListView>(R.id.list_tafsir).setOnScrollListener(object :AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {
                // Any change in scroll state turns both directions of syncing back on.
                check = true;check2 = true }
            override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // onScroll fires many times per fling. It only drives the aya spinner after a user
                // scroll has set check2. Clearing check first stops the spinner's own selection
                // callback from jumping the list back.
                if (check2){ check = false ; requireView().findViewById<Spinner>(R.id.aya).setSelection(firstVisibleItem) }}
        })
    }
    var sura_id : Int = 1
    var check: Boolean = true
    var check2: Boolean =true
    fun getstyle() { var s=prefs.getString("style", "e").toString()
        // Drawable names are the stored style letter plus a suffix. With the default "e" they are
        // "e1", "e22" and "e5". A name that is not found gives id 0, which clears the background.
        requireView().findViewById<LinearLayout>(R.id.ma3ny_elklemat_activity).setBackgroundResource(resources.getIdentifier("" + s + "1", "drawable", requireActivity().packageName))
        requireView().findViewById<TextView>(R.id.title).setBackgroundResource(resources.getIdentifier("" + s + "22", "drawable", requireActivity().packageName))
        requireView().findViewById<LinearLayout>(R.id.lin_ma3ny).setBackgroundResource(resources.getIdentifier("" + s + "5", "drawable", requireActivity().packageName))
        // Only styles "a" and "f" recolor the banner; any other style leaves the color set by the
        // layout.
        if (s== "a"){requireView().findViewById<LinearLayout>(R.id.banner_ma3ny).setBackgroundColor(Color.parseColor("#2bffffff"))}
        else if (s== "f"){requireView().findViewById<LinearLayout>(R.id.banner_ma3ny).setBackgroundColor(Color.parseColor("#C4BDBDBD"))}
    }
    /**
     * New adapters are built because index_aya and mProductList now point to new lists, and the
     * old adapters still hold the previous ones.
     */
    fun set_Aya_num(){
        val aya_spinner: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item,index_aya)
        aya_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.aya).adapter=aya_spinner
        adapter = Adapter_tafsir(requireActivity(), mProductList as ArrayList<Item_tafsir>)
        requireView().findViewById<ListView>(R.id.list_tafsir).adapter=adapter
    }
}
