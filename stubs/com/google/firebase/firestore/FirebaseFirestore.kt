// Stand-in for Firebase Firestore (com.google.firebase.firestore), not served here: documents are read from a data file.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The data file is a JSON object of collections, each an object of documents:
 * {"collection": {"document": {"field": value}}}. It is the file named by the system property
 * "firestore.data", else "firestore.json" on the class path, else stubs/firestore.json.
 */
class FirebaseFirestore private constructor(private val collections: JSONObject) {

    fun collection(collectionPath: String) = CollectionReference(collections.optJSONObject(collectionPath))

    class CollectionReference internal constructor(private val documents: JSONObject?) {
        fun document(documentPath: String) = DocumentReference(documents?.optJSONObject(documentPath))
    }

    class DocumentReference internal constructor(private val fields: JSONObject?) {
        private fun snapshot() = DocumentSnapshot(fields?.let { toMap(it) })

        fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

        /** The data file does not change, so the listener hears the document once, on the main thread. */
        fun addSnapshotListener(listener: EventListener<DocumentSnapshot?>): ListenerRegistration {
            var registered = true
            Handler(Looper.getMainLooper()).post { if (registered) listener.onEvent(snapshot(), null) }
            return ListenerRegistration { registered = false }
        }
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore(JSONObject(readData())).also { instance = it }

        private fun readData(): String {
            System.getProperty("firestore.data")?.let { return File(it).readText() }
            FirebaseFirestore::class.java.classLoader?.getResourceAsStream("firestore.json")?.use { return it.reader().readText() }
            val file = File("stubs/firestore.json")
            return if (file.exists()) file.readText() else "{}"
        }

        private fun toMap(json: JSONObject): Map<String, Any> =
            json.keys().asSequence().associateWith { toValue(json.get(it)) }

        private fun toValue(value: Any): Any = when (value) {
            is JSONObject -> toMap(value)
            is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
            else -> value
        }
    }
}
