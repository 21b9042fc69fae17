// Stand-in for Firebase Storage's StorageReference, not served here.
package com.google.firebase.storage

import android.net.Uri
import java.io.File

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {

    fun child(pathString: String) = StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /** Copies the file at [uri] (a file: Uri) to this path in the storage folder. */
    fun putFile(uri: Uri): UploadTask {
        val task = UploadTask(this)
        try {
            val source = File(requireNotNull(uri.path) { "No file in $uri" })
            source.copyTo(File(storage.folder, path), overwrite = true)
            task.succeed()
        } catch (e: Exception) {
            task.fail(e)
        }
        return task
    }
}
