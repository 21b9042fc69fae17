/*
 * Loads images into ImageView with Glide, for data-binding layouts and for code. Data binding
 * picks an overload by the attributes set and their types: a URL with a placeholder, a URL alone,
 * or an Int resource id. Any exception thrown while building the request is caught and printed,
 * and the view is left as it was.
 */
package net.telteria.doctorapp.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic

object ImageBindingAdapter {

    /**
     * With the default requireAll, this adapter runs only when both android:src and
     * placeHolderImage are set in the layout.
     */
    @JvmStatic
    @BindingAdapter(
            value = ["android:src", "placeHolderImage"]
    )
    fun setImageUrl(
            view: ImageView,
            url: String?,
            placeHolderImage: Drawable?
    ) {
        try {
            // An empty RequestOptions adds no settings to the request.
            val requestOptions = RequestOptions()
            Glide.with(view)
                    .load(url)
                    .placeholder(placeHolderImage)
                    .apply(requestOptions)
                    .into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is a member extension, not a binding adapter, so callers need ImageBindingAdapter in
     * scope to call it on an ImageView.
     */
    fun ImageView.showImage(
        url: String?,
        placeHolderImage: Drawable?
    ) {
        try {
            val requestOptions = RequestOptions()
            Glide.with(this)
                .load(url)
                .placeholder(placeHolderImage)
                .apply(requestOptions)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageUrl(
            view: ImageView,
            url: String?
    ) {
        try {
            val requestOptions = RequestOptions()
            Glide.with(view)
                    .load(url)
                    .apply(requestOptions)
                    .into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binding chooses this overload when android:src is an Int, and loads the value as a resource
     * id.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageUrl(
            view: ImageView,
            resource: Int
    ) {
        try {
            val requestOptions = RequestOptions()
            Glide.with(view)
                    .load(resource)
                    .apply(requestOptions)
                    .into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
