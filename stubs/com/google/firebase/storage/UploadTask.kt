// Stand-in for Firebase Storage's UploadTask, not served here.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/** The upload's outcome, a Task as Firebase's is; listeners run on the main thread. */
class UploadTask internal constructor(private val reference: StorageReference) : Task<UploadTask.TaskSnapshot>() {

    /**
     * Holds only the reference, unlike Firebase's snapshot, which also gives bytes transferred,
     * total bytes and metadata.
     */
    class TaskSnapshot internal constructor(val storage: StorageReference)

    private val completion = TaskCompletionSource<TaskSnapshot>()

    internal fun succeed() = completion.setResult(TaskSnapshot(reference))

    internal fun fail(error: Exception) = completion.setException(error)

    override fun isComplete() = completion.task.isComplete

    override fun isSuccessful() = completion.task.isSuccessful

    /**
     * Never true here: this stub has no cancel, pause or resume, which Firebase's UploadTask
     * offers.
     */
    override fun isCanceled() = completion.task.isCanceled

    override fun getResult(): TaskSnapshot = completion.task.result

    override fun <X : Throwable> getResult(type: Class<X>): TaskSnapshot = completion.task.getResult(type)

    override fun getException() = completion.task.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply { completion.task.addOnSuccessListener(listener) }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>) = apply { completion.task.addOnSuccessListener(activity, listener) }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>) = apply { completion.task.addOnSuccessListener(executor, listener) }

    override fun addOnFailureListener(listener: OnFailureListener) = apply { completion.task.addOnFailureListener(listener) }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = apply { completion.task.addOnFailureListener(activity, listener) }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener) = apply { completion.task.addOnFailureListener(executor, listener) }

    override fun addOnCanceledListener(listener: OnCanceledListener) = apply { completion.task.addOnCanceledListener(listener) }

    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener) = apply { completion.task.addOnCanceledListener(executor, listener) }
}
