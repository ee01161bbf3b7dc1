/*
 * Shows a screen of category buttons above a list, backed by DatabaseHelper and SharedPreferences.
 * Tapping a category button passes a fixed label to db.getListButtonlibrary, wraps the result in
 * Adapter_ma3lomat and sets it on list2. Tapping a list row reads that row's textView52 text and
 * navigates to the story-reading screen with it as the "lib_num" argument. onViewCreated must
 * assign db and prefs before getstyle runs or any click arrives. The button backgrounds come from
 * drawables whose names start with the stored "style" prefix.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.renvotec.roquiaoverall.Myadapter.Adapter_ma3lomat
import com.renvotec.roquiaoverall.Myadapter.Item_buttonma3lomat
import kotlinx.android.synthetic.main.information.view.*

class Information : Fragment() {

    // Assigned in onViewCreated and used only inside the button listeners, so it is always set
    // before a query runs.
    lateinit var db: DatabaseHelper
    // Replaced on every category tap. It is always cast to ArrayList before being passed to the
    // adapter.
    private var mProductList: List<Item_buttonma3lomat>? =null
    private var adapter: Adapter_ma3lomat? = null
    // getstyle reads this, so it must be assigned before getstyle is called.
    lateinit var  prefs :SharedPreferences
    // Holds the label of the last tapped category and is overwritten just before each query.
    var re1=""

    override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
         // Inflate the layout for this fragment
         return inflater.inflate(R.layout.information, container, false)
     }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        db = DatabaseHelper(requireActivity())
        // The same private "mydata" file supplies the "style" key that getstyle reads.
        prefs= requireActivity().getSharedPreferences("mydata" , Context.MODE_PRIVATE)

        // The font from the assets is applied to all nine buttons, including t8, which has no
        // click listener here.
        val typeFace= Typeface.createFromAsset(requireActivity().assets ,"fonts/sakkal_majalla.ttf")
          this.view!!.t1_btn.typeface=typeFace
          this.view!!.t2.typeface=typeFace
          this.view!!.t3.typeface=typeFace
          this.view!!.t4.typeface=typeFace
          this.view!!.t5.typeface=typeFace
          this.view!!.t6.typeface=typeFace
          this.view!!.t7.typeface=typeFace
          this.view!!.t8.typeface=typeFace
          this.view!!.t9.typeface=typeFace
          // Runs after prefs is assigned. Calling it earlier would throw an
          // UninitializedPropertyAccessException on the lateinit field.
          getstyle()


          // The row view passed in as itw is searched for textView52, so every row layout the
          // adapter produces must contain that id.
          this.view!!.list2.setOnItemClickListener { _, itw, _, _ ->
         val textView52= itw.findViewById<TextView>(R.id.textView52)
         val mytext1 =textView52.text.toString()
         val bundle = Bundle()
         bundle.putString("lib_num", mytext1)
         val info= activity as (MainActivity)
         // Called on the host activity before navigating. The cast fails if this fragment is
         // hosted by any other activity.
         info.setU(2.2f)
         itw.findNavController().navigate(R.id.action_information_to_information_read_story , bundle)

         }


         // Each category listener follows the same steps: set re1, query by that label, build a
         // new adapter and replace the list's adapter.
         this.view!!.t1_btn.setOnClickListener {
         re1 ="الرقية الشرعية"
         mProductList = db.getListButtonlibrary(re1)
         adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
         this.view!!.list2.adapter = adapter

          }

        this.view!!.t2.setOnClickListener {
            re1 ="العين والحسد"
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            this.view!!.list2.adapter = adapter

        }

         this.view!!.t3.setOnClickListener {
         re1 ="السحر"
         mProductList = db.getListButtonlibrary(re1)
         adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
         this.view!!.list2.adapter = adapter

          }

        this.view!!.t4.setOnClickListener {
            re1 ="عالم الجن"
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            this.view!!.list2.adapter = adapter

        }

        this.view!!.t5.setOnClickListener {
            re1 ="رؤيا الحيوانات"
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            this.view!!.list2.adapter = adapter

        }

         this.view!!.t6.setOnClickListener {
             re1 ="أسلحة الراقى"
             mProductList = db.getListButtonlibrary(re1)
             adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
             this.view!!.list2.adapter = adapter

         }

         this.view!!.t7.setOnClickListener {
             re1 ="متفرقات"
             mProductList = db.getListButtonlibrary(re1)
             adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
             this.view!!.list2.adapter = adapter

         }

        this.view!!.t9.setOnClickListener {
            re1 ="حالات تم شفاؤها"
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            this.view!!.list2.adapter = adapter

        }
    }

    fun getstyle(){
        // x is the drawable-name prefix, and it is "e" when no style is stored. For example, with
        // "e" the buttons get "e31", t8 gets "e22" and the root gets "e1".
        val x = prefs.getString("style", "e").toString()
        // getIdentifier returns 0 when no drawable has the built name, and setting resource 0
        // clears the background.
        view!!.t1_btn.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t2.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t3.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t4.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t5.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t6.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t7.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        view!!.t9.setBackgroundResource(resources.getIdentifier("${x}31","drawable",requireActivity().packageName))
        // t8 uses the "22" suffix while the other buttons use "31".
        view!!.t8.setBackgroundResource(resources.getIdentifier("${x}22","drawable",requireActivity().packageName))
        // The fragment's root container takes the "1" variant of the same style.
        view!!.info_m_activity.setBackgroundResource(resources.getIdentifier("${x}1","drawable",requireActivity().packageName))

    }
}
