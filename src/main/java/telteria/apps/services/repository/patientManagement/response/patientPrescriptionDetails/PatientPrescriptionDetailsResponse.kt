/*
 * Holds one consultation's prescription details as read by Gson: its id and date, plus separate
 * lists of ads, content classes, topics, videos, gallery videos and screenshots, each filled from
 * its own JSON key.
 */
package telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails

import com.google.gson.annotations.SerializedName

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.pharma.model.response.AttachmentContent
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.retrofit.model.ContentVideo

/**
 * Every list starts empty, so a key the response leaves out yields an empty list.
 */
data class PatientPrescriptionDetailsResponse(
    @field:SerializedName("id")
    var consultationId: Int = 0,

    @field:SerializedName("date")
    var date: String = "",

    @field:SerializedName("ads")
    var listOfAds: ArrayList<NewAds> = arrayListOf(),

    @field:SerializedName("content_classes")
    var listOfCategory: ArrayList<ContentResult> = arrayListOf(),

    @field:SerializedName("topics")
    var listOfTopics: ArrayList<ContentResult> = arrayListOf(),

    @field:SerializedName("videos")
    var listOfVideos: ArrayList<ContentVideo> = arrayListOf(),

    @field:SerializedName("my_gallery")
    var listOfMyGalleryVideos: ArrayList<ContentVideo> = arrayListOf(),

    @field:SerializedName("screen_shots")
    var listOfScreenShots: ArrayList<AttachmentContent> = arrayListOf(),
)
