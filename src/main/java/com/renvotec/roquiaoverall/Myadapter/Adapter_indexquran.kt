/*
 * Fills list_showindexquran rows from Item_indexquran entries, one row per item, with four text
 * fields: num_sura, sura, num_ayat and type_sura. getView inflates a row only when no convertView
 * is passed in, and otherwise reuses the ViewHolder kept in the row's tag. Each call then writes
 * the four texts, sets the almushaf asset font on all of them and fades the row background.
 */
package com.renvotec.roquiaoverall.Myadapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renvotec.roquiaoverall.R

class Adapter_indexquran(private val activity: Activity, private val items: ArrayList<Item_indexquran>) : BaseAdapter()
{
    var font: Typeface? = null
    override fun getCount(): Int {
        return items.size
    }
    override fun getItem(position: Int): Any {
        return items.get(position)
    }
    override fun getItemId(position: Int): Long {
        return 0

    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        var view = convertView
        val holder : ViewHolder
        if (view == null)
        {
            val inf = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inf.inflate(R.layout.list_showindexquran, null)
            holder = ViewHolder(view)
            view?.tag = holder
        }
        else
        {
            holder = view.tag as ViewHolder

        }
        val z = items[position]
        // Concatenating with "" gives a String whatever getnum_sura returns, so the CharSequence
        // overload of setText is the one that runs.
        holder.num_sura?.text = "" + z.getnum_sura()
        holder.sura?.text = z.getsura()
        holder.num_ayat?.text = "" + z.getnum_ayat()
        holder.type_sura?.text = z.gettype_sura()

        font = Typeface.createFromAsset(activity.assets, "fonts/almushaf.ttf");
        holder.num_sura?.typeface = font
        holder.sura?.typeface = font
        holder.num_ayat?.typeface = font
        holder.type_sura?.typeface = font
        // Drawable alpha runs from 0 to 255, so 80 leaves the background about 31% opaque; the
        // text drawn over it keeps full opacity.
        view?.background?.alpha = 80
        return view as View
    }
    private class ViewHolder(row: View?)
    {
        var num_sura: TextView?= row?.findViewById(R.id.textView115)
        var sura: TextView?= row?.findViewById(R.id.textView114)
        var num_ayat: TextView?= row?.findViewById(R.id.textView113)
        var type_sura: TextView?= row?.findViewById(R.id.textView112)
    }

}
