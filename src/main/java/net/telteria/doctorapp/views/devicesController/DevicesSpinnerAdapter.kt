package net.telteria.doctorapp.views.devicesController

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import telteria.apps.services.models.deviceModels.TelteriaDevice

/**
 * The device spinner of DeviceDetailsActivity: each row shows "id: name", and the first row (a
 * device without an id) shows only its name, the "please select" prompt.
 */
class DevicesSpinnerAdapter(context: Context, private val layoutId: Int, private val devices: List<TelteriaDevice>) :
    ArrayAdapter<TelteriaDevice>(context, layoutId, devices) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bindRow(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = bindRow(position, convertView, parent)

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: View.inflate(context, layoutId, null)
        val device = devices[position]
        val label = if (device.id == null) device.name else "${device.id}: ${device.name}"
        findText(view)?.text = label
        return view
    }

    /** The row's text: spinner_cell_layout holds one TextView, at its root or inside it. */
    private fun findText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i))?.let { return it }
        return null
    }
}
