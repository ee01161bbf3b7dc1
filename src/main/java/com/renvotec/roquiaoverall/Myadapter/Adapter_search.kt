package com.renvotec.roquiaoverall.Myadapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.TextView
import com.renvotec.roquiaoverall.R
import java.util.Locale

/**
 * List adapter over a list of search results; rows and the count come from the constructor's list
 * until a filter run replaces it.
 */
class Adapter_search(private var activity: Activity, private var items:ArrayList<Item_search>):BaseAdapter() {
    private var orig: List<Item_search>? = null
    private var mProductList: List<Item_search>? = null
    var font1: Typeface? = null
    /**
     * The filter starts from a copy of items and publishes its result into items, which getCount
     * and getView read.
     */
    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val Product = arrayListOf<Item_search>()
                // orig is captured once from items on the first filter run and kept after that.
                if (orig == null) orig = ArrayList(items)
                if (constraint != null) {
                    if (orig != null && orig!!.isNotEmpty()) {
                        for (g in orig!!) {
                            // Both the item text and the constraint are lowercased.
                            val s = g.getayat().lowercase(Locale.getDefault())
                            if (s.contains(constraint.toString().lowercase(Locale.getDefault()))) Product.add(g)
                        }
                    }
                    // A null constraint leaves results.values null.
                    results.values = Product
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // A null results.values casts to a non-null List and throws here.
                mProductList = results.values as List<Item_search>
                items = ArrayList(mProductList!!)
                notifyDataSetChanged()
            }

        }
    }

    private class ViewHolder(row: View?) {
        var page_sura: TextView? = null
        var ayat: TextView? = row?.findViewById(R.id.textView116)
        var sura: TextView? = row?.findViewById(R.id.textView118)
        var num_aya: TextView? = row?.findViewById(R.id.textView117)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View?
        val holder: ViewHolder
        // A new row is inflated only when no recycled view is passed; a recycled row must carry a
        // ViewHolder as its tag.
        if (convertView == null) {
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_search,null)
            holder = ViewHolder(view)
            view?.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        val items = items[position]
        holder.ayat?.text = items.getayat()
        holder.sura?.text = items.getsura()
        holder.num_aya?.text = items.getnum_aya()

        // The font is loaded from assets again on every getView call, then set on all three text
        // views.
        font1 = Typeface.createFromAsset(activity.assets,"fonts/almushaf.ttf")
        holder.ayat?.typeface = font1
        holder.sura?.typeface = font1
        holder.num_aya?.typeface = font1
        // Alpha 80 of 255 draws the row background at about 31% opacity.
        view?.background?.alpha = 80
        return view as View
    }
}
