/*
 * Shows a screen with category headers c1 to c4. Each header queries getListButtonlibrary with its
 * own fixed category label and binds the result to the listvideos ListView through a new
 * Adapter_ma3lomat. Tapping a row takes the key in its textView52, maps it through get_lib_story,
 * and navigates to the videos destination with the result as lib_num. A fifth TextView, c5, gets
 * the font and its own background but no click listener. db and prefs are assigned in
 * onViewCreated before getstyle and the listeners use them.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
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

class Video_main : Fragment() {
    lateinit var db: DatabaseHelper
    /**
     * Null until a header is tapped, so the list shows nothing at first.
     */
    private var mProductList: List<Item_buttonma3lomat>? = null
    private var adapter: Adapter_ma3lomat? = null
    lateinit var prefs: SharedPreferences
    var re1=""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One helper instance serves all four header queries and the row lookup.
        db = DatabaseHelper(requireActivity())
        prefs=requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        // Loaded from assets once and shared by all five headers.
        var typeface_custom_font= Typeface.createFromAsset(requireActivity().getAssets(), "fonts/sakkal_majalla.ttf")

       requireView().findViewById<TextView>(R.id.c1).setTypeface(typeface_custom_font)
        requireView().findViewById<TextView>(R.id.c2).setTypeface(typeface_custom_font)
        requireView().findViewById<TextView>(R.id.c3).setTypeface(typeface_custom_font)
        requireView().findViewById<TextView>(R.id.c4).setTypeface(typeface_custom_font)
        requireView().findViewById<TextView>(R.id.c5).setTypeface(typeface_custom_font)
        // Must follow the prefs assignment above, since getstyle reads the style from it.
        getstyle()
        // Every tap runs a new query and installs a new adapter, discarding the earlier list; c2
        // to c4 repeat this pattern with other labels.
        requireView().findViewById<TextView>(R.id.c1).setOnClickListener {
            re1 = "نصيحة"
            mProductList = db.getListButtonlibrary(re1)
            adapter = Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listvideos).adapter = adapter
        }
        requireView().findViewById<TextView>(R.id.c2).setOnClickListener {
            re1="سؤال وجواب"
            mProductList=db.getListButtonlibrary(re1)
            adapter=Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listvideos).setAdapter(adapter)
        }
        requireView().findViewById<TextView>(R.id.c3).setOnClickListener {
            re1="حالات"
            mProductList=db.getListButtonlibrary(re1)
            adapter=Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listvideos).setAdapter(adapter)
        }
        requireView().findViewById<TextView>(R.id.c4).setOnClickListener {
            re1="فك أسحار"
            mProductList=db.getListButtonlibrary(re1)
            adapter=Adapter_ma3lomat(requireActivity(), mProductList as ArrayList<Item_buttonma3lomat>)
            requireView().findViewById<ListView>(R.id.listvideos).setAdapter(adapter)
        }

        requireView().findViewById<ListView>(R.id.listvideos).setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                var text_view52 =view. findViewById<TextView>(R.id.textView52)
                // The key comes from the row's visible textView52 text, not from the position or
                // id arguments.
                var id_=text_view52.text.toString()
                // The row key is translated through the database before navigation, so the
                // destination receives get_lib_story's result rather than the raw key.
                var story_title_id=db.get_lib_story(id_)
                val bundle=bundleOf("lib_num" to story_title_id)
                (getActivity() as MainActivity).U = 2.7f
                view.findNavController().navigate(R.id.action_video_main_to_videos,bundle)
            }

        })
    }

    /**
     * Resolves drawables by name from the saved style plus a suffix. With the default "e", the
     * layout gets e1, c5 gets e22 and c1 to c4 get e31. A name with no matching drawable yields id
     * 0, which setBackgroundResource treats as clearing the background.
     */
    fun getstyle() {
        var style=prefs.getString("style","e")
        requireView().findViewById<LinearLayout>(R.id.video_main_activity).setBackgroundResource(resources.getIdentifier(style+"1", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.c5).setBackgroundResource(resources.getIdentifier(style+"22", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.c1).setBackgroundResource(resources.getIdentifier(style+"31", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.c2).setBackgroundResource(resources.getIdentifier(style+"31", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.c3).setBackgroundResource(resources.getIdentifier(style+"31", "drawable", requireActivity().getPackageName()))
        requireView().findViewById<TextView>(R.id.c4).setBackgroundResource(resources.getIdentifier(style+"31", "drawable", requireActivity().getPackageName()))
    }
}
