/*
 * Holds a nullable File reference, distinationAppApkFile, which stays null until a caller assigns
 * it.
 */
package net.telteria.doctorapp.events

import java.io.File

class UpdateAndroidAppEvent {
    var distinationAppApkFile: File? = null
}
