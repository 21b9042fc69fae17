/*
 * Row view with a title and a circle icon that shows a selected or unselected state. The
 * two-argument constructor reads the title, starting state and an optional height from XML,
 * inflates the layout and binds the views. The selection state is kept as a tag on the icon, which
 * setSelected and setUnSelected write and isSelected() reads.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.ScreenUtils

class CustomViewWithSelection : LinearLayout {

    /**
     * Only inflates the layout; the views are not looked up here, so imageIcon stays null,
     * setSelected and setUnSelected do nothing and isSelected() returns false.
     */
    constructor(context: Context) : super(context) {
        val infalInflater = LayoutInflater.from(context)
        infalInflater.inflate(R.layout.custom_view_with_selection, this)

    }

    private lateinit var titleText: TextView
    private var imageIcon: ImageView? = null
    lateinit var rootLayout: View
    private var title: String? = null
    private var icon: Drawable? = null
    private var isSelected: Boolean? = null
    /**
     * Height from the XML attribute; 0 means the layout keeps its own height.
     */
    private var fullLayoutHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomViewWithSelection, 0, 0)
        this.initByAttributes(array)

        // Indices within R.styleable.CustomViewWithSelection
        for (i in 0 until array.indexCount) {
            // Index 2 repeats the title already read by initByAttributes, 1 gives the starting
            // selection and 0 the height.
            when (val index = array.getIndex(i)) {
                2 -> {
                    title = array.getString(index)
                }

                1 -> {
                    isSelected = array.getBoolean(index, false)

                }

                0 -> {
                    fullLayoutHeight = array.getInt(index, 0)

                }

                else -> {
                    Log.d("TAG", "Unknown attribute for " + javaClass + ": " + index)
                }
            }
        }

        array.recycle()
        val layout = LayoutInflater.from(context).inflate(R.layout.custom_view_with_selection, this)


        rootLayout = layout.findViewById<View>(R.id.rootLayout)
        titleText = layout.findViewById(carbon.R.id.title)
        imageIcon = layout.findViewById(R.id.icon)

        titleText.text = title

        // Null and false both start the icon unselected.
        if (isSelected == true) {
            imageIcon?.setImageResource(R.drawable.ic_selected_circle)
            imageIcon?.setTag(R.string.is_selected_tag, true)
        } else {
            imageIcon?.setImageResource(R.drawable.ic_unselected_circle)
            imageIcon?.setTag(R.string.is_selected_tag, false)
        }


        // The attribute value is converted through ScreenUtils.dpToPx and set as both minimum and
        // fixed height; requestLayout makes the new size take effect.
        if (fullLayoutHeight != 0) {
            rootLayout.minimumHeight = ScreenUtils.dpToPx(context, fullLayoutHeight).toInt()
            rootLayout.layoutParams.height = ScreenUtils.dpToPx(context, fullLayoutHeight).toInt()
            rootLayout.requestLayout()
        }
    }


    private fun initByAttributes(attributes: TypedArray) {
        this.title = attributes.getString(2)
    }


    fun setSelected() {
        imageIcon?.setImageResource(R.drawable.ic_selected_circle)
        imageIcon?.setTag(R.string.is_selected_tag, true)
    }

    fun setUnSelected() {
        imageIcon?.setImageResource(R.drawable.ic_unselected_circle)
        imageIcon?.setTag(R.string.is_selected_tag, false)
    }

    /**
     * Reads the tag written by setSelected or setUnSelected; a missing tag or icon gives false.
     */
    override fun isSelected(): Boolean {
        return imageIcon?.getTag(R.string.is_selected_tag) as Boolean? ?: false
    }
}
