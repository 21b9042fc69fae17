/*
 * Checks, in a background WorkManager job, whether each pending content list (broadcast slots,
 * ads, fillers and poc videos) is fully downloaded and, if so, copies it over the matching stable
 * list held in SharedPreferencesUtils. For each content kind, a save step promotes pending to
 * stable and records that in a per-instance flag. The matching update step then builds a list of
 * wanted (fileName, downloadable) pairs and, only when that flag is set, prunes the stable list
 * and hands the wanted list to FilesUtils for deletion in that content folder. Broadcast does
 * promotion and cleanup in one method and also keeps the files of the future broadcast. The
 * companion function enqueues the job as unique work, so a new request replaces an earlier one.
 */
package net.telteria.doctorapp.workers.channelManagment

import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File

import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.models.response.AdsSlotsResponse
import telteria.apps.services.models.response.Fillers
import telteria.apps.services.models.response.SlotsResponse
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.utils.AppUtils
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * WorkManager creates a new instance for each run, so the promotion flags below start false every
 * time and only describe the current run.
 */
class ChannelPreparationEvaluateJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily on first use; every pending, stable and future list in this worker
     * is read and written through it under fixed preference keys.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    private val broadcastViewModel: BroadcastViewModel by inject()

    /**
     * Only saveStableFiller sets this and only updateStableFiller reads it, so the save must run
     * first in doWork.
     */
    private var fillerPromoted = false

    /**
     * Set by saveStableAds when every pending ad has a file; it gates pruning and deletion in
     * updateStableAds.
     */
    private var adsPromoted = false

    /**
     * Set by saveStablePocVideo on promotion; updateStablePocVideo prunes only when it is true.
     */
    private var pocVideoPromoted = false

    /**
     * The result is success whatever was promoted, so WorkManager does not retry an incomplete
     * download; it waits for the next enqueue. An exception from a `!!` on missing metadata leaves
     * doWork before the later steps run.
     */
    override fun doWork(): Result {
        println("#Channel #Preparation #JobWorker start doWork")


        // Inside each pair the save call sets the flag that lets the following update delete
        // stable files; swapping them would skip cleanup for that content in this run.
        saveStableBroadcast()
        updateStableBroadcast()
        saveStableAds()
        updateStableAds()
        saveStableFiller()
        updateStableFiller()

        saveStablePocVideo()
        updateStablePocVideo()

        return Result.success()
    }

    private fun saveStableBroadcast() {
    }

    /**
     * Promotes pending broadcast to stable only when every counted video file is present. Then,
     * when allowed, it prunes stable slots and passes the wanted list for the broadcast folder to
     * FilesUtils.
     */
    private fun updateStableBroadcast() {
        // pending broadcast

        val wantedVideos: ArrayList<Pair<String?, String?>> = arrayListOf()


        // These are snapshots read once. stableBroadcast keeps the value from before any promotion
        // in this method, so the cleanup below compares the earlier stable slots with the wanted
        // list.
        val pendingBroadcast = sharedPreferencesUtils.getPendingBroadcast()
        val stableBroadcast = sharedPreferencesUtils.getStableBroadcast()
        val futureBroadcast = sharedPreferencesUtils.getFutureBroadcast()

        println("#broadcast #Channel #Preparation #Evaluate #JobWorker start update broadcast")
        println("#broadcast #Channel #Preparation #Evaluate #JobWorker stableBroadcast size is ${stableBroadcast?.slots?.size}")
        println("#broadcast #Channel #Preparation #Evaluate #JobWorker pendingBroadcast size is ${pendingBroadcast?.slots?.size}")


        println("ChannelPreparationEvaluateJobWorker.updateStableBroadcast #broadcast the number of stable broadcast is ${stableBroadcast?.slots?.size}")

        if (pendingBroadcast?.slots != null) {
            println("#Channel #Preparation #broadcast #broadcast   #Evaluate #JobWorker: pending size is ${pendingBroadcast.slots?.size}")
        } else {
            println("#Channel #Preparation #broadcast #broadcast   #Evaluate #JobWorker: the pending is null")
        }

        println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: start checking the pending list if all of files downlaoded")

        // counter counts files found and numberOfVideos counts files expected; promotion needs
        // both to be equal and non-zero.
        var counter = 0

        var numberOfVideos = 0

        var pendingIsApproved = false

        // Only slots whose type is "video" are counted and added to wantedVideos from pending;
        // other slot types in pending are skipped entirely.
        pendingBroadcast?.slots?.forEachIndexed { index, it ->
            if (it.type == "video") {
                println("#Channel #Preparation #broadcast  #Evaluate #JobWorker:  at index $index")

                numberOfVideos++
                // here we need to excuade the ads
                wantedVideos.add(
                    Pair(
                        it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable
                    )
                )

                // A main video counts as present when the slot reports a non-empty file path,
                // while intro and outro below are checked on disk in the broadcast folder.
                if (it.getFilePath().isNullOrEmpty()) {
                    println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Video -> NOT Found id => ${it.video?.id} ")
                    println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Video -> NOT Found index => $index ")
                    println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Video -> NOT Found => ${it.video?.getMetaData()?.downloadable} ")
                } else {
                    println(
                        "#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Video -> Found => ${it.video?.getMetaData()?.downloadable} "
                    )
                    println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Video -> ${it.getFilePath()} ")
                    counter++
                }

                // An intro, and likewise an outro, is expected only when its downloadable is
                // non-null; it adds one to the expected count and, if found, one to counter. For
                // example, two video slots, one of them with an intro, give numberOfVideos 3; if
                // that intro file is missing, counter stops at 2 and pending is not promoted.
                if (it.video?.metaVideo?.introVideo?.getMetaData()?.downloadable != null) {
                    // => add the downloadant if exist
                    // now we need to add intro as well

                    numberOfVideos++


                    wantedVideos.add(
                        Pair(
                            it.video?.metaVideo?.introVideo?.getMetaData()?.fileName,
                            it.video?.metaVideo?.introVideo?.getMetaData()?.downloadable
                        )
                    )

                    // The `!!` relies on the null check just above. A returned file must also
                    // exist on disk to count.
                    val file = FilesUtils.checkIfVideoDownloaded(
                        it.video?.metaVideo?.introVideo?.getMetaData()?.downloadable!!,
                        AppUtils.filePathBroadcast,
                        it.video?.metaVideo?.introVideo?.getMetaData()?.fileName
                    )

                    if (file != null && file.exists()) {
                        counter++
                        println(
                            "#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Intro -> Fount => ${it.video?.metaVideo?.introVideo?.getMetaData()?.downloadable!!} "
                        )
                    } else {
                        println(
                            "#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Intro -> NOT Fount => ${it.video?.metaVideo?.introVideo?.getMetaData()?.downloadable!!} "
                        )
                    }
                }

                if (it.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable != null) {

                    // Now we need to add the outro as well
                    numberOfVideos++
                    wantedVideos.add(
                        Pair(
                            it.video?.metaVideo?.outroVideo?.getMetaData()?.fileName,
                            it.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable
                        )
                    )

                    val file = FilesUtils.checkIfVideoDownloaded(
                        it.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable!!,
                        AppUtils.filePathBroadcast,
                        it.video?.metaVideo?.outroVideo?.getMetaData()?.fileName
                    )

                    if (file != null && file.exists()) {
                        counter++
                        println(
                            "#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Outro -> Fount => ${it.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable!!} "
                        )
                    } else {
                        println(
                            "#Channel #Preparation #broadcast  #Evaluate #JobWorker: #Outro -> NOT Fount => ${it.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable!!} "
                        )
                    }
                }
            }
        }


        println("#Channel #Preparation #broadcast #Evaluate #JobWorker: number fo total  video = $numberOfVideos")

        println("#Channel #Preparation #broadcast #Evaluate #JobWorker: number fo stable video = $counter")

        // Both checks are needed: with no videos, counter equals numberOfVideos at 0, and without
        // the first check an empty pending would be promoted over stable.
        if (numberOfVideos != 0 && counter == numberOfVideos) {
            println("#Channel #Preparation #broadcast #Evaluate #JobWorker: let's start migration")
            if (pendingBroadcast != null) {
                pendingIsApproved = true
                // pendingIsApproved becomes true only when there is a pending object to save.
                // After this, the stable key holds the pending broadcast, while the local
                // stableBroadcast still holds the earlier one.
                sharedPreferencesUtils.setStableBroadcast(pendingBroadcast)
            }
            println("#Channel #Preparation #broadcast #Evaluate #JobWorker: Done")
        } else {
            println("#Channel #Preparation #broadcast #Evaluate #JobWorker: we shouldn't move it")
            pendingIsApproved = false
        }

        // With no pending videos (null or empty pending, or no "video" slots) nothing is promoted,
        // and the cleanup below is allowed to run only when stable holds no slots.
        if (numberOfVideos == 0 && stableBroadcast?.slots.isNullOrEmpty())
            pendingIsApproved = true

        if (futureBroadcast?.slots != null) {
            println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: future size is ${futureBroadcast.slots?.size}")
        } else {
            println("#Channel #Preparation #broadcast  #Evaluate #JobWorker: the future is null")
        }

        // Future slots are added without any download check, so their files stay off the unwanted
        // side before they become pending. Unlike the pending loop, every future slot is added
        // whatever its type. Intro and outro are added whenever the object exists, even if their
        // downloadable is null.
        futureBroadcast?.slots?.apply {
            forEach {
                wantedVideos.add(
                    Pair(
                        it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable
                    )
                )
                if (it.video?.metaVideo?.introVideo != null)
                    wantedVideos.add(
                        Pair(
                            it.video?.metaVideo?.introVideo?.getMetaData()?.fileName,
                            it.video?.metaVideo?.introVideo?.getMetaData()?.downloadable
                        )
                    )
                if (it.video?.metaVideo?.outroVideo != null)
                    wantedVideos.add(
                        Pair(
                            it.video?.metaVideo?.outroVideo?.getMetaData()?.fileName,
                            it.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable
                        )
                    )
            }
        }// lets look into the stable


        // Cleanup runs only once pending was promoted, or had no videos while stable held no
        // slots. While pending is still incomplete, stable's files are left alone because
        // wantedVideos holds only pending and future entries.
        if (stableBroadcast != null && pendingIsApproved) {
            println("#Channel #Preparation #broadcast #Evaluate #JobWorker stableBroadcast is not null so we need to clean the list")
            println("#Channel stable videos #broadcast  list")
            stableBroadcast.slots?.forEach {
                println("#Channel#broadcast  stable video: ${it.video_id}")
            }


            println("#Channel #broadcast  =======================")

            println("#Channel #broadcast all content list")
            wantedVideos.forEach {

                println("#Channel #broadcast wanted video: ${it}")

            }

            // its already exist and we want to compare with the wanted one
            val ans = stableBroadcast.slots?.filter {
                // A stable slot is unwanted when the (fileName, downloadable) pair of its main
                // video is missing from wantedVideos; intro and outro of stable slots are not
                // compared.
                !wantedVideos.contains(Pair(it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable))
            }

            println("#broadcast #Channel =======================")

            println("#broadcast #Channel all unwanted videos  list")
            ans?.forEach {
                println("#broadcast #Channel delete this video: ${it}")
            }


            // removeAll changes the slot list of the local stableBroadcast object read at the
            // start of the method.
            if (ans != null) {
                println("#broadcast #Channel #Preparation #Evaluate #JobWorker her to remove the following: $ans")
                stableBroadcast.slots?.removeAll(ans)
            }




            // Passes the broadcast folder and the full wanted list, pending plus future, to
            // FilesUtils.
            FilesUtils.deleteUnWantedFiles(AppUtils.filePathBroadcast, wantedVideos as ArrayList<Pair<String?, String>>)
        } else {
            println("#broadcast #Channel #Preparation #Evaluate #JobWorker stableBroadcast ${stableBroadcast?.slots?.size}")
            println("#broadcast #Channel #Preparation #Evaluate #JobWorker pendingIsApproved $pendingIsApproved")
            println("#broadcast #Channel #Preparation #Evaluate #JobWorker stableBroadcast is null")
        }

    }

    /**
     * Promotes the pending filler list to stable when every filler has a downloaded file in the
     * filler folder.
     */
    private fun saveStableFiller() {
        println("#Channel #Preparation #Filler #JobWorker saveStableFiller")
        val pendingFiller = sharedPreferencesUtils.getListOfFiller("tv_pending_filler_shared_preference")
        println("#Channel #Preparation #Filler #JobWorker pendingFiller size is ${pendingFiller?.size}")
        // find returns the first filler whose file check gives null, so a null result means all
        // are downloaded. An empty pending list also gives null and is promoted, replacing stable
        // with an empty list. A filler without a downloadable throws NullPointerException from the
        // `!!` and ends doWork.
        val notDownload: Fillers? = pendingFiller.find { fillers ->
            val file: File? = FilesUtils.checkIfVideoDownloaded(fillers.video?.getMetaData()?.downloadable!!, AppUtils.filePathFiller, fillers.video?.getMetaData()?.fileName)
            file == null
        }

        if (notDownload == null) {
            println("#Channel #Preparation #Filler #JobWorker all pending filler downloaded start save pending to stable filler")
            fillerPromoted = true
            sharedPreferencesUtils.setListOfFiller("tv_stable_filler_shared_preference", pendingFiller)
        } else println("#Channel #Preparation #Filler #JobWorker all pending filler not downloaded do nothing")
    }

    /**
     * Runs after saveStableFiller in doWork, so fillerPromoted already says whether pending was
     * promoted in this run.
     */
    private fun updateStableFiller() {

        val wantedVideos: ArrayList<Pair<String?, String?>> = arrayListOf()


        val pendingFiller = sharedPreferencesUtils.getListOfFiller("tv_pending_filler_shared_preference")
        val stableFiller = sharedPreferencesUtils.getListOfFiller("tv_stable_filler_shared_preference")

        println("#Channel #Preparation #Evaluate #JobWorker start update filler")

        pendingFiller?.forEach {
            wantedVideos.add(
                Pair(
                    it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable
                )
            )
        }// lets look into stable

        // Pruning and deletion happen only when stable holds entries and pending was promoted in
        // this run. Otherwise stable is left unchanged and FilesUtils is not called for the filler
        // folder.
        if (stableFiller.size > 0 && fillerPromoted) {
            println("#Channel #Preparation #Evaluate #JobWorker stableFiller is not null")
            // Keeps the stable fillers whose pair is absent from pending; removeAll then drops
            // them before the list is written back.
            val ans = stableFiller?.filter {
                !wantedVideos.contains(Pair(it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable))
            }
            if (!ans.isNullOrEmpty())
                stableFiller?.removeAll(ans)

            // The wanted list given to FilesUtils holds only pending fillers.
            FilesUtils.deleteUnWantedFiles(AppUtils.filePathFiller, wantedVideos as ArrayList<Pair<String?, String>>)

            // Writes the pruned list back under the stable key, replacing what saveStableFiller
            // stored.
            sharedPreferencesUtils.setListOfFiller("tv_stable_filler_shared_preference", stableFiller)

        } else {
            println("#Channel #Preparation #Evaluate #JobWorker stableFiller is  null")
        }

    }

    /**
     * Applies the filler promotion rule to ads in the ads folder: any pending ad without a
     * downloaded file blocks promotion, and an empty pending list is promoted.
     */
    private fun saveStableAds() {
        println("#Channel #Preparation #Evaluate #JobWorker saveStableAds")
        val pendingAds = sharedPreferencesUtils.getListOfAds("tv_pending_ads_shared_preference")
        println("#Channel #Preparation #Filler #JobWorker pendingAds size is ${pendingAds?.size}")
        val notDownload: AdsSlotsResponse? = pendingAds.find { fillers ->
            val file: File? = FilesUtils.checkIfVideoDownloaded(fillers.video?.getMetaData()?.downloadable!!, AppUtils.filePathAds, fillers.video?.getMetaData()?.fileName)
            file == null
        }

        if (notDownload == null) {
            println("#Channel #Preparation #Evaluate #JobWorker all pending ads downloaded start save pending to stable ads")
            adsPromoted = true
            sharedPreferencesUtils.setListOfAds("tv_stable_ads_shared_preference", pendingAds)
        } else println("#Channel #Preparation #Evaluate #JobWorker all pending ads not downloaded do nothing")

    }

    /**
     * Mirrors updateStableFiller for ads. Wanted pairs come only from pending ads, and stable ads
     * outside them are dropped only when adsPromoted was set earlier in doWork.
     */
    private fun updateStableAds() {

        val wantedVideos: ArrayList<Pair<String?, String?>> = arrayListOf()


        val pendingAds = sharedPreferencesUtils.getListOfAds("tv_pending_ads_shared_preference")
        val stableAds = sharedPreferencesUtils.getListOfAds("tv_stable_ads_shared_preference")

        println("#Channel #Preparation #Evaluate #JobWorker start update ads pendingAds size is ${pendingAds.size} stable ${stableAds.size}")

        pendingAds?.forEach {
            wantedVideos.add(
                Pair(
                    it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable
                )
            )
        }// lets look into stable

        if (stableAds.size > 0 && adsPromoted) {
            println("#Channel #Preparation #Evaluate #JobWorker stableAds is not null")
            val ans = stableAds?.filter {
                !wantedVideos.contains(Pair(it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable))
            }
            if (!ans.isNullOrEmpty())
                stableAds?.removeAll(ans)
            FilesUtils.deleteUnWantedFiles(AppUtils.filePathAds, wantedVideos as ArrayList<Pair<String?, String>>)
            sharedPreferencesUtils.setListOfAds("tv_stable_ads_shared_preference", stableAds)

        } else {
            println("#Channel #Preparation #Evaluate #JobWorker stableAds is null")
        }

    }

    /**
     * Promotes pending poc videos to stable when every non-announcement entry has a downloaded
     * file in the poc video folder.
     */
    private fun saveStablePocVideo() {
        println("#POCSlot #Channel #Preparation #PocVideo #JobWorker saveStablePocVideo")
        val pendingPocVideos = sharedPreferencesUtils.getListOfPocVideo("tv_pending_poc_video_shared_preference")
        val stablePocVideos = sharedPreferencesUtils.getListOfPocVideo("tv_stable_poc_video_shared_preference")
        println("#POCSlot #Channel #Preparation #PocVideo #JobWorker pendingPocVideo size is ${pendingPocVideos?.size}")
        println("#POCSlot #Channel #Preparation #PocVideo #JobWorker StablePocVideo size is ${stablePocVideos?.size}")

        val notDownload: SlotsResponse? = pendingPocVideos.find { pocVideo ->
            var file: File? = null

            if (pocVideo.isAnnouncement == true) {
                println("#POCSlot SlotsVideo.getMetaData#PocVideo the video is announcement")
                // announcements have no file to download, any non-null file marks them as ready
                file = File("/TabletConnectApp/")
            } else {
                println("#POCSlot SlotsVideo.getMetaData #PocVideo the video is not announcement")
                // Readiness here is only a non-null return from checkIfVideoDownloaded, with no
                // extra exists() check as used for broadcast intro and outro.
                file = FilesUtils.checkIfVideoDownloaded(
                    pocVideo.video?.getMetaData()?.downloadable!!,
                    AppUtils.filePathPocVideo,
                    pocVideo.video?.getMetaData()?.fileName
                )
            }

            // A null file marks the entry as not downloaded, so find stops at the first missing
            // video. With no such entry, including an empty pending list, notDownload is null.
            file == null
        }

        if (notDownload == null) {
            println("#POCSlot #Channel #Preparation #PocVideo #JobWorker all pending PocVideo downloaded start save pending to stable PocVideo")
            pocVideoPromoted = true
            sharedPreferencesUtils.setListOfPocVideo("tv_stable_poc_video_shared_preference", pendingPocVideos)

            // Re-reads the stable key only to log the size that was stored.
            val stablePocVideos2 = sharedPreferencesUtils.getListOfPocVideo("tv_stable_poc_video_shared_preference")
            println("#POCSlot #Channel #Preparation #PocVideo #JobWorker after save them StablePocVideo size is ${stablePocVideos2?.size}")


        } else println("#POCSlot #Channel #Preparation #PocVideo #JobWorker all pending Poc Video not downloaded do nothing")
    }

    /**
     * Builds wanted pairs from pending poc videos: (id, id) for announcements and (fileName,
     * downloadable) for videos. It prunes stable and calls FilesUtils only after a promotion in
     * this run.
     */
    private fun updateStablePocVideo() {

        val wantedVideos: ArrayList<Pair<String?, String?>> = arrayListOf()


        val pendingPocVideo = sharedPreferencesUtils.getListOfPocVideo("tv_pending_poc_video_shared_preference")
        val stablePocVideo = sharedPreferencesUtils.getListOfPocVideo("tv_stable_poc_video_shared_preference")

        println("#POCSlot #Channel #Preparation #Evaluate #JobWorker #PocVideo start update poc video #updateStablePocVideo")

        pendingPocVideo?.forEach {


            // For a Boolean? value this holds only when isAnnouncement is true. The `!!` on id
            // throws if an announcement has no id.
            if (it.isAnnouncement != null && it.isAnnouncement != false) {
                // announcements are tracked by their id
                wantedVideos.add(Pair(it.id!!.toString(), it.id!!.toString()))
            } else {
                wantedVideos.add(
                    Pair(
                        it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable
                    )
                )
            }


        }// lets look into stable

        println("#POCSlot #Channel #Preparation #Evaluate all videos size  ${wantedVideos.size}")
        println("#POCSlot #Channel #Preparation #Evaluate all videos are $wantedVideos")

        // The stable list must be non-null here. An empty one, or a pending list not promoted in
        // this run, skips both pruning and file deletion.
        if (stablePocVideo?.size!! > 0 && pocVideoPromoted) {
            println("#POCSlot #Channel #Preparation #Evaluate the stable videos size  ${stablePocVideo.size}")
            val ans = stablePocVideo?.filter {
                // Announcements are matched by their id, as on the pending side.
                if (it.isAnnouncement == true) {
                    !wantedVideos.contains(Pair(it.id.toString(), it.id.toString()))
                } else
                    !wantedVideos.contains(Pair(it.video?.getMetaData()?.fileName, it.video?.getMetaData()?.downloadable))
            }
            println("#POCSlot #Channel #Preparation the un needded videos are   ${ans?.size}")
            if (!ans.isNullOrEmpty())
                stablePocVideo?.removeAll(ans)
            println("#POCSlot #Channel #Preparation the updated stable videos are   ${stablePocVideo?.size}")

            // The wanted list can mix (id, id) announcement pairs with real file pairs; both go to
            // FilesUtils for the poc video folder.
            FilesUtils.deleteUnWantedFiles(AppUtils.filePathPocVideo, wantedVideos as ArrayList<Pair<String?, String>>)
            sharedPreferencesUtils.setListOfPocVideo("tv_stable_poc_video_shared_preference", stablePocVideo)

        } else {
            println("#POCSlot #Channel #Preparation #Evaluate #JobWorker #PocVideo stablePocVideo is  nul#updateStablePocVideol")
        }

    }

    companion object {
        /**
         * Each call enqueues one request under the unique name "DownloadEvaluate", replacing any
         * earlier one.
         */
        fun startChannelPreparationEvaluateType(context: Context) {
            try {
                println("#Channel #Preparation #JobWorker init ")
                // The constraints are empty, so the job waits for no network, charging or storage
                // condition.
                val request = OneTimeWorkRequest.Builder(ChannelPreparationEvaluateJobWorker::class.java)
                    .setConstraints(Constraints.Builder().build()).build()

                // WorkManager.initialize throws IllegalStateException when WorkManager is already
                // initialized; the empty catch lets execution go on to getInstance either way.
                try {
                    val myConfig = Configuration.Builder().build()
                    WorkManager.initialize(context, myConfig)
                } catch (e: Exception) {

                }
                // REPLACE cancels an unfinished job with the same unique name before enqueuing
                // this one. For example, two calls in quick succession leave only the second
                // request to run.
                WorkManager.getInstance(context).enqueueUniqueWork("DownloadEvaluate", ExistingWorkPolicy.REPLACE, request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
