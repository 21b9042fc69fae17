/*
 * Shows a bottom-anchored dialog listing strings in a snapping RecyclerView and reports the chosen
 * index through a callback. Per-item highlight flags feed a PickerAdapter; SliderLayoutManager
 * reports a selected layout position, which moves the highlight and sets currentSelectedItem.
 * Submit passes that index to the callback and closes, while close only dismisses. The window is
 * styled in onCreateDialog, the binding inflated in onCreateView and wired in onViewCreated.
 */
package net.telteria.doctorapp.views.picker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearSnapHelper

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.PickerDialogBinding
import net.telteria.doctorapp.views.picker.viewUtils.PickerAdapter
import net.telteria.doctorapp.views.picker.viewUtils.SliderLayoutManager

/**
 * The system recreates it (after a rotation or a restore) through the no-argument constructor,
 * without the items and the callback; that copy closes at once.
 */
class PickerDialog() : DialogFragment() {
    var items: ArrayList<String> = ArrayList()
        private set
    lateinit var onItemSelected: (Int) -> Unit
        private set

    constructor(items: ArrayList<String>, onItemSelected: (Int) -> Unit) : this() {
        this.items = items
        this.onItemSelected = onItemSelected
        // Property initializers run before this body while items is still empty, so selectedItem
        // starts empty and gets one false flag per item here; three items give [false, false,
        // false].
        selectedItem.addAll(items.map { false })
    }

    /**
     * Stays -1 until bindData highlights item 0 or the layout manager reports a position.
     */
    var currentSelectedItem = -1
    private lateinit var pickerAdapter: PickerAdapter
    val selectedItem = ArrayList(items.map { false })

    private lateinit var pickerDialogBinding: PickerDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an instance built without the callback gets here; it drops its dialog window and
        // removes itself even if state is already saved.
        if (!::onItemSelected.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        // Full width, with height wrapping the list.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onStart()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pickerDialogBinding = DataBindingUtil.inflate(inflater, R.layout.picker_dialog, container, false)
        return pickerDialogBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is set before super builds the dialog, because that call reads it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen_DialogStyle)
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before any content is set on the window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.SlideFromBottom
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(pickerDialogBinding.recyclerContent)
        // Item 0 starts highlighted, so submitting without scrolling reports 0; with no items
        // nothing is highlighted and submit reports -1.
        if (selectedItem.isNotEmpty()) {
            selectedItem[0] = true
            currentSelectedItem = 0
        }
        pickerAdapter = PickerAdapter(items, selectedItem) {}
        pickerDialogBinding.recyclerContent.adapter = pickerAdapter

        val sliderLayoutManager =
            SliderLayoutManager(pickerDialogBinding.recyclerContent, requireContext())

        sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
            // Replaces the adapter's flags with a fresh all-false list and marks only this
            // position: position 2 of three items gives [false, false, true].
            override fun onItemSelected(layoutPosition: Int) {
                currentSelectedItem = layoutPosition
                val selectedItems = pickerAdapter.selectedItems
                pickerAdapter.selectedItems = ArrayList(selectedItems.map { false })
                pickerAdapter.selectedItems[layoutPosition] = true
                pickerAdapter.notifyDataSetChanged()
            }
        }

        pickerDialogBinding.recyclerContent.layoutManager = sliderLayoutManager

        // Reports whatever index was last highlighted, then closes; the close button below
        // dismisses without calling back.
        pickerDialogBinding.submit.setOnClickListener {
            onItemSelected(currentSelectedItem)
            dismiss()
        }

        pickerDialogBinding.close.setOnClickListener {
            dismiss()
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
