/*
 * Builds the pairing prompt in code as a centred vertical layout holding a message and an OK
 * button. The button opens DeviceDetailsActivity and closes the sheet. Callers hand over the host
 * activity and the flags through either the secondary constructor or initialSetup.
 */
package net.telteria.doctorapp.views.devicesController

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView

/**
 * The sheet the dashboard shows while this tablet is not paired with a device of the POC, or its
 * device is not activated yet: it asks for a device and opens DeviceDetailsActivity to pick one.
 */
class AddPairDeviceBottomSheetFragment() : BottomSheetDialogFragment() {

    /**
     * Used only as the Intent's context. When the sheet was created through the empty constructor
     * without initialSetup, requireActivity() stands in.
     */
    private var hostActivity: Activity? = null
    var isLocal: Boolean = true
    var shouldAdd: Boolean = true
    var deviceUUID: String? = null
    var isCheck: Boolean = false

    constructor(activity: Activity) : this() {
        hostActivity = activity
    }

    /**
     * Sets the same field the secondary constructor sets, plus the flags. The defaults equal the
     * fields' initial values.
     */
    fun initialSetup(
        activity: Activity,
        isLocal: Boolean = true,
        shouldAdd: Boolean = true,
        deviceUUID: String? = null,
        isCheck: Boolean = false
    ) {
        hostActivity = activity
        this.isLocal = isLocal
        this.shouldAdd = shouldAdd
        this.deviceUUID = deviceUUID
        this.isCheck = isCheck
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(CustomTextView(context).apply {
                text = context.getString(R.string.please_select_a_device_to_connect)
            })
            addView(Button(context).apply {
                text = context.getString(R.string.ok)
                setOnClickListener {
                    // The activity is started before dismiss, while the sheet is still attached
                    // and requireActivity() can still succeed.
                    startActivity(Intent(hostActivity ?: requireActivity(), DeviceDetailsActivity::class.java))
                    dismiss()
                }
            })
        }
    }
}
