/*
 * Builds video thumbnails off the main thread and preloads module thumbnail images through Glide.
 * init reads a preference flag on a background thread and collects the distinct thumbnail URLs
 * from the modules' options. It then hands them to loadImagesList, which loads one URL at a time
 * on the UI thread. The next load starts only from the previous load's ready callback, and a toast
 * follows the last one. The three view arguments are only null-checked and never drawn into.
 */
package net.telteria.doctorapp.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import telteria.apps.services.models.Module
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

object ThumbnailsLoader: KoinComponent{

    /**
     * The bitmap comes back on the UI thread, so callers can put it on views straight away.
     */
    fun getThumbnail(filePath: String, callback: (Bitmap) -> Unit) {
        doAsync {
            // createVideoThumbnail returns null when no frame can be read; an empty bitmap is
            // passed to the callback instead.
            val bitmap = ThumbnailUtils.createVideoThumbnail(
                filePath,
                MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
            ) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            uiThread {
                callback(bitmap)
            }
        }
    }
    fun init(
        context: Context,imageLoadingRelative:RelativeLayout? ,
        imageToLoad:ImageView?,imageToLoadText:TextView?,
        allCategories :ArrayList<Module>){
        doAsync {
            // Resolved through Koin inside the background block, with an empty parameter list.
            val sharedPreferencesUtils by inject<SharedPreferencesUtils> { parametersOf() }
            // Loading runs only while this flag reads false and all three views are non-null.
            if (!sharedPreferencesUtils.getBooleanFromPreference("HAVE_USER_FETCHED _ALL_THUMBNAILS")
                && imageLoadingRelative!=null && imageToLoad!=null && imageToLoadText!=null
            ) {
                // Keying by URL means modules that share a thumbnail load it once; for example,
                // three modules with two distinct URLs give two loads. The title values are never
                // read afterwards.
                val moduleSet = HashMap<String,String?>()
                allCategories.forEach { module->
                    if (module.options?.thumbnailUrl!=null) {
                        moduleSet[module.options!!.thumbnailUrl!!] = module.title
                    }
                }
                val moduleArrayList = ArrayList<String>()
                moduleSet.forEach {
                    moduleArrayList.add(it.key)
                }
                loadImagesList(context,imageLoadingRelative,imageToLoad,
                    imageToLoadText,moduleArrayList ,0)
            }
        }
    }

    // Loads the images one after another, then reports completion
    private fun loadImagesList(context: Context,
                               imageLoadingRelative:RelativeLayout, imageToLoad:ImageView,
                               imageToLoadText:TextView,imageList:ArrayList<String> ,loadPosition:Int){
        // Each position starts only when the previous bitmap is ready, so the loads run strictly
        // one after another. An empty list goes straight to the toast.
        if (loadPosition<imageList.size) {
            (context as Activity).runOnUiThread{
                Glide.with(context)
                    .asBitmap()
                    .load(imageList[loadPosition])
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            loadImagesList(context, imageLoadingRelative, imageToLoad,
                                imageToLoadText, imageList,loadPosition+1)
                            return
                        }
                    })
            }
        }else{
            (context as Activity).runOnUiThread {
                Toast.makeText(context, "All thumbnails loaded successfully.",Toast.LENGTH_LONG).show()
            }
            return
        }
    }
}
