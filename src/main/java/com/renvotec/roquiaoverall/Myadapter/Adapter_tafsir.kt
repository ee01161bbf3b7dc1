/*
 * Shows tafsir items as list rows, with the aya text in one font and the tafsir in another, and
 * narrows the rows by a case-insensitive substring match on the aya text. The filter from
 * getFilter takes a snapshot of items into orig on its first run and matches against that snapshot
 * on every run. publishResults then replaces items with a copy of the matches and notifies the
 * list. getCount, getItem, getItemId and getView all read items, so their positions refer to the
 * list as it stands after the last filter run.
 */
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
 * List adapter over tafsir items; rows and the count come from the constructor's list until a
 * filter run replaces it.
 */
class Adapter_tafsir(private var activity: Activity,private var items:ArrayList<Item_tafsir>):BaseAdapter() {
    /**
     * Full list, copied lazily on the first filter run. Because later runs match against it rather
     * than against items, a broader query brings back rows that an earlier run removed.
     */
    private var orig:List<Item_tafsir>?=null
    private var mProductList:List<Item_tafsir>?=null
    var font:Typeface?=null
    var font1:Typeface?=null
    fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val Product:ArrayList<Item_tafsir> = arrayListOf()
                // orig is captured once from items on the first filter run and kept after that.
                if (orig == null)orig = ArrayList(items)
                if (constraint != null){
                    if (orig != null && orig!!.isNotEmpty()){
                        for (g in orig!!){
                            // Both the aya text and the constraint are lowercased.
                            val s = g.getAya().lowercase(Locale.getDefault())
                            // The match works on lowercased text: constraint "AB" and aya "xAby"
                            // become "ab" and "xaby", so the item matches. An empty constraint
                            // matches every item.
                            if (s.contains(constraint.toString().lowercase(Locale.getDefault())))Product.add(g)
                        }
                    }
                    results.values = Product
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                mProductList = results.values as List<Item_tafsir>
                // items gets its own copy of the matches, so getCount and getView show the
                // filtered rows after notifyDataSetChanged.
                items = ArrayList(mProductList!!)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Finds the two TextViews once per inflated row. The holder is stored in the row's tag, so
     * recycled rows reuse it.
     */
    private class ViewHolder(row: View?){
        var txtName:TextView? = row?.findViewById(R.id.textView110)
        var txtComment:TextView?=row?.findViewById(R.id.textView111)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's id_aya, not from its position.
        return items[position].getId_aya().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view:View?
        val holder:ViewHolder
        // A new row is inflated only when there is no recycled view; otherwise the holder is read
        // back from the recycled view's tag.
        if (convertView == null){
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_tafsir,null)
            holder = ViewHolder(view)
            view?.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        val items = items[position]
        holder.txtName?.text = items.getAya()
        holder.txtComment?.text = items.getTafsir_aya()
        // Both fonts are loaded from assets again on every getView call.
        font = Typeface.createFromAsset(activity.assets,"fonts/sakkal_majalla.ttf")
        font1 = Typeface.createFromAsset(activity.assets,"fonts/almushaf.ttf")
        holder.txtName?.typeface = font1
        holder.txtComment?.typeface = font
        // Sets the background alpha to 80 on a scale of 0 to 255.
        view?.background?.alpha = 80
        return view as View
    }

}
