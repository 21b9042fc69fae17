package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout

import net.telteria.doctorapp.databinding.ItemGridKeyboardCircleBinding
import net.telteria.doctorapp.databinding.ItemGridKeyboardDeleteCircleBinding
import net.telteria.doctorapp.databinding.ItemGridKeyboardDoneCircleBinding
import net.telteria.doctorapp.databinding.ViewKeyboardCricleBinding

/**
 * Round-key numeric keypad of the PIN popup. Position 9 is the done key and position 11 the
 * delete key; every key reports its position and label to the listener.
 */
class KeyboardCircle : LinearLayout {

    private val binding = ViewKeyboardCricleBinding.inflate(LayoutInflater.from(context), this, true)
    private var keys: Array<String> = arrayOf()
    private var listener: OnClickKeyboardListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setKeyboardKeys(keyboardKeys: Array<String>) {
        keys = keyboardKeys
        binding.gvKeyboardCircle.adapter = KeysAdapter()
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
                9 -> ItemGridKeyboardDoneCircleBinding.inflate(inflater, parent, false).root
                11 -> ItemGridKeyboardDeleteCircleBinding.inflate(inflater, parent, false).root
                else -> ItemGridKeyboardCircleBinding.inflate(inflater, parent, false).also {
                    it.tvKeyboardKeysCircle.text = keys[position]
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
