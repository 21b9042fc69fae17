/*
 * Inflates a toolbar layout into this LinearLayout and mirrors a title, a parent label and a
 * background colour from fields onto the inflated views. The XML constructor reads styled
 * attributes first, then inflates, then applies the values to the views. Two title views share the
 * same text, and the left-align flag decides which one is visible, so setTitle writes to both.
 */
package net.telteria.doctorapp.utils.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.telteria.doctorapp.R

class InnerToolBarLayout : LinearLayout {

    private lateinit var titleText: CustomTextView
    private var title: String
    private var toolbarBackgroundColor: Int

    /**
     * In case of titleLeftAlign is true we need to use titleText2
     */
    private lateinit var titleText2: CustomTextView

    private lateinit var parentText: TextView
    private var parent: String

    private lateinit var toolbarInnerParent: View
    private var titleLeftAlign: Boolean


    /**
     * The code-only constructor inflates the views but applies no background, text or alignment,
     * so the layout's own defaults show until the setters run.
     */
    constructor(context: Context) : super(context) {
        this.title = ""
        this.parent = ""
        this.toolbarBackgroundColor = -1
        this.titleLeftAlign = false
        findViews()
    }

    @SuppressLint("SetTextI18n")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.title = ""
        this.parent = ""
        this.toolbarBackgroundColor = -1
        this.titleLeftAlign = false

        initByAttributes(attrs)
        findViews()
        toolbarInnerParent.setBackgroundColor(toolbarBackgroundColor)
        titleText.text = title
        titleText2.text = title
        parentText.text = parent

        if (titleLeftAlign) {
            titleText2.visibility = View.VISIBLE
            titleText.visibility = View.GONE
        }
    }

    fun updateTitleAlign(isLeftAlign: Boolean) {
        this.titleLeftAlign = isLeftAlign
        if (isLeftAlign) {
            titleText2.visibility = View.VISIBLE
            titleText.visibility = View.GONE
        } else {
            titleText2.visibility = View.GONE
            titleText.visibility = View.VISIBLE
        }
    }


    private fun findViews() {
        // Inflating with this as root attaches the children here, so findViewById on the result
        // finds them. Every lateinit view field is set here, so this must run before any setter.
        val v = LayoutInflater.from(context).inflate(R.layout.details_tool_bar_layout, this)
        titleText = v.findViewById(R.id.detailsViewTitle)
        titleText2 = v.findViewById(R.id.detailsViewTitle2)
        parentText = v.findViewById(R.id.parentTextView)
        toolbarInnerParent = v.findViewById(R.id.toolbarInnerParent)

    }

    private fun initByAttributes(attributes: AttributeSet?) {

        title = ""
        if (null != attributes) {
            // Only attributes declared for InnerToolBarLayout are read, and the title stays empty
            // when its attribute is missing.
            val ta = context.theme.obtainStyledAttributes(attributes, R.styleable.InnerToolBarLayout, 0, 0)

            if (null != ta.getString(R.styleable.InnerToolBarLayout_toolbarTitle)) {
                title = ta.getString(R.styleable.InnerToolBarLayout_toolbarTitle)!!
            }

            // index 1: background color, index 0: left-aligned title
            ta.getColor(1, -1)
            toolbarBackgroundColor = ta.getColor(1, -1)
            titleLeftAlign = ta.getBoolean(0, false)

            ta.recycle()
        }
    }

    /**
     * A null title is ignored, so the field and both views keep their previous text.
     */
    fun setTitle(title: String?) {
        title?.let {
            this.title = it
            titleText.setText(it)
            titleText2.setText(it)
        }
    }

    /**
     * Only the centred title view gets this limit, so it has no effect while the left-aligned
     * title is showing.
     */
    fun setMaxLineForTitle(line: Int) {
        titleText.maxLines = line
    }

    fun getTitle(): String {
        return title ?: ""
    }

    fun setParentText(title: String?) {
        title?.let {
            this.parent = it
            parentText.setText(it)
        }
    }

    fun getParentText(): String {
        return parent ?: ""
    }
}
