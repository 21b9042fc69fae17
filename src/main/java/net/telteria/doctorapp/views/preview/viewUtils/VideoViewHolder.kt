/*
 * Binds one ContentVideo to a list row, showing its title, a Glide-loaded thumbnail, a selection
 * checkbox and play/pause icons. Taps on play, pause or the row area set the item's isPlaying
 * flag, redraw the icons and card stroke through updatePlaying, then report to
 * VideoCommunicationInterface with the adapter position. In selection mode the checkbox reports
 * selection changes, while in view-only mode a row tap starts playback instead. Every handler
 * dereferences data with !!, so updateData must bind an item before any click is handled.
 */
package net.telteria.doctorapp.views.preview.viewUtils

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.wang.avi.AVLoadingIndicatorView

import telteria.apps.services.retrofit.model.ContentVideo

import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.VideoCommunicationInterface

class VideoViewHolder(itemView: View, val context: Context, private val onlyViewProcess:Boolean= false,
                      private val videoCommunicationInterface: VideoCommunicationInterface) : RecyclerView.ViewHolder(itemView) {

    private val container: RelativeLayout = itemView.findViewById(R.id.parent_item)
    private val videoThumbNail: ImageView = itemView.findViewById(R.id.videoThumbNail)
    private val othersRel: RelativeLayout = itemView.findViewById(R.id.othersRel)
    private val loadingView: AVLoadingIndicatorView = itemView.findViewById(telteria.apps.doctorApp.R.id.loadingView)
    private val textView: TextView = itemView.findViewById(R.id.textView)
    private val videoSelectionCard: MaterialCardView = itemView.findViewById(R.id.videoSelectionCard)
    private val playImageView: ImageView = itemView.findViewById(R.id.playImageView)
    private val pause: ImageView = itemView.findViewById(R.id.pause)
    private val videoContentSelection: AppCompatCheckBox = itemView.findViewById(R.id.videoContentSelection)
    private val requestOptions = RequestOptions()
    /**
     * Kept as a field so setCheckedSilently can detach and then reattach this same listener.
     */
    private var checkListener:CompoundButton.OnCheckedChangeListener
    private var data: ContentVideo? = null

    init {
        checkListener = CompoundButton.OnCheckedChangeListener { _, checked ->
            if (!onlyViewProcess){
                // forcedActionNeeded is false only when unchecking an item already checked
                // locally; for example, isCheckedLocally=true with checked=false passes false,
                // while any check, or any uncheck of an item not checked locally, passes true.
                if (data!!.isCheckedLocally && !checked)
                    videoCommunicationInterface.onVideoSelectionChange(data!!, adapterPosition, isChecked = checked, forcedActionNeeded = false)
                else
                    videoCommunicationInterface.onVideoSelectionChange(data!!, adapterPosition, isChecked = checked, forcedActionNeeded = true)
            } else
                onPlayProcess()
        }
        // In selection mode a tap on othersRel is forwarded as a checkbox click, which toggles it
        // and fires checkListener; in view-only mode the same tap starts playback.
        if(!onlyViewProcess){
            videoContentSelection.setOnCheckedChangeListener (checkListener)
            othersRel.setOnClickListener {
                videoContentSelection.performClick()
            }
        } else
            othersRel.setOnClickListener {
                onPlayProcess()
            }
        playImageView.setOnClickListener {
            onPlayProcess()
        }
        pause.setOnClickListener {
            // The flag is cleared before updatePlaying so the play icon and white stroke return
            // before the pause is reported.
            data!!.isPlaying = false
            updatePlaying()
            videoCommunicationInterface.onVideoPause(data!!, adapterPosition)
        }
    }

    /**
     * Sets the flag first so the pause icon and dark stroke show before the callback runs.
     */
    private fun onPlayProcess() {
        data!!.isPlaying = true
        updatePlaying()
        videoCommunicationInterface.onVideoPlayed(data!!,adapterPosition)
    }

    private fun updatePlaying() {
        // Unbound data counts as not playing.
        if (data != null && data!!.isPlaying){
            playImageView.visibility = View.GONE
            pause.visibility = View.VISIBLE
            videoSelectionCard.strokeColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        } else {
            playImageView.visibility = View.VISIBLE
            pause.visibility = View.GONE
            videoSelectionCard.strokeColor = ContextCompat.getColor(context, R.color.white)
        }
    }

    fun updateData(element: ContentVideo?, position: Int) {
        // A null element keeps the previously bound data, so the tags and title still describe
        // that earlier item.
        if (element != null)
            data = element
        container.setTag(R.string.item_tag, data)
        container.setTag(R.string.position_tag, position)

        if(!onlyViewProcess){
            // Locally checked items always show as checked; otherwise the item's isChecked is
            // shown. The silent setter keeps rebinding from firing onVideoSelectionChange.
            if (element!!.isCheckedLocally)
                (videoContentSelection as CheckBox).setCheckedSilently(true, checkListener)
            else
                (videoContentSelection as CheckBox).setCheckedSilently(element.isChecked, checkListener)
        }

        updatePlaying()

        textView.text = data!!.title
        requestOptions.placeholder(R.drawable.image_place_holder_rectangle)
        requestOptions.error(R.drawable.image_place_holder_rectangle)
        // The thumbnail loads only when flavorVideo and its picture are both non-null; any
        // exception is printed and binding still finishes.
        try {
            if(data!=null)
                if(data!!.flavorVideo!=null)
                    if(data!!.flavorVideo!!.picture!=null)
                        Glide.with(videoThumbNail).load(data!!.flavorVideo!!.picture).apply(requestOptions).into(videoThumbNail)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        // View-only mode collapses the checkbox to zero width.
        if(onlyViewProcess) videoContentSelection.layoutParams.width = 0

    }


    // Changes the checked state without notifying the listener
    private fun CheckBox.setCheckedSilently(
        isChecked: Boolean,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
    ) {
        // Leaves the listener untouched when the state would not change.
        if (isChecked == this.isChecked) return

        // The listener is detached so setChecked cannot trigger a selection callback, then
        // restored for user taps.
        setOnCheckedChangeListener(null);
        setChecked(isChecked);
        setOnCheckedChangeListener(onCheckedChangeListener);
    }


}
