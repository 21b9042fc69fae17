/*
 * Feeds a list of NotificationData into a RecyclerView and uses one of two data-binding row
 * layouts for the whole list, depending on a constructor flag. Each row's data, language and
 * callbacks go to NotificationViewHolder.bindView. The companion object holds static binding
 * adapters that the layout XML calls by attribute name. They load images with Glide, set plain src
 * values, and report shown content for statistics on an IO thread.
 */
package net.telteria.doctorapp.views.notification

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.BannerNotificationViewHolderBinding
import net.telteria.doctorapp.databinding.NotificationViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

/**
 * isAdsNotification picks one layout for every row of this adapter. getItemViewType is not
 * overridden, so the viewType argument is ignored.
 */
class NotificationAdapter(
        private var notifictionList: ArrayList<NotificationData>,
        val appLanguage: AppLanguage,
        private val onNotificationClickInterface: OnNotificationClickInterface,
        private val isAdsNotification: Boolean = false,
        val addStatisticsInterface: AddStatisticsInterface

) : RecyclerView.Adapter<NotificationViewHolder>() {

    companion object {

        /**
         * A null or empty string leaves the view's current drawable untouched. Otherwise Glide
         * loads the image, caches it to disk under DiskCacheStrategy.ALL, and crops it to a
         * circle.
         */
        @BindingAdapter("app:setImages")
        @JvmStatic
        fun setImages(view: ImageView, image: String?) {
            if(image!=null)
            if (image.isNotEmpty())
                Glide.with(view.context).load(image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                        .into(view)
        }
        /**
         * Data binding chooses between this and the Int overload below by the type of the
         * android:src expression.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageDrawable(view: ImageView, drawable: Drawable?) {
            view.setImageDrawable(drawable)
        }

        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageResource(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }

        /**
         * With requireAll, this runs only when both attributes are set on the view. Each call
         * creates a new CoroutineScope on Dispatchers.IO, so onShowContent runs off the main
         * thread. Any exception goes to AppExceptionHandler.exceptionHandler instead of crashing
         * the app. It fires whenever data binding invokes the adapter, which can be on every
         * rebind of a row.
         */
        @BindingAdapter(requireAll = true, value = ["contentData", "addStatisticsInterface"])
        @JvmStatic
        fun addStatisticsContent(view: View, contentData: Any, addStatisticsInterface: AddStatisticsInterface) {
            CoroutineScope(Dispatchers.IO).launch (AppExceptionHandler.exceptionHandler){
                addStatisticsInterface.onShowContent(contentData)
            }
        }

    }

    override fun getItemCount(): Int {
        return notifictionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val notificationViewHolder: NotificationViewHolder
        // Every holder gets exactly one non-null binding. NotificationViewHolder depends on this
        // to find its root view.
        if (!isAdsNotification) {
            val bindingNotification = NotificationViewHolderBinding
                    .inflate(layoutInflater, parent, false)
            notificationViewHolder = NotificationViewHolder(bindingNotification, null)
        } else {
            val bindingBanner = BannerNotificationViewHolderBinding
                    .inflate(layoutInflater, parent, false)
            notificationViewHolder = NotificationViewHolder(null, bindingBanner)

        }
        return notificationViewHolder
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The position comes from RecyclerView, so it must lie within notifictionList's current
        // size.
        val selectedItemFromMovie = notifictionList[position]
        holder.bindView(selectedItemFromMovie, appLanguage, onNotificationClickInterface, addStatisticsInterface)
    }
}
