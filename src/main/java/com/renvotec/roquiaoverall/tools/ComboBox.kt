/*
 * Builds a vertical compound view that inflates list_combo_box and styles its two TextViews and
 * its background container from the ComboBox XML attributes. init reads the TypedArray once and
 * passes it to per-view helper methods for background, size, padding and margin, and font. It
 * recycles the array only after the last read. Unset attributes mostly keep the layout's values,
 * but text, colour and size always receive a value. After construction, the public setters change
 * only the second text view, except the image background setter.
 */
package com.renvotec.roquiaoverall.tools

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.renvotec.roquiaoverall.R

class ComboBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Despite its name this is a TextView, and its content comes from the imageText attribute.
     */
    private val image: TextView
    private val text: TextView
    private val comboBoxLn: LinearLayout

    init {
        orientation = VERTICAL

        // Inflate custom layout
        LayoutInflater.from(context).inflate(R.layout.list_combo_box, this, true)

        image = findViewById(R.id.txtView1)
        text = findViewById(R.id.txtView2)
        comboBoxLn = findViewById(R.id.comboBoxBackground)

        // When the view is created in code without attributes, all styling is skipped and the
        // inflated layout values stay as they are.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ComboBox, 0, 0)


            // getString returns null for an unset attribute, which clears any text the layout gave
            // these views.
            image.text = a.getString(R.styleable.ComboBox_imageText)
            text.text = a.getString(R.styleable.ComboBox_txtText)

            // The colour defaults to black even when the attribute is absent, so it overrides any
            // colour set in the layout.
            image.setTextColor(a.getColor(R.styleable.ComboBox_imageColor, Color.BLACK))
            text.setTextColor(a.getColor(R.styleable.ComboBox_txtColor, Color.BLACK))

            // getDimension returns pixels, so dividing by scaledDensity turns it back into sp; the
            // default is 16sp given in pixels, so it comes back as 16sp on any density.
            image.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                a.getDimension(R.styleable.ComboBox_imageSize, 16f * a.resources.displayMetrics.scaledDensity) / a.resources.displayMetrics.scaledDensity
            )
            text.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                a.getDimension(R.styleable.ComboBox_txtSize, 16f * a.resources.displayMetrics.scaledDensity) / a.resources.displayMetrics.scaledDensity
            )

            applyBackground(image, a, R.styleable.ComboBox_imageBackground)
            applyBackground(text, a, R.styleable.ComboBox_txtBackground)
            applyBackground(comboBoxLn, a, R.styleable.ComboBox_comboBox_boxBackground)

            // Runs before setPaddingAndMargin so that a view which had no params now holds
            // LinearLayout params, which carry margins.
            setSize(image, a, R.styleable.ComboBox_imageWidth, R.styleable.ComboBox_imageHeight)
            setSize(text, a, R.styleable.ComboBox_txtWidth, R.styleable.ComboBox_txtHeight)


            setPaddingAndMargin(image, a,
                R.styleable.ComboBox_imagePaddingStart, R.styleable.ComboBox_imagePaddingEnd,
                R.styleable.ComboBox_imagePaddingTop, R.styleable.ComboBox_imagePaddingBottom,
                R.styleable.ComboBox_imageMarginStart, R.styleable.ComboBox_imageMarginEnd,
                R.styleable.ComboBox_imageMarginTop, R.styleable.ComboBox_imageMarginBottom
            )

            setPaddingAndMargin(text, a,
                R.styleable.ComboBox_txtPaddingStart, R.styleable.ComboBox_txtPaddingEnd,
                R.styleable.ComboBox_txtPaddingTop, R.styleable.ComboBox_txtPaddingBottom,
                R.styleable.ComboBox_txtMarginStart, R.styleable.ComboBox_txtMarginEnd,
                R.styleable.ComboBox_txtMarginTop, R.styleable.ComboBox_txtMarginBottom
            )

            setFont(image, a, R.styleable.ComboBox_imageFont)
            setFont(text, a, R.styleable.ComboBox_txtFont)

            // Must come after the last read from the array, since a recycled TypedArray cannot be
            // used again.
            a.recycle()
        }
        invalidate()
        requestLayout()

    }

    private fun applyBackground(view: View, a: TypedArray, attr: Int) {
        // A drawable or colour resource reference yields a nonzero resource ID; a literal colour
        // such as #FF0000 yields 0 and is applied through getColor instead.
        if (a.hasValue(attr)) {
            val resId = a.getResourceId(attr, 0)
            if (resId != 0) {
                view.setBackgroundResource(resId)
            } else {
                view.setBackgroundColor(a.getColor(attr, Color.TRANSPARENT))
            }
        }
    }

    private fun setSize(view: View, a: TypedArray, widthAttr: Int, heightAttr: Int) {
        // A view without params starts at WRAP_CONTENT in both directions, and only the dimensions
        // actually given overwrite it.
        val params: ViewGroup.LayoutParams = view.layoutParams ?: LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        if (a.hasValue(widthAttr)) params.width = a.getDimensionPixelSize(widthAttr, LayoutParams.WRAP_CONTENT)
        if (a.hasValue(heightAttr)) params.height = a.getDimensionPixelSize(heightAttr, LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
    }

    private fun setPaddingAndMargin(
        view: TextView,
        a: TypedArray,
        padStart: Int, padEnd: Int, padTop: Int, padBottom: Int,
        marStart: Int, marEnd: Int, marTop: Int, marBottom: Int
    ) {

        // السماح بتحديد كل باديج بشكل مستقل
        val pl = a.getDimensionPixelSize(padStart, view.paddingStart)
        val pe = a.getDimensionPixelSize(padEnd, view.paddingEnd)
        val pt = a.getDimensionPixelSize(padTop, view.paddingTop)
        val pb = a.getDimensionPixelSize(padBottom, view.paddingBottom)

        view.setPaddingRelative(pl, pt, pe, pb)

        // If the params do not support margins, margins are skipped silently while the padding
        // above still applies.
        val params = view.layoutParams as? MarginLayoutParams ?: return

        params.marginStart = a.getDimensionPixelSize(marStart, params.marginStart)
        params.marginEnd = a.getDimensionPixelSize(marEnd, params.marginEnd)
        params.topMargin = a.getDimensionPixelSize(marTop, params.topMargin)
        params.bottomMargin = a.getDimensionPixelSize(marBottom, params.bottomMargin)
        view.layoutParams = params
    }

    private fun setFont(view: TextView, a: TypedArray, attr: Int) {
        // An ID of 0 means no font was given, so the current typeface is kept.
        val fontRes = a.getResourceId(attr, 0)
        if (fontRes != 0) {
            val typeface = ResourcesCompat.getFont(context, fontRes)
            view.typeface = typeface
        }
    }

    // Convenience methods
    fun setImgBackground(resId: Int) { image.setBackgroundResource(resId) }
    /**
     * This and the following setters affect only the second text view; the image view's text,
     * colour, size and font can be set only through XML.
     */
    fun setText(value: String) { text.text = value }
    fun setTextColor(color: Int) { text.setTextColor(color) }
    fun setTextSizeSp(sizeSp: Float) { text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp) }
    fun setTextFont(fontResId: Int) {
        // ResourcesCompat.getFont may return null, and assigning null resets the view to its
        // default typeface.
        val typeface = ResourcesCompat.getFont(context, fontResId)
        text.typeface = typeface
    }
}
