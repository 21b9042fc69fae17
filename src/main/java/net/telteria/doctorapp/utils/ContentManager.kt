/*
 * Supplies content for the app's education section in two parts: a lookup from lowercase
 * body-system names to icon image addresses, and a loader that reads a bundled JSON album from the
 * app's assets. The loader parses off the main thread and reports back on the UI thread through
 * FetchPreDefinedContentListener. It calls exactly one of that listener's two methods per request.
 * Nothing is cached, so each call reads and parses the asset again.
 */
package net.telteria.doctorapp.utils

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import net.telteria.doctorapp.interfaces.FetchPreDefinedContentListener
import net.telteria.doctorapp.utils.models.AppModule
import telteria.apps.services.models.ContentResult
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.KoinComponent

object ContentManager : KoinComponent {
    /**
     * Callback for receiving a list of AppModule items.
     */
    interface Listener {
        fun onModules(list: ArrayList<AppModule>)
    }

    /**
     * Keys are lowercase and matched exactly by the HashMap, so a lookup with "Cardiology" finds
     * nothing while "cardiology" does. Several names share one image: "cardiology", "blood, heart
     * and circulation" and "cardiovascular system" all point at the same Cardiology icon, and
     * "system" reuses the bones icon.
     */
    val icons = hashMapOf(
        "bones, joints and muscles" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FBones%2C%20Joints%20and%20Muscles.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "kidneys and urinary system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fkidneys%20and%20urinary%20system.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "skin, hair and nails" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fskin%2C%20hair%20and%20nails.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FBones%2C%20Joints%20and%20Muscles.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "eyes and vision" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Feyes.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "dentistry" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fdentistry.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "ear, nose and throat" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fear.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "mouth and teeth" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fdentistry.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "muscular system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FBones%2C%20Joints%20and%20Muscles.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "cardiology" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FCardiology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "blood, heart and circulation" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FCardiology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "cardiovascular system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FCardiology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "immune system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fneurology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "female" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Ffemale.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "female reproductive system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Ffemale%20reproductive%20system.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "male" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fmale.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "male reproductive system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fmale%20reproductive%20system.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "orthopedics" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FOrthopedics.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "otolaryngology" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FOtolaryngology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "larynx" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FOtolaryngology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "thorax" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FThorax.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "neurology" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fneurology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "nervous system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fneurology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "digestive system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fdigestive%20system.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "endocrine system" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FOtolaryngology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "lungs and breathing" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FThorax.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "pulmonology/respiratory" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2FThorax.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "brain and nerves" to "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/icons%2Fbrain.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
    )

    /**
     * Loads the predefined album asynchronously, returning at once and delivering the result later
     * through the listener.
     */
    fun getPreDefinedEducationAlbum(
        context: Context,
        fetchContentInterface: FetchPreDefinedContentListener
    ) {
        // The body runs on a background thread so the asset read and the JSON parse don't block
        // the main thread.
        doAsync {
            // Held outside the try so that finally can close it even if reading fails partway.
            var file: BufferedReader? = null
            var contentResult: ContentResult? = null
            try {
                // Opens the asset by a fixed name and decodes it as UTF-8, and a missing asset
                // throws and is caught below.
                file = BufferedReader(
                    InputStreamReader(
                        context.assets.open("pre_defined_album_response.json"),
                        "UTF-8"
                    )
                )
                var s = ""
                // Lines are joined with no separator, so line breaks are dropped: the lines "{"
                // and "\"id\":1}" become "{\"id\":1}". This still parses, since JSON treats
                // newlines between tokens as whitespace.
                file.readLines().forEach {
                    s += it
                }
                // Any failure here or above leaves contentResult null, which the UI step reports
                // as a failure.
                contentResult = Gson().fromJson(s, ContentResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Close errors are ignored so they cannot replace the result or the earlier
                // failure.
                try {
                    file?.close()
                } catch (e: Exception) {
                }
            }
            print("Hello")
            // The listener is called on the main thread, so its methods may touch views.
            uiThread {
                // A non-null result goes to onSuccess, and a null one, from any caught exception,
                // produces onFailure with a fixed message.
                contentResult?.let {
                    fetchContentInterface.onSuccess(it)
                } ?: run {
                    fetchContentInterface.onFailure("Content not fetched")
                }
            }
        }
    }
}
