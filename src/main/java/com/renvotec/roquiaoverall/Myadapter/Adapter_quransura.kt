/*
 * Renders Item_Quransura entries as single-text rows of list_quransura, taking each row's text
 * color from the "quran_text_color" preference and its font from the almushaf2 asset. Rows are
 * reused through a ViewHolder kept in the view tag. The preference is read again on every getView
 * call, so a changed color shows the next time a row is drawn.
 */
package com.renvotec.roquiaoverall.Myadapter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renvotec.roquiaoverall.R

class Adapter_quransura(private val activity: Activity, private val items: ArrayList<Item_Quransura>) : BaseAdapter()
{
    var font: Typeface? = null
    lateinit var prefs: SharedPreferences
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
            view = inf.inflate(R.layout.list_quransura, null)
            holder = ViewHolder(view)
            view?.tag = holder
        }
        else
        {
            holder = view.tag as ViewHolder

        }
        prefs = activity.getSharedPreferences("mydata", Context.MODE_PRIVATE)
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // any other string; when no value has been saved, the text is white ("#FFFFFF").
        holder.story_sura?.setTextColor(Color.parseColor(prefs.getString("quran_text_color","#FFFFFF")+""))
        // تعريف بيانات الستبة اللي بتترسم
        val z = items[position]
        // رسمها ثم تحديد الخطوط
        holder.story_sura?.text = z.getstory()
        font = Typeface.createFromAsset(activity.assets, "fonts/almushaf2.ttf")
        holder.story_sura?.typeface = font
        // An alpha of 80 out of 255 fades the row background, the same as in Adapter_indexquran.
        view?.background?.alpha = 80
        return view as View
    }
    private class ViewHolder(row: View?)
    {
        var story_sura: TextView?= row?.findViewById(R.id.textView119)
    }

}
