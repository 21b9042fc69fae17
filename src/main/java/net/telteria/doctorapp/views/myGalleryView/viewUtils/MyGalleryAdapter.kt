/*
 * Feeds a mutable ContentVideo list into a RecyclerView, binding each row through
 * MyGalleryViewHolder. The list is changed in place: the add and remove helpers act only on index
 * 0 and redraw everything, while the selection helpers redraw one row.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.MyGalleryViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class MyGalleryAdapter(var myGalleryList: ArrayList<ContentVideo>,
                       val appLanguage: AppLanguage,
                       val onClickVideo: OnVideoClick,
                       val activity: Activity,
                       val addStatisticsInterface: AddStatisticsInterface) : RecyclerView.Adapter<MyGalleryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGalleryViewHolder {
        val binding: MyGalleryViewHolderBinding = MyGalleryViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets null as its second argument; all row data arrives later through
        // bindView.
        return MyGalleryViewHolder(binding, null)
    }

    override fun getItemCount(): Int {
        return myGalleryList.size
    }

    override fun onBindViewHolder(holder: MyGalleryViewHolder, position: Int) {
        // The activity is cast to BaseActivity, so an adapter built with any other Activity throws
        // ClassCastException on the first bind.
        holder.bindView(
            position, myGalleryList[position], appLanguage, myGalleryList,
            onClickVideo, activity as BaseActivity, false, addStatisticsInterface, true
        )

    }

    fun addContent(categoryContent: ContentVideo) {
        // Index 0 is read without a size check, so an empty list throws; the item is inserted only
        // while the first entry's id is not -1.
        if (myGalleryList[0].id != -1) {
            myGalleryList.add(0, categoryContent)
            notifyDataSetChanged()
        }
    }

    fun removeContent() {
        // The first entry is dropped only when its id is -1; otherwise nothing changes and no
        // refresh happens.
        if (myGalleryList[0].id == -1) {
            myGalleryList.removeAt(0)
            notifyDataSetChanged()
        }
    }

    fun selectedItem(position: Int) {
        notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int) {
        notifyItemChanged(position)
    }
}
