/*
 * Replacement server for Vimeo's upload API (telteria.apps.vimeoUpload): a stand-in under
 * "vimeo/" of the local server, not Vimeo, which is not served here. It creates a video, takes its
 * bytes by resumable tus PATCHes with Upload-Offset, and reports the video's status.
 */
package net.telteria.stubserver

import java.io.ByteArrayOutputStream

/**
 * Keeps each created video's metadata and received bytes in memory, guarded by one lock on the
 * server object: POST creates a video, tus PATCH appends bytes and HEAD reports the offset, GET
 * reports status, and DELETE removes the video. uploadedBytes gives back the bytes once the upload
 * is complete.
 */
class VimeoServer(router: Router, private val vimeoUrl: () -> String) {

    private class Upload(val id: String, val name: String?, val description: String?, val size: Long) {
        val bytes = ByteArrayOutputStream()
        val complete get() = bytes.size().toLong() >= size
    }

    private val uploads = LinkedHashMap<String, Upload>()
    private var nextId = 700000

    /** The bytes received for a video, once its upload is complete; null before. */
    fun uploadedBytes(videoId: String): ByteArray? = synchronized(this) { uploads[videoId]?.takeIf { it.complete }?.bytes?.toByteArray() }

    private fun video(upload: Upload) = mapOf(
        "uri" to "/videos/${upload.id}",
        "name" to upload.name,
        "description" to upload.description,
        "type" to "video",
        "link" to "${vimeoUrl()}videos/${upload.id}",
        "status" to if (upload.complete) "available" else "uploading",
        "upload" to mapOf(
            "status" to if (upload.complete) "complete" else "in_progress",
            "upload_link" to "${vimeoUrl()}upload/${upload.id}",
            "approach" to "tus",
            "size" to upload.size.toString(),
            "link" to "${vimeoUrl()}videos/${upload.id}"
        )
    )

    private fun notFound() = Reply(404, mapOf("error" to "The requested video couldn't be found.", "error_code" to 5000))

    init {
        router.route("POST", "vimeo/me/videos") { call ->
            synchronized(this) {
                val body = call.json.asJsonObject
                val size = body.getAsJsonObject("upload")?.get("size")?.asString?.toLongOrNull()
                if (size == null || body.getAsJsonObject("upload")?.get("approach")?.asString != "tus") {
                    Reply(400, mapOf("error" to "An upload of approach tus with its size is needed.", "error_code" to 2204))
                } else {
                    val upload = Upload((++nextId).toString(), body.get("name")?.asString, body.get("description")?.asString, size)
                    uploads[upload.id] = upload
                    Reply(200, video(upload))
                }
            }
        }
        router.route("PATCH", "vimeo/upload/{id}") { call ->
            synchronized(this) {
                val upload = uploads[call.pathParams[0]] ?: return@synchronized notFound()
                // A missing Upload-Offset counts as 0 in this stub, whereas the tus protocol
                // rejects such a PATCH with 400.
                val offset = call.headers.getFirst("Upload-Offset")?.toLongOrNull() ?: 0L
                if (offset != upload.bytes.size().toLong()) {
                    Reply(409, null, mapOf("Upload-Offset" to upload.bytes.size().toString(), "Tus-Resumable" to "1.0.0"))
                } else {
                    upload.bytes.write(call.body)
                    Reply(204, null, mapOf("Upload-Offset" to upload.bytes.size().toString(), "Tus-Resumable" to "1.0.0"))
                }
            }
        }
        router.route("HEAD", "vimeo/upload/{id}") { call ->
            synchronized(this) {
                val upload = uploads[call.pathParams[0]] ?: return@synchronized notFound()
                Reply(200, null, mapOf("Upload-Offset" to upload.bytes.size().toString(), "Upload-Length" to upload.size.toString(), "Tus-Resumable" to "1.0.0"))
            }
        }
        router.route("GET", "vimeo/videos/{id}") { call ->
            synchronized(this) { uploads[call.pathParams[0]]?.let { Reply(200, video(it)) } ?: notFound() }
        }
        router.route("DELETE", "vimeo/videos/{id}") { call ->
            synchronized(this) { uploads.remove(call.pathParams[0])?.let { Reply(204) } ?: notFound() }
        }
    }
}
