/*
 * Runs a broadcast screen. It loads ticker feeds and channel data into LiveData, and it turns the
 * stored pending broadcast, ad, filler and POC video lists into DownloadObject lists for
 * downloading. It also plays the stored stable lists one step at a time. Playback is a state
 * machine: initStableBroadcastList loads the stable lists and inserts watching-now slots, then
 * each onBroadcastNext call posts one step to broadcastPlanLiveData and moves currentSlot forward.
 * Ad and POC slots stay open across calls through their trackers. Most steps also go through
 * addStat, which keeps a statistics summary saved through sharedPreferencesUtils and sends it
 * through PinCodeUtils when the plan finishes, while feed display counts are kept separately in
 * itemsMap and sent by sendFeedStatToDB.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Random
import kotlin.comparisons.compareBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.model.DownloadObject
import telteria.apps.services.models.response.AdsSlotsResponse
import telteria.apps.services.models.response.BroadcastResponse
import telteria.apps.services.models.response.ChannelsResponse
import telteria.apps.services.models.response.Fillers
import telteria.apps.services.models.response.SlotsEnumType
import telteria.apps.services.models.response.SlotsResponse
import telteria.apps.services.models.response.SlotsVideo
import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.retrofit.model.FeedContent
import telteria.apps.services.retrofit.model.FeedResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.utils.AppUtils
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.workers.DownloadImagesJobWorker
import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository supplies the network flows. sharedPreferencesUtils holds the pending lists used
 * for downloads, the stable lists used for playback, and the saved broadcast statistics object.
 */
