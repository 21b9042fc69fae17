/*
 * Builds the list of ad items stored on the device. It picks a folder under the storage location
 * based on whether the device is a TV, and hands that folder's files to the shared-preferences
 * helper, which turns them into ad items. It then sorts those items by weight, then isLocalAds,
 * then name. If sorting fails, the unsorted list is returned; any other failure is logged and
 * gives an empty list.
 */
package net.telteria.doctorapp.utils.adsUtils

import android.util.Log
import java.io.File
import telteria.apps.services.models.AdsItemModel
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils

object AdsUtils {
    fun getUserLocalAds(
        sharedPreferencesUtils: SharedPreferencesUtils, sourceScreen: String
    ): ArrayList<AdsItemModel> {
        return try {
            var files = arrayListOf<AdsItemModel>()

            // TV devices read from tv_plan_videos and other devices from doctor_app_posters, both
            // under the same storage root.
            val adsDir =
                if (ScreenUtils.isTv()) GeneralUtils.getStorageSuitableLocation().toString() + "/tv_plan_videos" else GeneralUtils.getStorageSuitableLocation().toString() + "/doctor_app_posters"
            Log.d("Files", "Path: $adsDir")

            val directory = File(adsDir)
            if (directory.exists()) {
                val allFiles = directory.listFiles()
                // listFiles returns null when the path is not a readable directory; a null or
                // empty listing leaves the list empty.
                if (allFiles != null && allFiles.isNotEmpty()) {
                    Log.d("Files", "Size: ${allFiles.size}")
                    files = sharedPreferencesUtils.getDownloadedAdsList(allFiles).second
                }
            } else {
                // A missing folder is logged only on non-TV devices.
                if (!ScreenUtils.isTv()) {
                    LogUtils.addLog(
                        "message", "6- #Ads #GetLocalAds: directory not found", sharedPreferencesUtils
                    )
                }
            }

            try {
                // For example, weights 2 and 1 put the weight-1 ad first, and ties fall through to
                // isLocalAds and then name. If toInt or a comparison throws, the catch below logs
                // it and the list stays in its original order.
                files.sortWith(compareBy<AdsItemModel> { it.weight.toInt() }
                    .thenBy { it.isLocalAds }.thenBy { it.name })
            } catch (e: Exception) {
                LogUtils.addLog(
                    "message", "#Ads #GetLocalAds: crash during the sorting", sharedPreferencesUtils
                )
                e.printStackTrace()
            }
            files

        } catch (e: Exception) {
            LogUtils.addLog(
                "message", "7- #Ads #GetLocalAds: Exception ${e.message ?: e.cause?.message ?: e.stackTrace}", sharedPreferencesUtils
            )
            // Errors are not rethrown, so callers always get a list.
            arrayListOf()
        }
    }
}
