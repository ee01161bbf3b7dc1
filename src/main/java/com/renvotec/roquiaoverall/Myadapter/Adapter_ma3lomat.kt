/*
 * Shows Item_buttonma3lomat entries as single-text rows of list_buttonma3lomat and offers a Filter
 * that narrows them by substring. getView reuses ViewHolders through the row tag, reads the
 * "style" preference for the row background and applies the sakkal_majalla font. The filter
 * searches orig, a snapshot of items taken on the first filter run. publishResults then swaps
 * items for the matches and calls notifyDataSetChanged, so getCount and getView show only the
 * filtered rows.
 */
package com.renvotec.roquiaoverall.Myadapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.TextView
import com.renvotec.roquiaoverall.R

/**
 * items is a var because publishResults replaces it with a new list; the list given to the
 * constructor is not modified by filtering.
 */
class Adapter_ma3lomat(private val activity: Activity, private var items: ArrayList<Item_buttonma3lomat>) : BaseAdapter() {
    lateinit var prefs: SharedPreferences
     var font: Typeface? = null
     var type = ""
    private var orig: List<Item_buttonma3lomat>? = null
    private var mProductList: List<Item_buttonma3lomat>? = null
    override fun getCount(): Int {
        return items.size
    }

     override fun getItem(position: Int): Any {
        return items.get(position)
    }
    override fun getItemId(position: Int): Long{
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            val inflator = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflator.inflate(R.layout.list_buttonma3lomat, null)
            holder = ViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as ViewHolder

        }
        prefs = activity.getSharedPreferences("mydata", Context.MODE_PRIVATE)
        type = prefs.getString("style", "e") + ""
        // The drawable name is the style value followed by "33", for example "e33" when no style
        // has been saved.
        val resID = activity.resources.getIdentifier(type + "33", "drawable", activity.packageName)
        holder.btn1?.setBackgroundResource(resID)

        // تعريف بيانات الستبة اللي بتترسم
        val z = items[position]
        // رسمها ثم تحديد الخطوط
        holder.btn1?.text = z.getbuttonstory()
        font = Typeface.createFromAsset(activity.assets, "fonts/sakkal_majalla.ttf")
        holder.btn1?.typeface = font
        return view as View
    }
    private class ViewHolder(row: View?) {
        var btn1: TextView? = row?.findViewById(R.id.textView52)
    }

    /**
     * Every read of this property builds a new Filter object, but all of them share orig,
     * mProductList and items through the adapter.
     */
    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val oReturn = FilterResults()
                val results: MutableList<Item_buttonma3lomat> = ArrayList()
                // orig takes a copy of the shown items once and is kept for later filter runs.
                if (orig == null) orig = ArrayList(items)
                if (constraint != null) {
                    // orig is fixed after the first run, so each search starts from that full list
                    // and not from the last result. With items "Abc" and "Xbc", a filter for "b"
                    // keeps both, and a later filter for "x" still finds "Xbc".
                    if (orig != null && orig!!.isNotEmpty()) {
                        for (g in orig!!) {
                            // Both the item text and the constraint are lowercased.
                            if (g.getbuttonstory()!!.toLowerCase().contains(constraint.toString().toLowerCase())) results.add(g)
                        }
                    }
                    oReturn.values = results
                }
                return oReturn
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The published list replaces mProductList and the shown items, which getCount and
                // getView read.
                mProductList = results.values as List<Item_buttonma3lomat>
                items = ArrayList(mProductList!!)
                notifyDataSetChanged()
            }
        }
}
