package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout

import net.telteria.doctorapp.databinding.ItemGridKeyboardBinding
import net.telteria.doctorapp.databinding.ItemGridKeyboardDeleteBinding
import net.telteria.doctorapp.databinding.ItemGridKeyboardNoThingBinding
import net.telteria.doctorapp.databinding.ViewKeyboardBinding

/**
 * In-app numeric keypad: a grid of the keys given to setKeyboardKeys. Position 9 is a blank key and
 * position 11 the delete key; every key reports its position and label to the listener.
 */
class Keyboard : LinearLayout {

    private val binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    private var keys: Array<String> = arrayOf()
    private var listener: OnClickKeyboardListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setKeyboardKeys(keyboardKeys: Array<String>) {
        keys = keyboardKeys
        binding.gvKeyboard.adapter = KeysAdapter()
    }

    fun setOnClickKeyboardListener(onClickKeyboardListener: OnClickKeyboardListener) {
        listener = onClickKeyboardListener
    }

    private inner class KeysAdapter : BaseAdapter() {
        override fun getCount() = keys.size
        override fun getItem(position: Int) = keys[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(parent.context)
            val view = when (position) {
                9 -> ItemGridKeyboardNoThingBinding.inflate(inflater, parent, false).root
                11 -> ItemGridKeyboardDeleteBinding.inflate(inflater, parent, false).root
                else -> ItemGridKeyboardBinding.inflate(inflater, parent, false).also {
                    it.tvKeyboardKeys.text = keys[position]
                }.root
            }
            view.setOnClickListener { listener?.onKeyClick(position, keys[position]) }
            view.setOnLongClickListener {
                listener?.onKeyLongClick(position, keys[position])
                true
            }
            return view
        }
    }

    interface OnClickKeyboardListener {
        fun onKeyClick(position: Int, value: String)
        fun onKeyLongClick(position: Int, value: String)
    }
}
