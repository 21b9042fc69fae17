// Stand-in for Firebase Storage (com.google.firebase.storage), not served here: files are stored in a local folder.
package com.google.firebase.storage

import java.io.File

/** The folder is named by the system property "firebase.storage.dir", else firebase-storage in the temp folder. */
class FirebaseStorage private constructor(internal val folder: File) {

    val reference get() = StorageReference(this, "")

    companion object {
        private var instance: FirebaseStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseStorage = instance ?: FirebaseStorage(
            File(System.getProperty("firebase.storage.dir") ?: File(System.getProperty("java.io.tmpdir"), "firebase-storage").path)
        ).also { instance = it }
    }
}
