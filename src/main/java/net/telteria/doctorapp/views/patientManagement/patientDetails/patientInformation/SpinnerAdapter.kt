/*
 * Adapts a list of strings for a Spinner, and draws rows in both the closed and the dropdown state
 * through the same inflated layout. Row 0 is a disabled hint. The row at selectedPosition is
 * highlighted, and callers can update that position.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import net.telteria.doctorapp.R

class SpinnerAdapter(val contenxt: Context, val resource: Int, val listOfString: ArrayList<String>, val isDialog : Boolean = false) : ArrayAdapter<String>(contenxt,resource,listOfString) {

    /**
     * 0 means nothing is chosen yet, since the hint row never gets the highlight.
     */
    var selectedPosition = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a new row on every call; the layout must contain spinnerTextValue.
        val view : View = LayoutInflater.from(context).inflate(resource,parent,false)
        if(isDialog){
            // When isDialog is set, each row stretches to the parent's width.
            view.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        }
        val spinnerTextValue = view.findViewById<TextView>(R.id.spinnerTextValue)
        spinnerTextValue.text = listOfString[position]

        // set the hint color
        if(position == 0){
            spinnerTextValue.setTextColor(ContextCompat.getColor(contenxt, R.color.hint_color))
        }

        //  Set the selected item text color and typeface
        if (position == selectedPosition && selectedPosition != 0) {
            // This colour is replaced by white a few lines down, so only the bold typeface lasts.
            spinnerTextValue.setTextColor(ContextCompat.getColor(contenxt, R.color.colorPrimary))
            spinnerTextValue.setTypeface(spinnerTextValue.typeface, Typeface.BOLD)
        }

        // For example, with selectedPosition 2, row 2 shows bold white text on purple, row 1 shows
        // primary text on white, and row 0 keeps the hint colour.
        if (position != 0 && position == selectedPosition) {
            spinnerTextValue.setBackgroundResource(R.drawable.rounded_all_side_button_purple)
            spinnerTextValue.setTextColor(ContextCompat.getColor(contenxt, R.color.white))
        } else if (position != 0){
            spinnerTextValue.setBackgroundResource(R.drawable.white_backgound )
            spinnerTextValue.setTextColor(ContextCompat.getColor(contenxt, R.color.colorPrimary))
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from Spinner
        // First item will be use for hint
        return position != 0
    }
}
