/*
 * Binds one gallery item to whichever of two data-binding layouts the holder was built with, and
 * supplies the binding adapters those layouts use for progress and images. The constructor takes
 * the root of the first binding when it is present and otherwise the second. bindView makes the
 * same choice, so exactly one binding is expected to be non-null. bindView pushes the item,
 * language, callbacks and flags into that binding and flushes them at once. Click handling goes to
 * a new MyGalleryViewHolderClick created on each bind.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.lzyzsd.circleprogress.CircleProgress

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.MyGalleryViewHolderBinding
import net.telteria.doctorapp.databinding.MyGalleryViewHolderMobileBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class MyGalleryViewHolder(private var myGalleryViewHolderBinding: MyGalleryViewHolderBinding?,
                          private var myGalleryViewHolderMobileBinding: MyGalleryViewHolderMobileBinding?) :
    RecyclerView.ViewHolder(myGalleryViewHolderBinding?.root ?: myGalleryViewHolderMobileBinding!!.root) {
    fun bindView(
        position: Int,
        categoryContent: ContentVideo ,
        appLanguage: AppLanguage,
        listOfData: ArrayList<ContentVideo>,
        onClickVideo: OnVideoClick,
        activity: BaseActivity? = null,
        isBroadcasting: Boolean,
        addStatisticsInterface: AddStatisticsInterface,
        isNeedAddToCart: Boolean = true
    )
    {
        if(myGalleryViewHolderBinding!=null) {
            myGalleryViewHolderBinding!!.position = position
            myGalleryViewHolderBinding!!.appLanguage = appLanguage
            myGalleryViewHolderBinding!!.categoryContent = categoryContent
            myGalleryViewHolderBinding!!.galleryInterface = onClickVideo
            myGalleryViewHolderBinding!!.isBroadCast = isBroadcasting
            // This replaces the position assigned above with adapterPosition, so the layout sees
            // the holder's current adapter position rather than the argument.
            myGalleryViewHolderBinding!!.position = adapterPosition
            myGalleryViewHolderBinding!!.clickHandler = MyGalleryViewHolderClick(activity)
            myGalleryViewHolderBinding!!.addStatisticsInterface = addStatisticsInterface
            myGalleryViewHolderBinding!!.isNeedAddToCart = isNeedAddToCart
            // Applies the variables now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            myGalleryViewHolderBinding!!.executePendingBindings()
        }
        else{
            System.out.println("#####View type is here ")
            myGalleryViewHolderMobileBinding!!.position = position
            myGalleryViewHolderMobileBinding!!.appLanguage = appLanguage
            myGalleryViewHolderMobileBinding!!.categoryContent = categoryContent
            myGalleryViewHolderMobileBinding!!.galleryInterface = onClickVideo
            myGalleryViewHolderMobileBinding!!.isBroadCast = isBroadcasting
            myGalleryViewHolderMobileBinding!!.position = adapterPosition
            myGalleryViewHolderMobileBinding!!.clickHandler = MyGalleryViewHolderClick(activity)
            myGalleryViewHolderMobileBinding!!.addStatisticsInterface = addStatisticsInterface
            myGalleryViewHolderMobileBinding!!.isNeedAddToCart = isNeedAddToCart
            myGalleryViewHolderMobileBinding!!.executePendingBindings()
        }

    }

    companion object {

        @BindingAdapter("app:setProgress")
        @JvmStatic fun setProgress(view: CircleProgress, percent: Int) {
            // Any exception from the progress view is printed and swallowed, so one bad value does
            // not crash the binding pass.
            try {

                view.setProgress(percent)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @BindingAdapter("app:setImage")
        @JvmStatic fun setImage(view: ImageView, image: Any?) {
            try {
                // A String is handed to Glide as a path or URL, and both the original data and the
                // decoded result are cached on disk.
                if (image is String) {
                    Glide
                        .with(view.context)
                        .load(image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                } else {
                    // A null image leaves the view untouched. Any other non-String value is cast
                    // to BitmapDrawable, and a value of another type throws a ClassCastException
                    // that the catch below prints.
                    if(image!=null){
                        Glide
                            .with(view.context)
                            .load(image as BitmapDrawable)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(view)
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
