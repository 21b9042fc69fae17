/*
 * A named Gson TypeToken subclass that captures the generic type ArrayList<DownloadedObject> so
 * Gson can deserialize such lists.
 */
package net.telteria.doctorapp.views.devicesController

import com.google.gson.reflect.TypeToken
import net.telteria.doctorapp.utils.playerUtils.DownloadedObject
import java.util.ArrayList

class DownloadedVideoListTypeToken: TypeToken<ArrayList<DownloadedObject>>() {
}
