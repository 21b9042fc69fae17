/*
 * Marks a cached education, brand or pharma item as read, or removes deleted content, on a
 * background worker. The companion's startWorker packs the ids, item type and sponsorship count
 * into WorkManager input data and enqueues a one-time request, and doWork reads them back under
 * the same keys. For the READ_ types, doWork first reports a social action through
 * PharmaRepository on an IO coroutine and blocks until it ends. It then edits the education object
 * cached for the current localization, saves it with the adjusted education badge count, and posts
 * EventBus events so views can refresh.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.repository.pharma.PharmaRepository
import telteria.apps.services.repository.prescriptions.PrescriptionsRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.views.education.RefreshEducation
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * WorkManager calls doWork synchronously on its own background thread, so blocking inside it with
 * runBlocking does not stall the UI.
 */
class EducationReadItemJobWorker(
    val context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams), KoinComponent {

    /**
     * These three dependencies are resolved lazily through Koin on first access, which works
     * because the class implements KoinComponent.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    private val prescriptionsRepository: PrescriptionsRepository by inject()
    private val pharmaRepository: PharmaRepository by inject()
    override fun doWork(): Result {
        // Keys must match those written in startWorker. A missing string comes back null, and a
        // missing count comes back 0.
        val itemId = inputData.getString("ITEM_ID")
        val parentId = inputData.getString("PARENT_ID")
        val brandId = inputData.getString("BRAND_ID")
        val itemType = inputData.getString("ITEM_TYPE")
        val sponsorshipCount= inputData.getInt("SPONSORSHIP_COUNT",0)

        // Types without a READ_ prefix, and DELETE_CONTENT, send no social action and go straight
        // to the cache update.
        when (itemType) {
            "READ_PHARMA" -> {
                // doWork waits for it to finish, but a failing social action never changes
                // the Result, and any error goes to AppExceptionHandler.
                CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                    pharmaRepository.socialAction(
                        itemId!!,
                        1,
                        CustomTimeUtils.getCurrentDate(),
                    )
                    val pharmaBadge = sharedPreferencesUtils.getIntegerValue(
                        "phrama_badge_shared_preference",0
                    )
                    // The pharma badge is read, lowered by one and written back, for example from
                    // 3 to 2. With no stored value it starts from 0 and becomes -1.
                    var pharmaBadgeCount = pharmaBadge - 1
                    sharedPreferencesUtils.putIntegerValue(
                        "phrama_badge_shared_preference",
                        pharmaBadgeCount)
                    EventBus.getDefault().post(UpdateBadgeEvent())
                }.let { job -> runBlocking { job.join() } }
            }
            "READ_BRAND" -> {
                // itemId!! runs inside the coroutine, so a missing id ends up in the exception
                // handler instead of escaping doWork.
                CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                    pharmaRepository.socialAction(
                        itemId!!.toString(),
                        1,
                        CustomTimeUtils.getCurrentDate(),
                    )
                }.let { job -> runBlocking { job.join() } }
            }
            "READ_EDUCATION" -> {
                CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                    pharmaRepository.socialAction(
                        itemId!!,
                        1,
                        CustomTimeUtils.getCurrentDate(),
                    )
                }.let { job -> runBlocking { job.join() } }
            }
        }
        // The cache is kept per localization. If nothing is cached, nothing is saved and the
        // worker still reports success.
        val savedEducation = sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)
        // The badge is copied into a local variable, changed by the branches below and only
        // written back after the cache is saved.
        var badgeCount= sharedPreferencesUtils.getIntegerValue("education_badge_shared_preference",0)
        val education = savedEducation
        if (education != null) {
            when (itemType) {

                "EDUCTION", "READ_EDUCTION", "EDUCATION", "READ_EDUCATION" -> {
                    education.education?.forEachIndexed { index, result ->
                        if (result.id == parentId && result.albumContent != null) {
                            result.albumContent?.forEachIndexed { childIndex, album ->
                                if (album.id == itemId) {
                                    // The counters change only when the album was unread before.
                                    // For example, with a badge of 5 and a sponsorship count of 2,
                                    // the badge becomes 3. For an album that was already read,
                                    // only the flags are set.
                                    if (album.isRead==false){
                                        album.unreadSponsorshipCount = -1
                                        // This assigns the negated sponsorship count to
                                        // total_unread_ads. It does not subtract from the existing
                                        // total.
                                        education.total_unread_ads = -1 * sponsorshipCount
                                        badgeCount -=sponsorshipCount
                                    }
                                    album.isRead = true
                                    album.itemIsReadLocaly = true
                                    education.education!![index].albumContent!![childIndex] =
                                        album
                                }
                            }
                            // An album counts as done if it was read locally, has no sponsorship
                            // count, or has a count of zero or less. Setting the count to -1 above
                            // makes sure the album just read passes.
                            val filteredList = result.albumContent?.filter { (it.itemIsReadLocaly) || it.unreadSponsorshipCount == null || (it.unreadSponsorshipCount != null && it.unreadSponsorshipCount!! <= 0) }
                            // The category is marked read only when every album passes the filter.
                            // Otherwise the fallback below checks whether any album still has
                            // isRead set to false.
                            if (filteredList?.size == result.albumContent?.size) {
                                education.education!![index].isRead = true
                                education.education!![index].itemIsReadLocaly = true
                                education.education!![index].unreadSponsorshipCount = 0
                            } else {
                                val readFound = education.education!![index].albumContent?.find { it.isRead == false }
                                if (readFound == null) {
                                    education.education!![index].isRead = true
                                    education.education!![index].itemIsReadLocaly = true
                                    education.education!![index].unreadSponsorshipCount = 0
                                }
                            }
                        }
                    }
                }

                "BRAND", "READ_BRAND" -> {
                    // Brands are matched by comparing their id as a string with brandId, and ads
                    // by comparing adId as a string with itemId.
                    education.advertiser?.forEachIndexed { index, brd ->
                        brd.brands.forEachIndexed { childIndex, brand ->
                            if (brand.id.toString() == brandId) {
                                brand.ads.forEachIndexed { contentIndex, content ->
                                    if (content.adId.toString() == itemId) {
                                        content.is_read = true
                                        content.content?.isRead = true
                                        content.content?.isReadLocally = true
                                        education.advertiser!![index].brands[childIndex].ads[contentIndex] =
                                            content
                                    }
                                }
                                val filteredList =
                                    brand.ads.filter { it.is_read || it.content!!.isReadLocally || it.content!!.isRead!! }
                                if (filteredList.size == brand.ads.size) {
                                    brand.itemIsReadLocal = true
                                    education.advertiser!![index].brands[childIndex] =
                                        brand
                                }
                                // All advertisers are searched, not only the current one. If none
                                // has a positive unreadCount, the current advertiser is marked
                                // read with a count of 0.
                                val readAdvertiser =
                                    education.advertiser!!.find { (it.unreadCount ?: 0) > 0 }
                                if (readAdvertiser == null) {
                                    brd.itemIsReadLocaly = true
                                    brd.unreadCount = 0
                                    education.advertiser!![index] = brd
                                }
                                // While this advertiser still shows unread items, it is closed
                                // only once all its brands are read locally or report zero or no
                                // unread ads. It then gets -1 as its count and lowers the badge by
                                // exactly one.
                                if ((brd.unreadCount ?: 0) > 0) {
                                    val filteredAdvertisers =
                                        brd.brands.filter { it.itemIsReadLocal || it.unreadAdsCount == null || it.unreadAdsCount == 0 }
                                    if (filteredAdvertisers.size == brd.brands.size) {
                                        brd.itemIsReadLocaly = true
                                        brd.unreadCount = -1
                                        education.advertiser!![index] = brd
                                        education.total_unread_ads = -1
                                        badgeCount--
                                    }
                                }
                            }
                        }
                    }
                }

                "DELETE_CONTENT" -> {
                    // The event gathers the ids whose POC markers must be cleared and is posted
                    // once after the loop.
                    val removeEvent = RefreshEducation()
                    education.education?.forEachIndexed { index, result ->
                        val album = result.albumContent?.find { it.id == parentId }
                        if (album != null) {
                            val albumIndex = result.albumContent?.indexOf(album)
                            // removed in one pass so the list is not changed while it is iterated
                            album.contents?.removeAll { content -> content.id.toString() == itemId }
                            // If no remaining content is by a POC user, the album loses its POC
                            // flag and its id goes into the event.
                            val pocSponsored = album.contents?.find { it.isByPocUser!! }
                            if (pocSponsored==null){
                                album.isPocLibrary=false
                                removeEvent.albumId=album.id.toString()
                                removeEvent.removePocIcon=true
                            }
                            // The category keeps its POC flag only while at least one of its
                            // albums is still by a POC user.
                            val pocAlbum=education.education!![index].albumContent?.find { it.isByPocUser }
                            if (pocAlbum==null){
                                education.education!![index].isPocLibrary=false
                                removeEvent.categoryId=education.education!![index].id.toString()
                            }
                            education.education!![index].albumContent!![albumIndex!!] = album
                        }
                    }
                    sharedPreferencesUtils.saveEducation(
                        education,
                        ConnectApplication.appLocalization
                    )
                    // The event is posted even when no album matched, with its fields left unset.
                    EventBus.getDefault().post(removeEvent)
                }
            }
            // The cache is saved for every type here, including DELETE_CONTENT, which has already
            // saved above.
            sharedPreferencesUtils.saveEducation(
                education,
                ConnectApplication.appLocalization
            )
            sharedPreferencesUtils.putIntegerValue(
                "education_badge_shared_preference",
                badgeCount)
            CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
            }
            // Success is returned on both paths. Failed social actions and unmatched ids never
            // make the work fail or retry.
            return Result.success()
        }
        return Result.success()
    }
    companion object {
        /**schedule process to be run in background**/
        fun startWorker(context: Context,
                        itemId: String,
                        parentId: String?,
                        brandId:String?,
                        itemType: String,
                        sponsorshipCount:Int?=0
        ) {
            // These keys are the contract with doWork. A null parentId or brandId is stored as
            // null.
            val collectionBuilder = Data.Builder()
            collectionBuilder.putString("ITEM_ID", itemId)
            collectionBuilder.putString("PARENT_ID", parentId)
            collectionBuilder.putString("BRAND_ID", brandId)
            collectionBuilder.putString("ITEM_TYPE", itemType)
            // A null count is stored as 0, so doWork never sees a missing value from this path.
            collectionBuilder.putInt("SPONSORSHIP_COUNT", sponsorshipCount?:0)
            val myWork = OneTimeWorkRequest.Builder(EducationReadItemJobWorker::class.java)
                .setInputData(collectionBuilder.build())
                .build()
            // WorkManager.initialize throws if WorkManager is already set up. The empty catch
            // means only the first call initializes it, and later calls fall through.
            try {
                val config = Configuration.Builder().build()
                WorkManager.initialize(context, config)
            } catch (e: Exception) {

            }

            // The request has no constraints and no unique name, so calling this twice for the
            // same item enqueues two separate runs.
            WorkManager.getInstance(context).enqueue(myWork)
        }
    }
}
