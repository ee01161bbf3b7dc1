/*
 * Shows one sura of the Quran as a scrolling list of ayas, lets the reader step to neighbouring
 * suras, and saves or restores a single named bookmark in the database. onViewCreated picks the
 * starting sura and aya from navigation arguments or from the "mydata" preferences, depending on
 * the activity's u value, then fills the ListView through Adapter_quransura with rows from
 * DatabaseHelper. sura_num (text) and sura_sum (integer) both track the current sura, and every
 * sura change updates both. Before leaving for another screen, standby writes the current position
 * to preferences and u is set to 2.4f, so coming back reopens at that position.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.renvotec.roquiaoverall.Myadapter.Adapter_quransura
import com.renvotec.roquiaoverall.Myadapter.Item_Quransura

import java.util.ArrayList

class Quran_reading : Fragment() {

    lateinit var db: DatabaseHelper
    /**
     * Replaced with a fresh list, and a fresh adapter, every time the shown sura changes.
     */
    private var mProductList: List<Item_Quransura>? = null
    private lateinit var adapter :  Adapter_quransura
    /**
     * Kept as text because the database helpers take strings; it is parsed with toInt, so a
     * non-numeric value throws NumberFormatException.
     */
    var sura_num = ""
    var aya_num = ""
    lateinit var prefs :SharedPreferences
    var menu =1
    /**
     * Integer copy of the current sura; the prev and next handlers keep it between 1 and 114 by
     * refusing to move past either end.
     */
    var sura_sum = 0
    /**
     * Style key from preferences, reused as the prefix of a drawable name in the menu dialog.
     */
    var type = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.quran_reading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        db = DatabaseHelper(requireActivity())
        // Must be assigned before getstyle runs, because getstyle reads it.
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)

        // Loading a font from assets throws if the file is missing from the APK.
        var face = Typeface.createFromAsset(requireActivity().assets, "fonts/almushaf.ttf")
        view.findViewById<TextView>(R.id.sura_view).typeface = face
        view.findViewById<TextView>(R.id.next_sura_view).typeface = face
        view.findViewById<TextView>(R.id.prev_sura_view).typeface = face

        // Safe to reach the view here because onCreateView has already returned the inflated
        // layout.
        getstyle()

        // Pick the sura and aya to open depending on how this screen was reached
        if ((activity as MainActivity).u == 2.3f ){
            // The !! throws if the navigation arguments lack this key.
            sura_num = arguments?.getString("sura_num")!!
            aya_num = arguments?.getString("aya_num")!!
        }
        else if((activity as MainActivity).u == 2.4f ){
            var prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
            sura_num = prefs.getString("sura_num","1").toString()
            aya_num  = prefs.getString("aya_num","1").toString()
            (activity as MainActivity).u=2.0f
        }
        else if((activity as MainActivity).u == 2.5f ){
            sura_num = arguments?.getString("sura_num")!!
            aya_num = arguments?.getString("aya_num")!!
            (activity as MainActivity).u=2.0f
        }
        else{
            sura_num = "1"
            aya_num = "1"
        }

        // Must be set before testsura, which labels the neighbouring suras from it.
        sura_sum = sura_num.toInt()
        view.findViewById<TextView>(R.id.sura_view)!!.text = db.get_Name_Sura(sura_num)
        testsura()

        mProductList = db.get_quran_bookmark_sura(sura_num)
        adapter = Adapter_quransura(requireActivity(), mProductList as ArrayList<Item_Quransura>)

        // Aya 1 leaves the list at its top; any other value scrolls so that row index is first,
        // e.g. aya_num "5" calls setSelection(5).
        if(aya_num.toInt()==1) {
            view.findViewById<ListView>(R.id.list_sura).adapter = adapter
        }
        else{
            view.findViewById<ListView>(R.id.list_sura).adapter = adapter
            view.findViewById<ListView>(R.id.list_sura).setSelection(aya_num.toInt())
        }

        view.findViewById<TextView>(R.id.prev_sura_view).setOnClickListener {
            // At sura 1 there is nothing earlier, so only a toast is shown and no state changes.
            if (sura_sum <=1){
                Toast.makeText(activity,"هذه أول سورة" , Toast.LENGTH_SHORT).show()
            }
            else if(sura_sum ==2){
                sura_sum =sura_num.toInt() - 1
                sura_num=sura_sum.toString()

                mProductList = db.get_quran_sura(sura_num)
                adapter = Adapter_quransura(requireActivity(), mProductList as ArrayList<Item_Quransura>)
                view.findViewById<ListView>(R.id.list_sura).adapter = adapter

                view.findViewById<TextView>(R.id.sura_view)!!.text = db.get_Name_Sura(sura_num )
                view.findViewById<TextView>(R.id.prev_sura_view).text = ""
                view.findViewById<TextView>(R.id.next_sura_view).text = db.get_Name_Sura((sura_sum +1).toString())

            }
            else {
                // General case, e.g. from 10 to 9: the list reloads for 9, the previous label
                // shows 8 and the next label shows 10.
                sura_sum =sura_num.toInt() - 1
                sura_num=sura_sum.toString()

                mProductList = db.get_quran_sura(sura_num)
                adapter = Adapter_quransura(requireActivity(), mProductList as ArrayList<Item_Quransura>)
                view.findViewById<ListView>(R.id.list_sura).adapter = adapter

                view.findViewById<TextView>(R.id.sura_view)!!.text = db.get_Name_Sura(sura_num )
                view.findViewById<TextView>(R.id.prev_sura_view).text = db.get_Name_Sura((sura_sum -1).toString()  )
                view.findViewById<TextView>(R.id.next_sura_view).text = db.get_Name_Sura((sura_sum +1).toString())

            }

        }

        view.findViewById<TextView>(R.id.next_sura_view).setOnClickListener {
            // At sura 114 there is nothing later, so only a toast is shown.
            if (sura_sum >= 114){
                Toast.makeText(activity,"هذه آخر سورة" , Toast.LENGTH_SHORT).show()
            }
            else if(sura_sum ==113){
                sura_sum =sura_num.toInt() + 1
                sura_num=sura_sum.toString()

                mProductList = db.get_quran_sura(sura_num)
                adapter = Adapter_quransura(requireActivity(), mProductList as ArrayList<Item_Quransura>)
                view.findViewById<ListView>(R.id.list_sura).adapter = adapter

                view.findViewById<TextView>(R.id.sura_view)!!.text = db.get_Name_Sura(sura_num )
                view.findViewById<TextView>(R.id.prev_sura_view).text = db.get_Name_Sura((sura_sum -1).toString()  )
                view.findViewById<TextView>(R.id.next_sura_view).text = ""

            }
            else {
                // E.g. from 50 to 51: the list reloads for 51 and the labels show 50 and 52.
                sura_sum =sura_num.toInt() + 1
                sura_num=sura_sum.toString()

                mProductList = db.get_quran_sura(sura_num)
                adapter = Adapter_quransura(requireActivity(), mProductList as ArrayList<Item_Quransura>)
                view.findViewById<ListView>(R.id.list_sura).adapter = adapter

                view.findViewById<TextView>(R.id.sura_view)!!.text = db.get_Name_Sura(sura_num )
                view.findViewById<TextView>(R.id.prev_sura_view).text = db.get_Name_Sura((sura_sum -1).toString()  )
                view.findViewById<TextView>(R.id.next_sura_view).text = db.get_Name_Sura((sura_sum +1).toString())

            }

        }

        // Stores the current sura and the first visible list row as the aya; row 0 is stored as
        // "1" so restoring treats it as the top of the list.
        view.findViewById<ImageView>(R.id.savetobookmark).setOnClickListener {

            var bookmarks_sura_num = sura_sum.toString()
            var bookmarks_aya_num = view.findViewById<ListView>(R.id.list_sura).firstVisiblePosition.toString()
            if(bookmarks_aya_num.toInt() == 0){bookmarks_aya_num = "1"}

            // One bookmark row under a fixed name: it is updated when present and inserted when
            // absent, and the toast follows the boolean the helper returns.
            if(db.checkbookmarkexists("العلامة الرئيسية")){
                if(db.updateBookmarksData("العلامة الرئيسية",bookmarks_sura_num, bookmarks_aya_num)){
                    Toast.makeText(activity,"تم الحفظ" , Toast.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(activity,"حدث خطأ بالحفظ" , Toast.LENGTH_SHORT).show()
                }
            }
            else if(!db.checkbookmarkexists("العلامة الرئيسية")){
                if(db.insertBookmarksData("العلامة الرئيسية",bookmarks_sura_num, bookmarks_aya_num)){
                    Toast.makeText(activity,"تم الحفظ" , Toast.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(activity,"حدث خطأ بالحفظ" , Toast.LENGTH_SHORT).show()
                }
            }

        }

        // standby saves the position first and u is set to 2.4f, so when this screen is recreated
        // it takes the preferences branch and resumes there.
        view.findViewById<ImageView>(R.id.gotosearch).setOnClickListener {
            (activity as MainActivity).u=2.4f
            standby()
            view.findNavController().navigate(R.id.action_quran_reading_to_quran_search)
        }

        view.findViewById<ImageView>(R.id.showmenu).setOnClickListener {
            // Menu dialog; each entry either navigates away or works on the bookmark, then cancels
            // the dialog.
            val dialog = Dialog(requireActivity() as Context)
            dialog.setContentView(R.layout.alert_quran_reading)
            // A transparent window background lets the dialog layout's own background show instead
            // of the default frame.
            dialog.getWindow()!!.getDecorView().setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)

            dialog.show()

            var m1 = dialog.findViewById<TextView>(R.id.textView120)
            var m2 = dialog.findViewById<TextView>(R.id.textView124)
            var m3 = dialog.findViewById<TextView>(R.id.textView121)
            var m4 = dialog.findViewById<TextView>(R.id.textView125)
            var m5 = dialog.findViewById<TextView>(R.id.textView122)
            var m6 = dialog.findViewById<TextView>(R.id.textView123)
            var m7 = dialog.findViewById<TextView>(R.id.textView5)

            var ba = dialog.findViewById<LinearLayout>(R.id.alert_quran_banner)
            var face = Typeface.createFromAsset(requireActivity().assets, "fonts/andlso.ttf")


            m1.typeface = face
            m3.typeface = face
            m5.typeface = face
            m6.typeface = face
            m2.typeface = face
            m4.typeface = face
            m7.typeface = face

            // Builds a drawable name from the style key plus "30", e.g. type "a" gives "a30";
            // getIdentifier returns 0 when no such drawable exists, and setBackgroundResource(0)
            // then clears the background.
            var x1  = resources.getIdentifier(type+"30", "drawable", requireActivity().packageName)
            ba.setBackgroundResource(x1)

            // Each navigating entry calls standby and sets u to 2.4f before leaving, like the
            // search button, so the reading position survives the round trip.
            m1.setOnClickListener {

                standby()

                var bundle = Bundle()
                // The string sent as lib_num is what the target screen receives under that key.
                bundle.putString("lib_num", "فضل قراءة القرآن")
                (activity as MainActivity).u=2.4f
                view.findNavController().navigate(R.id.action_quran_reading_to_information_read_story, bundle )

                dialog.cancel()
            }

            m3.setOnClickListener {

                standby()

                var bundle = Bundle()
                bundle.putString("lib_num", "دعاء ختم القرآن")
                (activity as MainActivity).u=2.4f
                view.findNavController().navigate(R.id.action_quran_reading_to_information_read_story, bundle )

                dialog.cancel()
            }

            m5.setOnClickListener {

                standby()

                (activity as MainActivity).u=2.4f
                view.findNavController().navigate(R.id.action_quran_reading_to_tafsir )

                dialog.cancel()
            }

            m6.setOnClickListener {

                standby()
                (activity as MainActivity).u=2.4f
                view.findNavController().navigate(R.id.action_quran_reading_to_ma3ny_elklemat )

                dialog.cancel()
            }

            // Same save logic as the toolbar bookmark button, followed by closing the dialog.
            m2.setOnClickListener {

                var bookmarks_sura_num = sura_sum.toString()
                var bookmarks_aya_num = view.findViewById<ListView>(R.id.list_sura).firstVisiblePosition.toString()
                if(bookmarks_aya_num.toInt() == 0){bookmarks_aya_num = "1"}

                if(db.checkbookmarkexists("العلامة الرئيسية")){
                    if(db.updateBookmarksData("العلامة الرئيسية",bookmarks_sura_num, bookmarks_aya_num)){
                        Toast.makeText(activity,"تم الحفظ" , Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(activity,"حدث خطأ بالحفظ" , Toast.LENGTH_SHORT).show()
                    }
                }
                else if(!db.checkbookmarkexists("العلامة الرئيسية")){
                    if(db.insertBookmarksData("العلامة الرئيسية",bookmarks_sura_num, bookmarks_aya_num)){
                        Toast.makeText(activity,"تم الحفظ" , Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(activity,"حدث خطأ بالحفظ" , Toast.LENGTH_SHORT).show()
                    }
                }

                dialog.cancel()
            }

            // Restores the saved bookmark in place without navigating: sura_num and sura_sum are
            // both reassigned, the labels and list are rebuilt, and the list scrolls to the saved
            // aya.
            m4.setOnClickListener {

                if(db.checkbookmarkexists("العلامة الرئيسية")){
                    val x2 = db.get_bookmarks_sura_num()
                    val x3 = db.get_bookmarks_aya_num()

                    sura_num = x2
                    sura_sum = x2.toInt()

                    view.findViewById<TextView>(R.id.sura_view)!!.text = db.get_Name_Sura(sura_num)
                    // Relabels the previous and next views from the sura_sum value just restored.
                    testsura()

                    mProductList = db.get_quran_bookmark_sura(sura_num)
                    adapter = Adapter_quransura(requireActivity(), mProductList as ArrayList<Item_Quransura>)

                    if(x3.toInt()==1) {
                        view.findViewById<ListView>(R.id.list_sura).adapter = adapter
                    }
                    else{
                        view.findViewById<ListView>(R.id.list_sura).adapter = adapter
                        view.findViewById<ListView>(R.id.list_sura).setSelection(x3.toInt())
                    }

                }
                else{  Toast.makeText(activity,"لا توجد علامة" , Toast.LENGTH_SHORT).show()}

                // Reached in both branches, so the dialog closes whether or not a bookmark was
                // found.
                dialog.cancel()
            }

            m7.setOnClickListener {

                standby()
                (activity as MainActivity).u=2.4f
                view.findNavController().navigate(R.id.action_quran_reading_to_quran_Index )
                dialog.cancel()
            }



        }
    }

    /**
     * Reads the style key (default "e") and the page colour; Color.parseColor throws on a
     * malformed stored string. Only styles "a" and "f" recolour the banner; any other key keeps
     * the layout's banner colour.
     */
    fun getstyle(){
        type = prefs.getString("style", "e").toString()
        var x2 = prefs.getString("quran_back_color", "#022A4A").toString()
        view?.findViewById<LinearLayout>(R.id.quran_reading_activity)!!.setBackgroundColor(Color.parseColor(x2))

        if(type.equals("a")){
            view?.findViewById<LinearLayout>(R.id.banner_quran_reading)!!.setBackgroundColor(Color.parseColor("#2bffffff"))
        }
        else if(type.equals("f")){
            view?.findViewById<LinearLayout>(R.id.banner_quran_reading)!!.setBackgroundColor(Color.parseColor("#C4BDBDBD"))
        }
    }

    // Stores the current sura and first visible aya so reading can resume there
    private fun standby(){
        // The sura number is looked up from the displayed name through get_Num_Sura rather than
        // taken from the field; this local sura_sum shadows the field of the same name.
        val sura_name = requireView().findViewById<TextView>(R.id.sura_view)!!.text.toString()
        val sura_sum = db.get_Num_Sura(sura_name).toString()
        var aya_sum = requireView().findViewById<ListView>(R.id.list_sura).firstVisiblePosition.toString()
        // Row 0 is saved as "1", matching the rule used when bookmarking.
        if(aya_sum.toInt()== 0){aya_sum = "1"}

        val editor = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE).edit()
        editor.putString("sura_num", sura_sum.toString())
        editor.putString("aya_num", aya_sum.toString())
        // commit writes synchronously, so the values are stored before the navigation that follows
        // each call.
        editor.commit()

    }

    /**
     * Blanks a label at either end and otherwise shows the neighbour's name; e.g. sura_sum 1 gives
     * an empty previous label and the name of sura 2 as next, while 114 blanks the next label.
     */
    fun testsura(){

        if (sura_sum <= 1 ){
            view?.findViewById<TextView>(R.id.prev_sura_view)!!.text = ""
        }else {
            view?.findViewById<TextView>(R.id.prev_sura_view)!!.text = db.get_Name_Sura((sura_sum - 1).toString())
        }
        if(sura_sum >= 114){
            view?.findViewById<TextView>(R.id.next_sura_view)!!.text = ""
        }
        else{
            view?.findViewById<TextView>(R.id.next_sura_view)!!.text = db.get_Name_Sura((sura_sum + 1).toString())
        }

    }


}
