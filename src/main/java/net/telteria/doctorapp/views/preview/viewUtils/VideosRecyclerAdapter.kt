/*
 * Supplies rows for a RecyclerView of ContentVideo items, inflating video_holder_layout for each
 * and wrapping it in a VideoViewHolder that carries the mode flag and callback interface. Binding
 * hands data[position] and its position to the holder's updateData.
 */
package net.telteria.doctorapp.views.preview.viewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import telteria.apps.services.retrofit.model.ContentVideo

import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.VideoCommunicationInterface

class VideosRecyclerAdapter(val context: Context, private var data: ArrayList<ContentVideo>, private val videoCommunicationInterface: VideoCommunicationInterface,
                            private val onlyViewProcess:Boolean?= false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only swaps the list reference; nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh.
     */
    fun setData(updatedData: ArrayList<ContentVideo>) {
        data = updatedData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root: View = LayoutInflater.from(parent!!.context).inflate(R.layout.video_holder_layout, parent, false)
        // A null flag falls back to the holder's default of false through the named argument.
        return if (onlyViewProcess == null)
            VideoViewHolder(root, context, videoCommunicationInterface = videoCommunicationInterface)
        else
            VideoViewHolder(root, context, onlyViewProcess, videoCommunicationInterface)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates VideoViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video: ContentVideo = data[position]
        (holder as VideoViewHolder).updateData(video, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }


}