class BroadcastViewModel constructor(
    private val broadcastRepository: BroadcastRepository,
    val sharedPreferencesUtils: SharedPreferencesUtils
) : ViewModel() {

    /**
     * Receives a loading state when a request starts, then every Resource the ticker flow emits.
     */
    var feedResultLiveData: MutableLiveData<Resource<FeedResponse>> = MutableLiveData()
    /**
     * Receives a loading state when a request starts, then every Resource the channel flow emits.
     */
    var channelsResultLiveData: MutableLiveData<Resource<ChannelsResponse>> = MutableLiveData()
    /**
     * Collects one JSON entry per recorded plan step in summaryStat until FINISH_PHASE sends it.
     * It is created lazily by addStat, so reading it before the first addStat call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statisticsData: StatisticsData
    /**
     * Maps a feed id to its display count. It is written from IO coroutines, so every access locks
     * on the map itself.
     */
    var itemsMap: HashMap<String, Int> = hashMapOf()

    fun getListOfFeed(
        appLanguage: AppLanguage,
        source: DataSourceType
    ) {
        // setValue must run on the main thread, so this method has to be called there; the IO
        // coroutine below uses postValue instead.
        feedResultLiveData.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            // Both branches post the same value, so observers see every emission (loading, success
            // or error) in flow order.
            broadcastRepository.getTickerData(source).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        feedResultLiveData.postValue(it)
                    }
                    else -> {
                        feedResultLiveData.postValue(it)
                    }
                }
            }
        }
    }

    fun getListOfChannels(
        appLanguage: AppLanguage,
        source: DataSourceType,
        context: Context,
        isFromHomeScreenView: Boolean? = false
    ) {
        channelsResultLiveData.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            // Computed on the IO thread and passed to getChannel as its TV flag.
            val isItTV = ScreenUtils.isTv()
            broadcastRepository.getChannel(appLanguage, source, isItTV).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        channelsResultLiveData.postValue(it)
                        // Only an explicit true selects the channel image worker. A null or false
                        // flag falls to the thumbnail download instead.
                        if (isFromHomeScreenView == true) {
                            // When the response carries no channel, no worker is started.
                            it.data?.channel?.let { channel ->
                                DownloadImagesJobWorker.startDownloadChannelImages(
                                    context, channel,
                                    initialDelay = true
                                )
                            }
                        } else
                            startDownloadVideosThumbnails(it.data, context)
                    }
                    else -> {
                        channelsResultLiveData.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Collects the picture URL of each slot whose type is the literal "video", in slot order, and
     * hands the list to DownloadImagesJobWorker together with a fixed name string. A video slot
     * without a picture still adds an empty string, so the list length equals the number of video
     * slots. With no channel, no broadcast or no video slots, no worker starts.
     */
    internal fun startDownloadVideosThumbnails(channelsResponse: ChannelsResponse?, context: Context) {
        var urlList = channelsResponse?.channel?.broadcast?.slots?.filter {
            it.type == "video"
        }?.map {
            it.video?.getMetaData()?.picture ?: ""
        }
        if (!urlList.isNullOrEmpty())
            DownloadImagesJobWorker.startWorker(
                context,
                urlList,
                "BroadcastVideosUrls",
                true
            )
    }

    /**
     * Each call counts one display of the feed item. The increment runs on an IO coroutine, so the
     * count can be stored after this method has already returned.
     */
    fun addFeedStat(item: FeedContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Counts how many times each feed item was displayed
            val feedId = item.id.toString()
            // Locked because sendFeedStatToDB reads and clears the same map from another
            // coroutine; without the lock, two increments could read the same old count and one
            // would be lost.
            synchronized(itemsMap) {
                itemsMap[feedId] = (itemsMap[feedId] ?: 0) + 1
            }
        }
    }

    /**
     * Packs all counts collected so far into one DisplayTicker statistics record and then empties
     * the map, so each display is reported once. Example: if item 12 was shown three times, the
     * feeds array gets one entry holding feedId "12" and count "3". An empty map still sends a
     * record with an empty feeds array.
     */
    fun sendFeedStatToDB() {
        viewModelScope.launch(Dispatchers.IO) {
            // This local object shadows the statisticsData property, so the broadcast summary kept
            // there is not touched by feed reporting.
            val statisticsData =
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.TvBroadcastScreen.screenName,
                    actionType = StatisticsActionEnum.DisplayTicker.actionName
                )
            // Building, sending and clearing all happen under one lock, so a display counted while
            // the record is being built cannot be wiped by the clear without being sent.
            synchronized(itemsMap) {
                val feeds = JSONArray()
                itemsMap.onEachIndexed { _, mutableEntry ->
                    Bundle().apply {
                        // Every entry carries the time the record is sent, not the time of the
                        // individual displays.
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("feedId", mutableEntry.key)
                        putString("count", mutableEntry.value.toString())
                    }.let {
                        feeds.put(it.toJsonString())
                    }
                }
                val data = JSONObject().apply {
                    put("feeds", feeds)
                }
                statisticsData.data = data.toString()
                PinCodeUtils.addStatistics(statisticsData)
                itemsMap.clear()
                itemsMap.clone()
            }
        }
    }

    /**
     * Maps a BroadcastEnum name to a storage folder. The three broadcast names go to the broadcast
     * path, stable and pending ads to the ads path, fillers to the filler path and POC videos to
     * the POC path. Null or any other string falls back to the broadcast path.
     */
    fun getFileName(broadcastEnum: String?): String {
        return if (broadcastEnum == BroadcastEnum.STABLE_BROADCAST.name
            || broadcastEnum == BroadcastEnum.PENDING_BROADCAST.name
            || broadcastEnum == BroadcastEnum.FUTURE_BROADCAST.name
        ) {
            AppUtils.filePathBroadcast
        } else if (broadcastEnum == BroadcastEnum.STABLE_AD.name
            || broadcastEnum == BroadcastEnum.PENDING_AD.name
        ) {
            AppUtils.filePathAds
        } else if (broadcastEnum == BroadcastEnum.STABLE_FILLER.name
            || broadcastEnum == BroadcastEnum.PENDING_FILLER.name
        ) {
            AppUtils.filePathFiller
        } else if (broadcastEnum == BroadcastEnum.STABLE_POC_VIDEO.name
            || broadcastEnum == BroadcastEnum.PENDING_POC_VIDEO.name
        ) {
            AppUtils.filePathPocVideo
        } else {
            AppUtils.filePathBroadcast
        }
    }

    /**
     * Builds the download queue for one item type from the pending lists in shared preferences; a
     * null or unrecognised type queues everything. PENDING_BROADCAST needs a stored pending
     * broadcast because of the !! on it, while a missing future broadcast just gives an empty
     * list.
     */
    fun getDownloadList(itemType: String?): ArrayList<DownloadObject> {
        return if (itemType == BroadcastEnum.PENDING_BROADCAST.name) {
            downloadBroadCastAndIntro(sharedPreferencesUtils.getPendingBroadcast()!!)
        } else if (itemType == BroadcastEnum.FUTURE_BROADCAST.name) {
            sharedPreferencesUtils.getFutureBroadcast()?.let {
                downloadBroadCastAndIntro(it)
            } ?: arrayListOf()
        } else if (itemType == BroadcastEnum.PENDING_AD.name
        ) {
            // downloadAdList asserts its argument is non-null, so a missing pending ads list
            // throws here. Fillers and POC videos instead turn null into an empty list.
            downloadAdList(sharedPreferencesUtils.getListOfAds("tv_pending_ads_shared_preference"))
        } else if (itemType == BroadcastEnum.PENDING_FILLER.name
        ) {
            downloadFiller(sharedPreferencesUtils.getListOfFiller("tv_pending_filler_shared_preference"))
        } else if (itemType == BroadcastEnum.PENDING_POC_VIDEO.name
        ) {
            // On this path, POC items marked as announcements are queued unchanged; only
            // downloadAll filters them out.
            downloadPocVideo(sharedPreferencesUtils.getListOfPocVideo("tv_pending_poc_video_shared_preference"))
        } else {
            println("#Channel: BroadcastViewModel.getDownloadList get all")
            // The result is ordered as pending broadcast, future broadcast, ads, fillers, then POC
            // videos, and each null source is skipped.
            downloadAll(
                sharedPreferencesUtils.getPendingBroadcast(),
                sharedPreferencesUtils.getFutureBroadcast(),
                sharedPreferencesUtils.getListOfAds("tv_pending_ads_shared_preference"),
                sharedPreferencesUtils.getListOfFiller("tv_pending_filler_shared_preference"),
                sharedPreferencesUtils.getListOfPocVideo("tv_pending_poc_video_shared_preference")
            )
        }
    }

    /**
     * Queues the main videos first, then intros, outros and the ads attached to video slots, all
     * targeting the broadcast folder.
     */
    private fun downloadBroadCastAndIntro(broadcastResponse: BroadcastResponse): ArrayList<DownloadObject> {
        val totalDownloads: ArrayList<DownloadObject> = arrayListOf()
        totalDownloads.addAll(downloadBroadCast(broadcastResponse))
        totalDownloads.addAll(downloadIntro(broadcastResponse))
        totalDownloads.addAll(downloadOutro(broadcastResponse))
        totalDownloads.addAll(downloadBroadCastAds(broadcastResponse))
        return totalDownloads
    }

    /**
     * Applies the same per-broadcast order as downloadBroadCastAndIntro to the pending and then
     * the future broadcast, followed by the ad, filler and POC lists. An item present in both
     * broadcasts appears twice in the result.
     */
    private fun downloadAll(
        broadcast: BroadcastResponse?,
        futureBroadcast: BroadcastResponse?,
        ads: java.util.ArrayList<AdsSlotsResponse>?,
        fillers: java.util.ArrayList<Fillers>?,
        pocVideo: ArrayList<SlotsResponse>?
    ): ArrayList<DownloadObject> {
        val totalDownloads: ArrayList<DownloadObject> = arrayListOf()
        broadcast?.let {
            totalDownloads.addAll(downloadBroadCast(it))
            totalDownloads.addAll(downloadIntro(it))
            totalDownloads.addAll(downloadOutro(it))
            totalDownloads.addAll(downloadBroadCastAds(it))
        }
        futureBroadcast?.let {
            totalDownloads.addAll(downloadBroadCast(it))
            totalDownloads.addAll(downloadIntro(it))
            totalDownloads.addAll(downloadOutro(it))
            totalDownloads.addAll(downloadBroadCastAds(it))
        }
        if (ads.isNullOrEmpty().not()) {
            totalDownloads.addAll(downloadAdList(ads))
        }
        if (fillers.isNullOrEmpty().not()) {
            totalDownloads.addAll(downloadFiller(fillers))
        }
        if (pocVideo.isNullOrEmpty().not()) {
            // Announcements are dropped before queuing. The !! holds because of the isNullOrEmpty
            // check just above.
            val data=pocVideo!!.filter {
                it.isAnnouncement!=true
            }
            totalDownloads.addAll(downloadPocVideo(data.toCollection(ArrayList())))
        }
        return totalDownloads
    }

    /**
     * Turns each video slot with a non-null id and a non-empty downloadable link into a
     * DownloadObject saved under the broadcast folder; mapNotNull drops other slot types and
     * linkless video slots. Example: slots [video 5 with a link, ad, video 7 without a link] give
     * one object with id "5".
     */
    private fun downloadBroadCast(broadcastResponse: BroadcastResponse): ArrayList<DownloadObject> {
        return if ((broadcastResponse.slots?.size ?: 0) > 0) {
            println("#Channel : Queue it download the list of broadcats slots --> ConfigurationView.downloadAds")
            broadcastResponse.slots?.mapNotNull { slotsResponse ->
                try {
                    println("##Channel : Queue it  donwload this id -> ${slotsResponse.id}")
                    println("##Channel : Queue it  donwload this download -> ${slotsResponse.video?.getMetaData()?.downloadable}")
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
                if (slotsResponse.type == SlotsEnumType.Video.slotsType) {
                    if (slotsResponse.id != null && !slotsResponse.video?.getMetaData()?.downloadable.isNullOrEmpty()) {
                        println("##Channel : it's not video => add it ->  ${slotsResponse.id}")
                        DownloadObject(
                            id = slotsResponse.id.toString(),
                            link = slotsResponse.video!!.getMetaData()?.downloadable,
                            downloadFilePath = getFileName(BroadcastEnum.PENDING_BROADCAST.name),
                            fileName = slotsResponse.video?.getMetaData()?.fileName
                        )
                    } else {
                        println("##Channel : it's not video => don't add it ->  ${slotsResponse.id}")
                        null
                    }
                } else {
                    println("##Channel : it's not video => this id -> ${slotsResponse.id}")
                    null
                }
            }?.toCollection(ArrayList()) ?: arrayListOf()
        } else arrayListOf()
    }

    /**
     * Flattens the adsList of every video slot into DownloadObjects, in slot order and then list
     * order, targeting the broadcast folder rather than the ads folder. Unlike the other builders
     * there is no id or link check: an ad with a null link is still queued, and an ad with no
     * video makes the !! throw.
     */
    private fun downloadBroadCastAds(broadcastResponse: BroadcastResponse): ArrayList<DownloadObject> {
        return if ((broadcastResponse.slots?.size ?: 0) > 0) {
            println("##ADS Channel : Queue it download the list of broadcast ads slots --> ConfigurationView.downloadAds")
            // The !! holds because the size check above already proved slots is non-null.
            broadcastResponse.slots!!
                .filter {
                    it.type == SlotsEnumType.Video.slotsType && !it.adsList.isNullOrEmpty()
                }.mapNotNull { slotsResponse ->
                    slotsResponse.adsList!!.map {
                        try {
                            println("##ADS Channel : Queue it  donwload this ad id -> ${it.id}")
                            println("##ADS Channel : Queue it  donwload this ad download -> ${it.video?.getMetaData()?.downloadable}")
                        } catch (exp: Exception) {
                            exp.printStackTrace()
                        }
                        DownloadObject(
                            id = it.id.toString(),
                            link = it.video!!.getMetaData()?.downloadable,
                            downloadFilePath = getFileName(BroadcastEnum.PENDING_BROADCAST.name),
                            fileName = it.video?.getMetaData()?.fileName
                        )
                    }
                }.flatten().toCollection(ArrayList())
        } else arrayListOf()
    }

    /**
     * Queues the intro of each video slot that has an id and an intro with a non-empty
     * downloadable link. The object's id is the intro video's own id, not the slot's id.
     */
    private fun downloadIntro(broadcastResponse: BroadcastResponse): ArrayList<DownloadObject> {
        return if ((broadcastResponse.slots?.size ?: 0) > 0) {
            broadcastResponse.slots?.mapNotNull { slotsResponse ->
                if (slotsResponse.type == SlotsEnumType.Video.slotsType && slotsResponse.id != null && slotsResponse.video?.metaVideo?.introVideo != null && !slotsResponse.video?.metaVideo?.introVideo?.getMetaData()?.downloadable.isNullOrEmpty()) {
                    DownloadObject(
                        id = slotsResponse.video?.metaVideo?.introVideo?.id.toString(),
                        link = slotsResponse.video?.metaVideo?.introVideo?.getMetaData()?.downloadable,
                        downloadFilePath = getFileName(BroadcastEnum.PENDING_BROADCAST.name),
                        fileName = slotsResponse.video?.metaVideo?.introVideo?.getMetaData()?.fileName
                    )
                } else null
            }?.toCollection(ArrayList()) ?: arrayListOf()
        } else arrayListOf()
    }

    /**
     * Works like downloadIntro but for outro videos, with the same filters and the broadcast
     * folder as target.
     */
    private fun downloadOutro(broadcastResponse: BroadcastResponse): ArrayList<DownloadObject> {
        return if ((broadcastResponse.slots?.size ?: 0) > 0) {
            broadcastResponse.slots?.mapNotNull { slotsResponse ->
                if (slotsResponse.type == SlotsEnumType.Video.slotsType && slotsResponse.id != null && slotsResponse.video?.metaVideo?.outroVideo != null && !slotsResponse.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable.isNullOrEmpty()) {
                    DownloadObject(
                        id = slotsResponse.video?.metaVideo?.outroVideo?.id.toString(),
                        link = slotsResponse.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable,
                        downloadFilePath = getFileName(BroadcastEnum.PENDING_BROADCAST.name),
                        fileName = slotsResponse.video?.metaVideo?.outroVideo?.getMetaData()?.fileName
                    )
                } else null
            }?.toCollection(ArrayList()) ?: arrayListOf()
        } else arrayListOf()
    }

    /**
     * Queues every ad with an id and a non-empty link into the ads folder. The argument must be
     * non-null; an empty list gives an empty result.
     */
    private fun downloadAdList(broadcastAdsResponse: ArrayList<AdsSlotsResponse>?): ArrayList<DownloadObject> {
        return broadcastAdsResponse!!.let {
            if (it.size > 0) {
                it.mapNotNull { slotsResponse ->
                    if (slotsResponse.id != null && !slotsResponse.video?.getMetaData()?.downloadable.isNullOrEmpty()) DownloadObject(
                        id = slotsResponse.id.toString(),
                        link = slotsResponse.video!!.getMetaData()?.downloadable,
                        downloadFilePath = getFileName(BroadcastEnum.PENDING_AD.name),
                        fileName = slotsResponse.video?.getMetaData()?.fileName
                    )
                    else null
                }.toCollection(ArrayList())
            } else {
                arrayListOf()
            }
        }
    }

    /**
     * Uses the same filter as downloadAdList for fillers and writes to the filler folder; null or
     * empty input gives an empty list.
     */
    private fun downloadFiller(broadcastAdsResponse: ArrayList<Fillers>?): ArrayList<DownloadObject> {
        return broadcastAdsResponse?.let {
            if (it.size > 0) {
                it.mapNotNull { slotsResponse ->
                    if (slotsResponse.id != null && !slotsResponse.video?.getMetaData()?.downloadable.isNullOrEmpty()) DownloadObject(
                        id = slotsResponse.id.toString(),
                        link = slotsResponse.video?.getMetaData()?.downloadable,
                        downloadFilePath = getFileName(BroadcastEnum.PENDING_FILLER.name),
                        fileName = slotsResponse.video?.getMetaData()?.fileName
                    )
                    else null
                }.toCollection(ArrayList())
            } else {
                arrayListOf()
            }
        } ?: arrayListOf()
    }

    /**
     * Uses the same filter again for POC video slots and writes to the POC folder; null or empty
     * input gives an empty list.
     */
    private fun downloadPocVideo(broadcastAdsResponse: ArrayList<SlotsResponse>?): ArrayList<DownloadObject> {
        return broadcastAdsResponse?.let {
            if (it.size > 0) {
                it.mapNotNull { slotsResponse ->
                    if (slotsResponse.id != null && !slotsResponse.video?.getMetaData()?.downloadable.isNullOrEmpty()) DownloadObject(
                        id = slotsResponse.id.toString(),
                        link = slotsResponse.video?.getMetaData()?.downloadable,
                        downloadFilePath = getFileName(BroadcastEnum.PENDING_POC_VIDEO.name),
                        fileName = slotsResponse.video?.getMetaData()?.fileName
                    )
                    else null
                }.toCollection(ArrayList())
            } else {
                arrayListOf()
            }
        } ?: arrayListOf()
    }

    @Suppress("unused")
    fun updateDownloadedBroadcast(arrayOfCompletedFile: List<DownloadObject>) {
    }

    /**
     * Playback snapshots loaded by initStableBroadcastList from the stable preference keys; the
     * pending keys used by getDownloadList only drive downloads.
     */
    private var stableBroadcast: BroadcastResponse? = null
    private var stableAds: ArrayList<AdsSlotsResponse>? = null
    private var stableFillers: ArrayList<Fillers>? = null
    private var stablePocVideo: ArrayList<SlotsResponse>? = null
    /**
     * The playback cursor. first is the index into stableBroadcast.slots. second is the phase
     * inside a video slot: 0 before the intro or content, 1 after the intro, 2 after the content.
     * Ad, POC and watching-now slots keep the phase at 0.
     */
    private var currentSlot: Pair<Int, Int> = Pair(0, 0)
    /**
     * A running text log of the plan. Every posted Triple carries the whole log so far as its
     * third value.
     */
    private var logFile: String = ""

    /**
     * The steps the plan can post. PLAY_ADS_CONTENT replaces PLAY_CONTENT when a video slot has
     * its own ads, and FINISH_PHASE ends the plan.
     */
    enum class BroadcastInteractivityOrder {
        PLAY_INTRO,
        PLAY_CONTENT,
        PLAY_OUTRO,
        SHOW_WATCHING_NOW,
        SHOW_ANNOUNCEMENT,
        PLAY_AD,
        PLAY_FILLER,
        PLAY_POC_VIDEO,
        PLAY_ADS_CONTENT,
        FINISH_PHASE
    }

    /**
     * Each value is (step, payload, log) and is posted with postValue, so it can come from any
     * thread. Payloads by step: intro, outro and content carry the matching video object;
     * PLAY_ADS_CONTENT carries the first entry of the slot's adsList; PLAY_AD carries an
     * AdsSlotsResponse; PLAY_FILLER carries a Fillers; POC, announcement and watching-now steps
     * carry a SlotsResponse; FINISH_PHASE carries a Boolean that is true only when there were no
     * slots at all.
     */
    var broadcastPlanLiveData: MutableLiveData<Triple<BroadcastInteractivityOrder, Any?, String>> =
        MutableLiveData()

    /**
     * Must run before the first onBroadcastNext. It resets the cursor and the log, reloads all
     * four stable lists, then inserts watching-now slots into the loaded broadcast.
     */
    fun initStableBroadcastList() {
        logFile = "initializing..."
        currentSlot = Pair(0, 0)
        this.stableBroadcast = this.getStableBroadcastList()
        this.stableAds = this.getStableAdsList()
        this.stableFillers = this.getStableFillerList()
        this.stablePocVideo = this.getStablePocVideoList()
        println("#POCSlot StablePocVideo size is ${this.stablePocVideo?.size}")
        println("#POCSlot StableAds size is ${this.stableAds?.size}")
        println("#POCSlot stableFillers size is ${this.stableFillers?.size}")
        // Runs after stableBroadcast is loaded because it inserts into that list, so the log that
        // follows already shows the watching-now slots.
        getWatchingNowSlots()
        logStableLists()
    }

    /**
     * As a side effect, replaces stableBroadcast with whatever getStableBroadcast returns. Calling
     * it during playback therefore swaps the list that onBroadcastNext walks, including its
     * inserted watching-now slots. Returns true only for a non-empty slot list.
     */
    fun checkIfHaveStableBroadcast(): Boolean {
        this.stableBroadcast = this.getStableBroadcastList()
        if (this.stableBroadcast?.slots.isNullOrEmpty()
            || this.stableBroadcast!!.slots!!.isEmpty()
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * Also replaces stableBroadcast from preferences. Returns true when any slot has the literal
     * type "video".
     */
    fun checkIfHaveStableVideoInsideBroadcast(): Boolean {
        this.stableBroadcast = this.getStableBroadcastList()
        val videoSlot= this.stableBroadcast?.slots?.firstOrNull {
            it.type == "video"
        }
        return videoSlot != null
    }

    /**
     * Formats one slot for the log. A video slot gives "{ (I) intro (V) video (O) outro}", where
     * the intro and outro parts appear only when that video reports a file path. Ad slots show
     * their duration, and other types show only their type name.
     */
    private val slotLogLine = { item: SlotsResponse ->
        if (item.type == "video") {
            var line =
                if (item.video?.metaVideo?.introVideo?.getFilePath() != null) "\n  ==> { (I) ${item.video?.metaVideo?.introVideo?.metaVideo?.videoId}" else "\n  ==> {"
            line += " (V) ${item.video?.metaVideo?.videoId}"
            if (item.video?.metaVideo?.outroVideo?.getFilePath() != null)
                line += " (O) ${item.video?.metaVideo?.outroVideo?.metaVideo?.videoId}"
            "$line}"
        } else if (item.type == "ad") {
            "\n  ==> Ad ${item.duration}"
        } else {
            "\n  ==> ${item.type} "
        }
    }

    private val adLogLine = { item: AdsSlotsResponse ->
        "\n  ==> { (Ad) ${item.video?.metaVideo?.videoId}}"
    }

    private val fillerLogLine = { item: Fillers ->
        "\n  ==> { (F) ${item.video?.metaVideo?.videoId}}"
    }

    /**
     * Falls back to the video's id when the video has no meta video id.
     */
    private val pocVideoLogLine = { item: SlotsResponse ->
        "\n  ==> { (P) ${item.video?.metaVideo?.videoId ?: item.video?.id}}"
    }

    /**
     * Appends the four stable lists to logFile. Each block has its own try, so a failure while
     * formatting one list still leaves the others logged.
     */
    private fun logStableLists() {
        logFile += "\n\n\n"
        try {
            logFile += if (stableBroadcast != null && stableBroadcast!!.slots != null) {
                "\nStable broadcast are ${stableBroadcast!!.slots!!.map(slotLogLine).joinToString(
                    ". ", "[ ", " ]"
                ) { it }}"
            } else {
                "\nStable broadcast no data"
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        logFile += "\n\n\n"
        try {
            logFile += if (stableAds != null) {
                "\nStable Ads are ${stableAds!!.map(adLogLine).joinToString(". ", "[ ", " ]") { it }}"
            } else {
                "\nStable Ads no data"
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        logFile += "\n\n\n"
        try {
            logFile += if (stableFillers != null) {
                "\nStable Fillers are ${
                    stableFillers!!.map(fillerLogLine).joinToString(
                        ". ",
                        "[ ",
                        " ]"
                    ) { it }
                }"
            } else {
                "\nStable Ads no data"
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        try {
            logFile += if (stablePocVideo != null) {
                "\nStable PocVideos are ${
                    stablePocVideo!!.map(pocVideoLogLine).joinToString(
                        ". ",
                        "[ ",
                        " ]"
                    ) { it }
                }"
            } else {
                "\nStable PocVideo no data"
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        logFile += "\n\n\n"
    }

    private fun getStableBroadcastList(): BroadcastResponse? {
        return sharedPreferencesUtils.getStableBroadcast()
    }

    /**
     * State of the ad slot currently being filled; null between ad slots.
     */
    private var adSlotTracker: AdSlotTracker? = null

    /**
     * Copies playTimes from the given ad onto the matching ads already played in the open ad slot.
     * Those entries are the same objects held in stableAds, so the new count also affects later
     * impression cap checks and ordering. With no open ad slot, nothing changes.
     */
    fun updateStableBroadcastListAds(adsSlotsResponse: AdsSlotsResponse) {
        adSlotTracker?.playedAds?.forEach {
            if (it.id == adsSlotsResponse.id) {
                System.out.println("##COntentImpreation update imp count no is ${it.impressionCapsValue}")
                System.out.println("##COntentImpreation update view count no is ${adsSlotsResponse.playTimes}")
                it.playTimes = adsSlotsResponse.playTimes
                System.out.println("##COntentImpreation update view count after no is ${it.playTimes}")
            }
        }
    }

    /**
     * Stable lists are read under their own preference keys, separate from the pending keys that
     * getDownloadList uses.
     */
    private fun getStableFillerList(): ArrayList<Fillers>? {
        return sharedPreferencesUtils.getListOfFiller("tv_stable_filler_shared_preference")
    }

    private fun getStableAdsList(): ArrayList<AdsSlotsResponse>? {
        return sharedPreferencesUtils.getListOfAds("tv_stable_ads_shared_preference")
    }

    private fun getStablePocVideoList(): ArrayList<SlotsResponse>? {
        return sharedPreferencesUtils.getListOfPocVideo("tv_stable_poc_video_shared_preference")
    }

    /**
     * Posts at most one plan step per call and moves the cursor, recursing when the current step
     * has nothing to play. Example for a video slot with an intro and an outro: the first call
     * posts PLAY_INTRO and sets phase 1, the second posts PLAY_CONTENT and sets phase 2, and the
     * third posts PLAY_OUTRO and moves to the next slot at phase 0.
     */
    fun onBroadcastNext() {
        // With no stable broadcast, which is also the case before initStableBroadcastList has run,
        // the plan ends at once with true and no statistics are recorded.
        if (stableBroadcast == null || stableBroadcast!!.slots.isNullOrEmpty()) {
            logFile += "\nNo or empty slots"
            broadcastPlanLiveData.postValue(
                Triple(
                    BroadcastInteractivityOrder.FINISH_PHASE,
                    true,
                    logFile
                )
            )
            return
        }
        // When the cursor is past the last slot, the plan finishes with false and addStat flushes
        // the collected statistics.
        if (null != stableBroadcast?.slots && stableBroadcast?.slots?.lastIndex!! < currentSlot.first) {
            logFile += "\nWe are done"
            broadcastPlanLiveData.postValue(
                Triple(
                    BroadcastInteractivityOrder.FINISH_PHASE,
                    false,
                    logFile
                )
            )
            addStat(BroadcastInteractivityOrder.FINISH_PHASE, "")
            return
        }
        val slot = stableBroadcast!!.slots!![currentSlot.first]
        if (slot.type == SlotsEnumType.Video.slotsType) {
            // An intro or outro counts as present when its downloadable link is non-null, even if
            // that link is empty.
            val hasIntro = slot.video?.metaVideo?.introVideo?.getMetaData()?.downloadable != null
            val hasOutro = slot.video?.metaVideo?.outroVideo?.getMetaData()?.downloadable != null
            if (hasIntro && currentSlot.second == 0) {
                try {
                    // The !! chain in this log line runs before postValue. A missing duration
                    // therefore throws into the catch, and the intro is skipped without anything
                    // being posted.
                    logFile += "\nPlay intro ${slot.video?.metaVideo?.introVideo?.metaVideo?.videoId} (CD: ${slot.video!!.metaVideo?.introVideo!!.getMetaData()!!.duration!!.toInt()}) (CS: ${currentSlot.first})"
                    broadcastPlanLiveData.postValue(
                        Triple(
                            BroadcastInteractivityOrder.PLAY_INTRO,
                            slot.video!!.metaVideo!!.introVideo!!,
                            logFile
                        )
                    )
                    addStat(
                        BroadcastInteractivityOrder.PLAY_INTRO,
                        slot.video?.metaVideo?.introVideo!!,
                        slot.video!!.id!!.toString()
                    )
                    // Phase 1 makes the next call play the main video.
                    currentSlot = Pair(currentSlot.first, 1)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    // Skip the failing intro so the same step is not retried forever
                    currentSlot = Pair(currentSlot.first, 1)
                    onBroadcastNext()
                }
            } else if (!hasIntro && currentSlot.second == 0) {
                try {
                    println("##Channel #Slot#Video: BroadcastViewModel.onBroadcastNext no intro, play the video")
                    logFile += "\nPlay Video ${slot.video?.metaVideo?.videoId} (CD: ${slot.video!!.getMetaData()!!.duration!!.toInt()}) (CS: ${currentSlot.first})"
                    // When the slot has ads, the first ad of adsList is posted instead of the
                    // video, but the statistics below still record PLAY_CONTENT for the slot's
                    // video.
                    if (slot.adsList.isNullOrEmpty()) {
                        println("##Channel #Slot#Video: BroadcastViewModel.onBroadcastNext no ads play video")
                        broadcastPlanLiveData.postValue(
                            Triple(
                                BroadcastInteractivityOrder.PLAY_CONTENT,
                                slot.video!!,
                                logFile
                            )
                        )
                    } else {
                        println("##Channel #Slot#Video: BroadcastViewModel.onBroadcastNext there is ads play ads")
                        broadcastPlanLiveData.postValue(
                            Triple(
                                BroadcastInteractivityOrder.PLAY_ADS_CONTENT,
                                slot.adsList!![0],
                                logFile
                            )
                        )
                    }

                    addStat(
                        BroadcastInteractivityOrder.PLAY_CONTENT,
                        slot.video!!
                    )
                    // Phase 2 is set whether or not an outro exists; the next call checks for the
                    // outro.
                    currentSlot = Pair(currentSlot.first, 2)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    // On any failure the content is skipped, and the recursive call goes straight
                    // on to the outro step.
                    currentSlot = Pair(currentSlot.first, 2)
                    onBroadcastNext()
                }
            } else if (hasIntro && currentSlot.second == 1) {
                try {
                    println("##Channel #Slot#Video: BroadcastViewModel.onBroadcastNext intro done, play the video")
                    logFile += "\nPlay Video ${slot.video?.metaVideo?.videoId}  (CD: ${slot.video!!.getMetaData()!!.duration!!.toInt()})  (CS: ${currentSlot.first})"
                    if (slot.adsList.isNullOrEmpty()) {
                        println("##Channel #Slot#Video: BroadcastViewModel.onBroadcastNext no ads play video")
                        broadcastPlanLiveData.postValue(
                            Triple(
                                BroadcastInteractivityOrder.PLAY_CONTENT,
                                slot.video!!,
                                logFile
                            )
                        )
                    } else {
                        println("##Channel #Slot#Video: BroadcastViewModel.onBroadcastNext there is ads play ads")
                        broadcastPlanLiveData.postValue(
                            Triple(
                                BroadcastInteractivityOrder.PLAY_ADS_CONTENT,
                                slot.adsList!![0],
                                logFile
                            )
                        )
                    }

                    addStat(
                        BroadcastInteractivityOrder.PLAY_CONTENT,
                        slot.video!!
                    )
                    currentSlot = Pair(currentSlot.first, 2)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    currentSlot = Pair(currentSlot.first, 2)
                    onBroadcastNext()
                }
            } else if (currentSlot.second == 2) {
                // With or without an outro, the cursor moves to the next slot at phase 0. Without
                // an outro, the recursion handles that next slot within this same call.
                if (hasOutro) {
                    try {
                        logFile += "\nPlay Outro ${slot.video?.metaVideo?.outroVideo?.metaVideo?.videoId}  (CD: ${slot.video!!.metaVideo?.outroVideo!!.getMetaData()!!.duration!!.toInt()})  (CS: ${currentSlot.first})"
                        broadcastPlanLiveData.postValue(
                            Triple(
                                BroadcastInteractivityOrder.PLAY_OUTRO,
                                slot.video!!.metaVideo!!.outroVideo!!,
                                logFile
                            )
                        )
                        addStat(
                            BroadcastInteractivityOrder.PLAY_OUTRO,
                            slot.video?.metaVideo?.outroVideo!!,
                            slot.video!!.id!!.toString()
                        )
                        currentSlot = Pair(currentSlot.first + 1, 0)
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                        currentSlot = Pair(currentSlot.first + 1, 0)
                        onBroadcastNext()
                    }
                } else {
                    currentSlot = Pair(currentSlot.first + 1, 0)
                    onBroadcastNext()
                }
            } else {
                // Reached with phase 1 and no intro, or with any other phase value; the slot is
                // abandoned and the next one is tried.
                currentSlot = Pair(currentSlot.first + 1, 0)
                onBroadcastNext()
            }
        } else if (slot.type == SlotsEnumType.Ads.slotsType) {
            println("#Channel #Slot#AD: BroadcastViewModel.onBroadcastNext handle ads slot")
            // handleAdsSlot moves the cursor only when the slot's time is used up, so further
            // calls keep filling the same ad slot.
            handleAdsSlot(slot)
        }
        else if (slot.type == SlotsEnumType.Poc.slotsType) {
            println("#Channel #Slot#POCVIDEO: BroadcastViewModel.onBroadcastNext handle ads slot")
            // POC slots work the same way: the cursor moves only after every stable POC video has
            // been posted.
            handlePocVideoSlot(slot)
        }
        else {
            // Any other slot type posts nothing and leaves currentSlot unchanged, so the next call
            // sees the same slot again.
            if (slot.type == SlotsEnumType.WatchingNow.slotsType) {
                handleWatchingNowSlot(slot)
                // The watching-now step is posted first and the cursor moved before recording, so
                // the next call starts on the following slot.
                currentSlot = Pair(currentSlot.first + 1, 0)
                addStat(BroadcastInteractivityOrder.SHOW_WATCHING_NOW, slot)
            }
        }
    }

    /**
     * Progress through one POC slot: the slot being served and the index of the next stable POC
     * video to post.
     */
    inner class PocSlotTracker {
        var slotsResponse: SlotsResponse? = null
        var currentPosition = 0
    }

    private var pocSlotTracker: PocSlotTracker? = null

    /**
     * Creates the tracker on the first call for a slot, then posts stablePocVideo entries one per
     * call in list order. Once all are posted it clears the tracker and moves on. Example: three
     * stable POC videos take three calls to post and a fourth call to leave the slot. Every POC
     * slot posts the whole stable POC list from the start.
     */
    private fun handlePocVideoSlot(slot: SlotsResponse) {
        if (pocSlotTracker == null) {
            pocSlotTracker = PocSlotTracker()
            pocSlotTracker!!.slotsResponse = slot
            pocSlotTracker!!.currentPosition = 0
        }
        // With no stable POC videos, the slot is skipped at once.
        if (stablePocVideo.isNullOrEmpty()) {
            println("#POCSlot: BroadcastViewModel.handlePocVideoSlot we don't have stable poc videos")
            currentSlot = Pair(currentSlot.first + 1, 0)
            pocSlotTracker = null
            onBroadcastNext()
        } else {
            println("#POCSlot: BroadcastViewModel.handlePocVideoSlot we have stable poc videos")
            if (pocSlotTracker!!.currentPosition >= stablePocVideo!!.size) {
                println("#POCSlot: BroadcastViewModel.handlePocVideoSlot done")
                currentSlot = Pair(currentSlot.first + 1, 0)
                pocSlotTracker = null
                onBroadcastNext()
            } else {
                val selectedPoc = stablePocVideo!![pocSlotTracker!!.currentPosition]
                println("#POCSlot: BroadcastViewModel.handlePocVideoSlot we should show")
                // Incremented before posting, so if anything below throws, the next call still
                // moves on to the following entry.
                pocSlotTracker!!.currentPosition++
                if (selectedPoc.isAnnouncement == true) {
                    println("#POCSlot: BroadcastViewModel.handlePocVideoSlot we should show announcement")
                    logFile += "\nPlay PocVideo ANNOUNCEMENT ${selectedPoc.video?.id}  (CD: ${selectedPoc.video?.getMetaData()?.duration?.toInt()}) (CS: ${currentSlot.first})"
                    // Announcements are posted as SHOW_ANNOUNCEMENT. addStat adds no summary entry
                    // for that step and only saves the current summary.
                    broadcastPlanLiveData.postValue(
                        Triple(
                            BroadcastInteractivityOrder.SHOW_ANNOUNCEMENT,
                            selectedPoc,
                            logFile
                        )
                    )
                    addStat(BroadcastInteractivityOrder.SHOW_ANNOUNCEMENT, selectedPoc)
                } else {
                    println("#POCSlot: BroadcastViewModel.handlePocVideoSlot we should show video")
                    // The !! on duration is outside any try, so a POC video without a duration
                    // throws to the caller of onBroadcastNext before anything is posted.
                    logFile += "\nPlay PocVideo ${selectedPoc.video?.metaVideo?.videoId}  (CD: ${selectedPoc.video?.getMetaData()?.duration?.toInt()!!}) (CS: ${currentSlot.first})"
                    broadcastPlanLiveData.postValue(
                        Triple(
                            BroadcastInteractivityOrder.PLAY_POC_VIDEO,
                            selectedPoc,
                            logFile
                        )
                    )
                    addStat(BroadcastInteractivityOrder.PLAY_POC_VIDEO, selectedPoc)
                }
            }
        }
    }

    /**
     * State of one open ad slot: the ads and fillers already used in it, and the remaining time
     * budget in the same unit as the slot and media durations.
     */
    inner class AdSlotTracker {
        var playedAds: ArrayList<AdsSlotsResponse> = arrayListOf()
        var playedFillers: ArrayList<Fillers> = arrayListOf()
        var slotsResponse: SlotsResponse? = null
        var duration: Int = 0
    }

    /**
     * Fills an ad slot one item per call from a time budget taken from the slot duration. Each
     * call picks the best-ranked stable ad that is unused in this slot, fits the remaining budget
     * and is under its impression cap, then subtracts its duration; when no ad fits, fillers are
     * tried. Example: with a budget of 60 and ads of 30, 20 and 45, if the ordering puts 30 first,
     * the slot plays 30 then 20 and leaves 10 for fillers.
     */
    private fun handleAdsSlot(slot: SlotsResponse) {
        if (adSlotTracker == null) {
            adSlotTracker = AdSlotTracker()
            // A null slot duration gives a zero budget, which the check below turns into an
            // immediate skip.
            adSlotTracker!!.duration = slot.duration ?: 0
            adSlotTracker!!.slotsResponse = slot
        }
        // A budget used up exactly reaches 0, and the next call ends the slot here.
        if (adSlotTracker!!.duration == 0) {
            currentSlot = Pair(currentSlot.first + 1, 0)
            adSlotTracker = null
            onBroadcastNext()
        } else {
            if (stableAds.isNullOrEmpty()) {
                tryToAddFiller()
            } else {
                val playedAdsIds = adSlotTracker!!.playedAds.map { it.id }
                // compareBy with two selectors orders by AdsPlayTimesSelector first and uses
                // AdsWeightSelector only to break ties; the first entry wins.
                val avaliableAds =
                    stableAds!!.filter {
                        // An ad is excluded once it has played in this slot, when it is longer
                        // than the remaining budget, or once playTimes reaches
                        // impressionCapsValue. A null cap means no limit.
                        !playedAdsIds.contains(it.id) &&
                                it.video!!.getMetaData()!!.duration!!.toInt() <= adSlotTracker!!.duration &&
                                (it.impressionCapsValue == null || it.playTimes < it.impressionCapsValue!!)
                    }.sortedWith(compareBy(AdsPlayTimesSelector, AdsWeightSelector))
                if (avaliableAds.isEmpty()) {
                    tryToAddFiller()
                } else {
                    val selectedAd = avaliableAds.first()
                    // playTimes is raised on the stableAds entry itself, so later ad slots see the
                    // new count in the cap check and in the ordering.
                    updateSelectedAdPlayedTimes(selectedAd)
                    adSlotTracker!!.playedAds.add(selectedAd)
                    logFile += "\nPlay Ad ${selectedAd.video?.metaVideo?.videoId} (TD: ${adSlotTracker!!.duration}) (CD: ${selectedAd.video!!.getMetaData()!!.duration!!.toInt()}) (CS: ${currentSlot.first})"
                    broadcastPlanLiveData.postValue(
                        Triple(
                            BroadcastInteractivityOrder.PLAY_AD,
                            selectedAd,
                            logFile
                        )
                    )
                    addStat(BroadcastInteractivityOrder.PLAY_AD, selectedAd)
                    adSlotTracker!!.duration -= selectedAd.video!!.getMetaData()!!.duration!!.toInt()
                }
            }
        }
    }

    /**
     * Called when no ad fits. It picks one unused filler that fits the remaining budget, or ends
     * the slot and recurses. A slot that also played ads gets at most three fillers; a slot with
     * no ads gets at most two.
     */
    private fun tryToAddFiller() {
        if (stableFillers.isNullOrEmpty()) {
            this.currentSlot = Pair(currentSlot.first + 1, 0)
            this.adSlotTracker = null
            onBroadcastNext()
        } else {
            stableFillers!!.forEach { }
            val playedFillersId = adSlotTracker!!.playedFillers.map { it.id }
            val availableFillers =
                stableFillers!!.filter {
                    // Once three fillers have played in this slot, the filter lets none through,
                    // and the empty branch below ends the slot.
                    !playedFillersId.contains(it.id) &&
                            playedFillersId.size < 3 &&
                            it.video!!.getMetaData()!!.duration!!.toInt() <= adSlotTracker!!.duration
                }.sortedWith(compareBy(FillerPlayTimesSelector, FillerWeightSelector))
            if (availableFillers.isEmpty()) {
                this.currentSlot = Pair(currentSlot.first + 1, 0)
                adSlotTracker = null
                onBroadcastNext()
            } else if (playedFillersId.size > 3) {
                this.currentSlot = Pair(currentSlot.first + 1, 0)
                adSlotTracker = null
                onBroadcastNext()
            } else {
                // Example: in a slot with no ads and two fillers already played, the slot ends
                // here instead of adding a third filler.
                if (playedFillersId.size>1 && adSlotTracker!!.playedAds.isEmpty()) {
                    this.currentSlot = Pair(currentSlot.first + 1, 0)
                    adSlotTracker = null
                    onBroadcastNext()
                    return
                }
                availableFillers.joinToString(
                    separator = " - ",
                    "[",
                    "]"
                ) { "Title is ${it.video!!.getMetaData()!!.fileName}, playTimes is ${it.playTimes}, weight is ${it.weight}" }
                val selectedFiller = availableFillers.first()
                // As with ads, the count is kept on the shared stableFillers entry and feeds
                // FillerPlayTimesSelector in later slots.
                updateSelectedFillerPlayedTimes(selectedFiller)
                adSlotTracker!!.playedFillers.add(selectedFiller)
                logFile += "\nPlay Filler ${selectedFiller.video?.metaVideo?.videoId} (TD: ${adSlotTracker!!.duration}) (CD: ${selectedFiller.video!!.getMetaData()!!.duration!!.toInt()}) (CS: ${currentSlot.first})"
                broadcastPlanLiveData.postValue(
                    Triple(
                        BroadcastInteractivityOrder.PLAY_FILLER,
                        selectedFiller,
                        logFile
                    )
                )
                addStat(BroadcastInteractivityOrder.PLAY_FILLER, selectedFiller)
                // The budget cannot go negative, because only items no longer than the remaining
                // budget are ever chosen.
                adSlotTracker!!.duration -= selectedFiller.video!!.getMetaData()!!.duration!!.toInt()
            }
        }
    }

    /**
     * Only posts the step; onBroadcastNext moves the cursor and records the statistic.
     */
    private fun handleWatchingNowSlot(slot: SlotsResponse) {
        logFile += "\nShow Watching Now  (CS: ${currentSlot.first})"
        broadcastPlanLiveData.postValue(
            Triple(
                BroadcastInteractivityOrder.SHOW_WATCHING_NOW,
                slot,
                logFile
            )
        )
    }

    private fun updateSelectedFillerPlayedTimes(selectedFiller: Fillers) {
        selectedFiller.playTimes++
    }

    private fun updateSelectedAdPlayedTimes(selectedAd: AdsSlotsResponse) {
        selectedAd.playTimes++
    }

    /**
     * Runs only on TV. With up to six video slots, one watching-now slot lists them all; it is
     * inserted at the index just below the first video slot, or at index 0 when that video is
     * first. With more videos, they are split into runs of six (14 give 0-5, 6-11 and 12-13). The
     * first run's slot goes right after its first video, or at 0 when that video is at index 0,
     * and each later run's slot goes just before that run's first video.
     */
    private fun getWatchingNowSlots() {
        if (!ScreenUtils.isTv())
            return
        // Inserts a watching now slot for every group of up to 6 videos in the broadcast list
        val videoIndex = 0
        if (stableBroadcast?.slots != null && stableBroadcast!!.slots!!.size > videoIndex) {
            val videoSlots = stableBroadcast?.slots?.filter {
                it.type == "video"
            }?.mapNotNull {
                it.video
            }?.toCollection(ArrayList()) ?: arrayListOf()
            if (videoSlots.isNotEmpty()) {
                if (videoSlots.size <= 6) {
                    val watchingNowSlot = SlotsResponse(
                        id = Random().nextInt(),
                        type = "watching_now"
                    )
                    watchingNowSlot.listOfVideos = videoSlots
                    val videoIndex = stableBroadcast?.slots?.indexOfFirst {
                        it.type == "video"
                    }
                    if (videoIndex != null && videoIndex != 0) {
                        stableBroadcast?.slots?.add(videoIndex - 1, watchingNowSlot)
                    } else {
                        stableBroadcast?.slots?.add(videoIndex!!, watchingNowSlot)
                    }
                } else {
                    var start = 0
                    var end = 6
                    // end is clamped to the list size after each round, so the last run can be
                    // shorter than six, and the loop stops once start reaches the size.
                    while (end <= videoSlots.size && start < videoSlots.size) {
                        var videoToAdd = videoSlots.subList(start, end).toCollection(ArrayList())
                        val watchingNowSlot = SlotsResponse(
                            id = Random().nextInt(),
                            type = "watching_now"
                        )
                        watchingNowSlot.listOfVideos = videoToAdd
                        if (start != 0) {
                            // Positions are looked up again by video id in every round, so slots
                            // inserted in earlier rounds do not shift the target.
                            val videoIndex = stableBroadcast?.slots?.indexOfFirst {
                                it.video?.id == videoSlots[start]?.id
                            }
                            if (videoIndex != null) {
                                stableBroadcast?.slots?.add(videoIndex, watchingNowSlot)
                            }
                        } else {
                            val videoIndex = stableBroadcast?.slots?.indexOfFirst {
                                it.video?.id == videoSlots[start]?.id
                            }
                            if (videoIndex != null && videoIndex != 0) {
                                stableBroadcast?.slots?.add(videoIndex + 1, watchingNowSlot)
                            } else {
                                stableBroadcast?.slots?.add(0, watchingNowSlot)
                            }
                        }
                        start += 6
                        end += 6
                        if (end > videoSlots.size)
                            end = videoSlots.size
                    }
                }
            }
        }
    }

    /**
     * Returns the title of the video that follows the current one in the order of video slots, but
     * only when the slot after the cursor is a video slot; otherwise it returns null. Example:
     * slots [video A, video B] with the cursor at 0 give B's title. Any exception, such as a !! on
     * a null id, is caught and gives null.
     */
    fun getNextVideoTitle(): String? {
        return try {
            if (stableBroadcast?.slots != null && stableBroadcast?.slots?.size!! > 0) {
                if (currentSlot.first + 1 < stableBroadcast!!.slots!!.size) {
                    // This local shadows the cursor property, which is why the lambda below
                    // reaches the property through this.currentSlot.
                    val currentSlot = stableBroadcast!!.slots!![currentSlot.first + 1]
                    if (currentSlot.type == "video") {
                        val videoSlots = stableBroadcast?.slots?.filter {
                            it.type == "video"
                        }?.map {
                            it.video
                        }.orEmpty()
                        if (videoSlots.isNotEmpty()) {
                            val videoId = videoSlots.indexOfFirst {
                                // A video id is compared with the video id of the current slot.
                                // When nothing matches, the result is -1, and the first video's
                                // title is returned.
                                it!!.id!! == stableBroadcast?.slots?.get(this.currentSlot.first)?.video?.id
                            }
                            if (videoId + 1 < videoSlots.size) {
                                val nextVideo = videoSlots[videoId + 1]
                                nextVideo!!.title
                            } else null
                        } else null
                    } else null
                } else null
            } else null
        } catch (exp: Exception) {
            exp.printStackTrace()
            null
        }
    }

    /**
     * Records one plan step in the broadcast summary. Ads and fillers are also sent at once as
     * separate statistics records. FINISH_PHASE wraps all entries as {"slots":[...]}, sends them,
     * starts a fresh summary and deletes the saved copy, while every other order saves the summary
     * to preferences. The payload must match the type the step casts to, or the cast throws.
     */
    private fun addStat(
        order: BroadcastInteractivityOrder?,
        any: Any? = null,
        parentVideoId: String = ""
    ) {
        // sendFeedStatToDB uses its own object, so entries here stay in this one.
        if (!this::statisticsData.isInitialized)
            // The screen type is chosen when the summary is created: the TV broadcast screen on
            // TV, the idle ads screen elsewhere.
            statisticsData =
                StatisticsData(
                    if (ScreenUtils.isTv()) StatisticsScreenTypeEnum.TvBroadcastScreen.screenName else StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                    StatisticsActionEnum.DisplayBroadcast.actionName
                )
        when (order) {
            BroadcastInteractivityOrder.PLAY_INTRO -> {
                var item = any as SlotsVideo
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString("actionType", StatisticsActionEnum.IntroDisplayed.actionName)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("videoId", item.id.toString())
                        // parentVideo links the intro to the id of the slot's main video, which
                        // onBroadcastNext passes in.
                        putString("parentVideo", parentVideoId)
                    }.toJsonString()
                )
            }
            BroadcastInteractivityOrder.PLAY_AD -> {
                var item = any as AdsSlotsResponse
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString("actionType", StatisticsActionEnum.AdDisplayed.actionName)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("adId", item.id.toString())
                    }.toJsonString()
                )
                // Besides the summary entry, each ad display is also sent right away as its own
                // AdDisplayed record, always under the TV broadcast screen type.
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.TvBroadcastScreen.screenName,
                        actionType = StatisticsActionEnum.AdDisplayed.actionName,
                        data = Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("adId", item.id.toString())
                        }.toJsonString()
                    )
                )
            }
            BroadcastInteractivityOrder.PLAY_CONTENT -> {
                var item = any as SlotsVideo
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString("actionType", StatisticsActionEnum.ContentDisplayed.actionName)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("videoId", item.id.toString())
                    }.toJsonString()
                )
            }
            BroadcastInteractivityOrder.PLAY_OUTRO -> {
                var item = any as SlotsVideo
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString("actionType", StatisticsActionEnum.OutroDisplayed.actionName)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("videoId", item.id.toString())
                        putString("parentVideo", parentVideoId)
                    }.toJsonString()
                )
            }

            BroadcastInteractivityOrder.SHOW_WATCHING_NOW -> {
                val item = any as SlotsResponse
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString(
                            "actionType",
                            StatisticsActionEnum.WatchingNowDisplayed.actionName
                        )
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        // The count is the number of videos listed by the watching-now slot; a
                        // slot without a list throws here.
                        putString("count", item.listOfVideos!!.size.toString())
                    }.toJsonString()
                )
            }
            BroadcastInteractivityOrder.PLAY_FILLER -> {
                val item = any as Fillers
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString("actionType", StatisticsActionEnum.FillerDisplayed.actionName)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("videoId", item.id.toString())
                    }.toJsonString()
                )
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.TvBroadcastScreen.screenName,
                        actionType = StatisticsActionEnum.FillerDisplayed.actionName,
                        data = Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("videoId", item.id.toString())
                        }.toJsonString()
                    )
                )
            }
            BroadcastInteractivityOrder.PLAY_POC_VIDEO -> {
                val item = any as SlotsResponse
                statisticsData.summaryStat.add(
                    Bundle().apply {
                        putString("actionType", StatisticsActionEnum.PocVideoDisplayed.actionName)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        // The recorded id is that of the POC SlotsResponse, not of its video.
                        putString("videoId", item.id.toString())
                    }.toJsonString()
                )
            }
            BroadcastInteractivityOrder.FINISH_PHASE -> {
                val slots = JSONArray()
                statisticsData.summaryStat.onEach {
                    slots.put(it)
                }
                val data = JSONObject().apply {
                    put("slots", slots)
                }
                statisticsData.data = data.toString()
                PinCodeUtils.addStatistics(
                    statisticsData,
                )
                // A new empty summary replaces the one just sent, so the next pass starts with no
                // entries.
                statisticsData =
                    StatisticsData(
                        if (ScreenUtils.isTv()) StatisticsScreenTypeEnum.TvBroadcastScreen.screenName else StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                        StatisticsActionEnum.DisplayBroadcast.actionName
                    )
                sharedPreferencesUtils.removeBroadcastStatObject()
            }
            else -> {
            }
        }
        // The summary is saved after every non-finishing step so the entries collected so far are
        // kept in preferences. SHOW_ANNOUNCEMENT and null orders add no entry but still trigger
        // the save.
        if (order != BroadcastInteractivityOrder.FINISH_PHASE)
            sharedPreferencesUtils.saveBroadcastStatObject(statisticsData)
    }

    private fun patchDeviceBroadcastStatus() {
    }
}
