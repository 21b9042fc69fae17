// Stand-in for Firebase Storage's UploadTask, not served here.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

/** The upload's outcome; listeners run on the main thread. */
class UploadTask internal constructor(private val reference: StorageReference) {

    class TaskSnapshot internal constructor(val storage: StorageReference)

    private val completion = TaskCompletionSource<TaskSnapshot>()

    internal fun succeed() = completion.setResult(TaskSnapshot(reference))

    internal fun fail(error: Exception) = completion.setException(error)

    fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply { completion.task.addOnSuccessListener(listener) }

    fun addOnFailureListener(listener: OnFailureListener) = apply { completion.task.addOnFailureListener(listener) }

    fun addOnCanceledListener(listener: OnCanceledListener) = apply { completion.task.addOnCanceledListener(listener) }
}
