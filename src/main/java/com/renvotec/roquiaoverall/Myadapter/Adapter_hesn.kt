/*
 * Binds a list of Item_button entries to single-text rows of list_button, reusing rows through a
 * ViewHolder kept in each row's tag. Each getView call reads the "style" preference again to
 * choose the row background, then applies the sakkal_majalla asset font before the text is shown.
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
import android.widget.TextView
import com.renvotec.roquiaoverall.R

class Adapter_hesn(private val activity: Activity, private val items: ArrayList<Item_button>) : BaseAdapter()
{
    /**
     * prefs is only assigned inside getView, so reading it before any row has been drawn throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
     var font: Typeface? = null
     var type = ""
    override fun getCount(): Int
    {
        return items.size
    }

     override fun getItem(position: Int): Any
    {
        return items.get(position)
    }
    override fun getItemId(position: Int): Long{
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        var view: View? = convertView
        val holder: ViewHolder
        if (view == null) {
            val inflator = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflator.inflate(R.layout.list_button, null)
            holder = ViewHolder(view)
            // The holder is stored in the tag so that a recycled convertView skips the
            // findViewById lookup in the else branch.
            view?.tag = holder
        } else {
           holder = view.tag as ViewHolder

        }
        prefs = activity.getSharedPreferences("mydata", Context.MODE_PRIVATE)
        type = prefs.getString("style", "e") + ""
        // The drawable name is the style value followed by "33", so the default "e" gives "e33";
        // getIdentifier returns 0 when no drawable has that name.
        val resID = activity.resources.getIdentifier(type + "33", "drawable", activity.packageName)
        holder.btn1?.setBackgroundResource(resID)
        // تعريف بيانات الستبة اللي بتترسم
        val z = items[position]
        // رسمها ثم تحديد الخطوط
        holder.btn1?.text = z.getbuttonHsn()
        font = Typeface.createFromAsset(activity.assets, "fonts/sakkal_majalla.ttf")
        holder.btn1?.typeface = font
        return view as View
    }
    private class ViewHolder(row: View?) {
        var btn1: TextView? = row?.findViewById(R.id.button41)
    }

}
