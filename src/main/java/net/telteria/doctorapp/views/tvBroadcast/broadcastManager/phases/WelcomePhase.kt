/*
 * Runs the welcome segment of the TV broadcast. On start it hides unrelated sections, binds the
 * user's name, type and welcome photo, and either plays a downloaded promo video or shows a plain
 * background. A separate coroutine staggers the intro animations. The phase ends when the video
 * completes, three seconds after a video error, or fifteen seconds after the background is shown
 * without a video. finishPhase hides the container, resets the views and records a statistics
 * bundle through onDestroy, then notifies onPhaseDone. One instance is kept in the companion
 * object and rebound to new views on reuse until onDestroy clears it.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener

/**
 * Receives player callbacks as PlayerFragment.OnPlayerLinstener, and asks for colour transitions
 * through onPhaseListener.
 */
class WelcomePhase(
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    var binding: TvHomeViewLayoutBinding,
    var callback: OnPhaseDone,
    var onPhaseListener: OnPhaseListener,
    lifecycleScope: LifecycleCoroutineScope) :
    PlanPhase(broadcastHomeScreenViewInstance, binding, callback,lifecycleScope), PlayerFragment.OnPlayerLinstener {

    /**
     * Set by bindData: true when a welcome image URL exists. It decides whether the last intro
     * animation zooms in the photo or fades in the name.
     */
    private var doctorHasClearPhoto = true
    companion object{
        /**
         * Shared across calls, so a broadcast screen that is recreated gets the same phase object
         * with its views swapped in.
         */
        private var instance: PlanPhase? = null
        fun getOrCreateInstance(broadcastHomeScreenView: BroadcastHomeScreenView, tvBinding: TvHomeViewLayoutBinding, onPhaseListener: OnPhaseListener, onPhaseDone: OnPhaseDone,  lifecycleScope: LifecycleCoroutineScope)
                :PlanPhase{
            if (instance == null) {
                instance = WelcomePhase(broadcastHomeScreenView,tvBinding, onPhaseDone, onPhaseListener ,lifecycleScope)
            } else {
                // Both the PlanPhase fields and this class's own copies are updated, because the
                // code below reads broadcastHomeScreenView/tvBinding in some places and
                // broadcastHomeScreenViewInstance/binding in others.
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                (instance as? WelcomePhase)?.let {
                    it.broadcastHomeScreenViewInstance = broadcastHomeScreenView
                    it.binding = tvBinding
                }
            }
            return instance!!
        }
    }

    /**
     * Handles are kept so that onDestroy can stop any chained animation still running when the
     * phase ends early.
     */
    var anim1: YoYo.YoYoString? = null
    var anim2: YoYo.YoYoString? = null
    var anim3: YoYo.YoYoString? = null
    var anim4: YoYo.YoYoString? = null
    /**
     * Intro animation coroutine; onDestroy cancels it so pending delayed steps cannot make views
     * visible again after the reset.
     */
    private var introJob: Job? = null

    /**
     * The next getOrCreateInstance call then builds a fresh WelcomePhase instead of reusing this
     * one.
     */
    fun clearInstance(){
        instance = null
    }

    override fun onVideoCompleted() {
        // Requests a fade from black_with_tran to transparent, with WITH_DURATION set, before the
        // phase hands over.
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.TRANSATION_TOW_COLOR, bundleOf("FROM_COLOR" to R.color.black_with_tran, "TO_COLOR" to R.color.transparent, "WITH_DURATION" to true))

        finishPhase()
    }

    override fun onVideoError() {
        // Waits three seconds so a failing video still leaves the welcome screen visible briefly
        // instead of skipping it.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            finishPhase()
        }
    }

    override fun startPhase(){
        super.startPhase()
        initView()
        // The blinking view is hidden only when the host activity is a TvBroadcastView; other
        // hosts are left alone.
        if (broadcastHomeScreenView.activity is TvBroadcastView ){
            (broadcastHomeScreenView.activity as TvBroadcastView).hideAnimateTheBlinkingView()
        }
    }

    override fun finishPhase() {
        // Runs on Main because player callbacks may call it. Views are reset and statistics
        // recorded before onDone, so the next phase starts from a cleared screen.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.welcome.welcomeContainer.visibility = View.GONE
            onDestroy()
            onPhaseDone.onDone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        introJob?.cancel()
        introJob = null
        // Puts the square back at the offset that initView slides it away from: +150 for Arabic,
        // then moved by -150, and -150 otherwise, then moved by +150, ending at 0 in both cases.
        binding.welcome.welcomeSquareView.translationX = if (ConnectApplication.appLocalization == AppLanguage.ARABIC) 150.0f else -150.0f
        binding.welcome.welcomeSquareView.visibility = View.INVISIBLE
        binding.welcome.welcomeTextView.visibility = View.INVISIBLE
        binding.welcome.inTextView.visibility = View.INVISIBLE
        binding.welcome.clinic.visibility = View.INVISIBLE
        binding.welcome.welcomeClientProfilePhoto.visibility = View.INVISIBLE
        binding.welcome.welcomeClientProfileName.visibility = View.INVISIBLE
        binding.welcome.welcomeContainer.visibility = View.GONE
        binding.welcome.welcomeSquareView.clearAnimation()
        binding.welcome.welcomeBorderLottieAnimation.clearAnimation()
        binding.welcome.blackTransparentView.clearAnimation()
        binding.welcome.welcomeClientProfilePhoto.clearAnimation()
        binding.welcome.inTextView.clearAnimation()
        anim1?.stop()
        anim2?.stop()
        anim3?.stop()
        anim4?.stop()
        // Restores the white background that playThisAd may have replaced with a brand colour.
        binding.playerViewFrameLayout.setBackgroundColor(ContextCompat.getColor(broadcastHomeScreenView.requireActivity(),R.color.white))
        clearInstance()
        val map = android.os.Bundle()
        map.putString("actionDate", CustomTimeUtils.getCurrentDate())
        map.putString("screenSessionStart", startDate)
        map.putString("screenSessionEnd", endDate)
        // When promoVideo is null, toString records the text "null" rather than skipping the key.
        map.putString("welcomingVideoId", sharedPreferencesUtils.getUser().promoVideo?.id.toString())
        map.putString("welcomingVimeoId", sharedPreferencesUtils.getUser().promoVideo?.vimeoId.toString())
        // Session length is the end time minus the start time of the screen session.
        map.putString("screenSessionDifference", (endTime - startTime).toString())
        addStatistics(map,StatisticsActionEnum.DisplayWelcomingVideo)

    }

    fun initView() {
        hideUnUsedView()
        bindData()
        // Timeline: wait 2 s, set fonts, fade the overlay over 1 s, wait 1 s, slide the square
        // over 2 s, load the Lottie border, wait 2 s, then run the text chain. The chain therefore
        // starts about 5 s after initView.
        introJob = lifecycleScope.launch {
            delay(2000)
            if (ConnectApplication.appLocalization == AppLanguage.ENGLISH) {
                // English uses HLM.ttf; every other language falls to the else branch with
                // Almarai-Regular.ttf.
                binding.welcome.welcomeTextView.typeface = Typeface.createFromAsset(broadcastHomeScreenViewInstance.requireActivity().assets, "HLM.ttf")
                binding.welcome.inTextView.typeface = Typeface.createFromAsset(broadcastHomeScreenViewInstance.requireActivity().assets, "HLM.ttf")
                binding.welcome.clinic.typeface = Typeface.createFromAsset(broadcastHomeScreenViewInstance.requireActivity().assets, "HLM.ttf")
            } else {

                binding.welcome.welcomeTextView.typeface = Typeface.createFromAsset(broadcastHomeScreenViewInstance.requireActivity().assets, "Almarai-Regular.ttf")
                binding.welcome.inTextView.typeface = Typeface.createFromAsset(broadcastHomeScreenViewInstance.requireActivity().assets, "Almarai-Regular.ttf")
                binding.welcome.clinic.typeface = Typeface.createFromAsset(broadcastHomeScreenViewInstance.requireActivity().assets, "Almarai-Regular.ttf")
            }

            binding.channelIntro.channelContainer.visibility = View.GONE
            binding.channelIntro.channelContainer.alpha = 0f
            binding.welcome.blackTransparentView.animate().alpha(0f).setDuration(1000).start()
            delay(1000)
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                binding.welcome.welcomeSquareView.animate().translationXBy(-150f).setDuration(2000).start()
            else
                binding.welcome.welcomeSquareView.animate().translationXBy(150f).setDuration(2000).start()
            binding.welcome.welcomeContainer.visibility = View.VISIBLE

            // The composition loads asynchronously, so the border may start during or after the
            // next delay. Its visibility and alpha are set inside the listener.
            LottieCompositionFactory.fromRawRes(broadcastHomeScreenViewInstance.requireContext(), R.raw.square_animation_2).addListener {
                binding.welcome.welcomeBorderLottieAnimation.visibility = View.VISIBLE
                binding.welcome.welcomeBorderLottieAnimation.animate().alpha(1f).setDuration(600).start()
                binding.welcome.welcomeBorderLottieAnimation.setComposition(it)
                binding.welcome.welcomeBorderLottieAnimation.playAnimation()
            }
            delay(2000)

            // Chained sequence: the welcome text plays for 200 ms, then the "in" text for 200 ms.
            // On that end, the clinic text and then the photo or name animation are both started.
            anim1 = YoYo.with(Techniques.FadeInUp).duration(200).onStart {
                binding.welcome.welcomeTextView.visibility = View.VISIBLE
            }
                .onEnd {
                    anim2 = YoYo.with(Techniques.FadeInRight).duration(200).onStart {
                        binding.welcome.inTextView.visibility = View.VISIBLE
                    }
                        .onEnd {
                            anim3 = YoYo.with(Techniques.FadeInUp).duration(200).onStart {
                                binding.welcome.clinic.visibility = View.VISIBLE
                            }
                                .playOn(binding.welcome.clinic)
                            // A photo URL gets a 1000 ms zoom on the photo. Without one, the name
                            // fades up over 800 ms.
                            if (doctorHasClearPhoto) {
                                anim4 = YoYo.with(Techniques.ZoomIn).duration(1000).onStart {
                                    binding.welcome.welcomeClientProfilePhoto.visibility = View.VISIBLE
                                }
                                    .playOn(binding.welcome.welcomeClientProfilePhoto)
                            } else {
                                anim4 = YoYo.with(Techniques.FadeInUp).duration(800).onStart {
                                    binding.welcome.welcomeClientProfileName.visibility = View.VISIBLE
                                }
                                    .playOn(binding.welcome.welcomeClientProfileName)
                            }
                        }.playOn(binding.welcome.inTextView)
                }.playOn(binding.welcome.welcomeTextView)

            delay(10000)
        }
    }

    private fun bindData() {
        val user = sharedPreferencesUtils.getUser()
        // Starts the video or fallback flow before the texts are bound; the player work runs in
        // its own coroutine.
        playWelcomeVideos()
        // The name is replaced only when non-empty, so otherwise the view keeps whatever text it
        // already had.
        if (!user.getTvUserName(ConnectApplication.appLocalization).isNullOrEmpty())
            binding.welcome.welcomeClientProfileName.text = user.getTvUserName(ConnectApplication.appLocalization)
        binding.welcome.clinic.text = user.getTvUserType(ConnectApplication.appLocalization)
        // The flag is true whenever a URL exists, even if Glide throws and the exception is only
        // printed.
        doctorHasClearPhoto = if (user.getTvProfileWelcomeImageUrl().isNullOrEmpty()) false
         else {

        try {
            Glide.with(binding.root)
                .load(user.getTvProfileWelcomeImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.welcome.welcomeClientProfilePhoto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
            true
        }

    }

    private fun playWelcomeVideos() {
        val userId = sharedPreferencesUtils.getUser().userId
        // With no user id the TV screen is closed. Otherwise playback starts only after permission
        // is granted; else permission is requested and this phase shows nothing.
        if (userId.isNullOrEmpty()) {
            (broadcastHomeScreenView.requireActivity() as TvBroadcastView).closeTvScreen()
        } else
            if ((broadcastHomeScreenView.requireActivity() as TvBroadcastView).isPermissionGranted) {
                 showData()
                ( broadcastHomeScreenView.requireActivity() as TvBroadcastView).checkAutoUpdateProcess()
            } else {
                ( broadcastHomeScreenView.requireActivity() as TvBroadcastView).checkPermission()
            }
    }

    private fun showData() {
       playThisAd()
    }

    // returns the local path of the downloaded promo video, or "" when it is not available
    private fun getPromoVideo(): String {
        // Compares the file name stored under "PromoVideo" with the current video's name. If they
        // match, the file is used when downloaded, else "". If they differ and the new file
        // exists, the old file is deleted, the stored name is updated only if that delete returned
        // true, and the new file is used. Otherwise the old file is kept if still present, else
        // "".
        val url = sharedPreferencesUtils.getUser().promoVideo?.metaVideo?.downloadable
        val path = if (url != null){
            var file = sharedPreferencesUtils.getStringValue("PromoVideo")
            val videoName = sharedPreferencesUtils.getUser().promoVideo!!.getVideoName("PromoVideo")
            if (file == videoName){
                if (FilesUtils.checkIfVideoDownloaded(url, "/tv_plan_utils", file) == null) {
                    file = ""
                }
            } else if (FilesUtils.checkIfVideoDownloaded(url, "/tv_plan_utils", videoName) != null) {
                val isDeleted = FilesUtils.deleteFile("/tv_plan_utils/$file")
                if (isDeleted == true){
                    sharedPreferencesUtils.saveStringToSharedPreference("PromoVideo",sharedPreferencesUtils.getUser().promoVideo!!.getVideoName("PromoVideo"))
                }
                file = videoName
            } else if (FilesUtils.checkIfVideoDownloaded(url, "/tv_plan_utils", file) == null) {
                file = ""
            }

            if (file.isEmpty()) {
                return ""
            }
            // Reached only with a non-empty name whose download check passed; the path lookup is
            // then asserted non-null.
            FilesUtils.getVideoPathByName("/tv_plan_utils", file)!!
        }else
            ""
        return path
    }
    private fun playThisAd() {
        lifecycleScope.launch(Dispatchers.Main) {
            val user = sharedPreferencesUtils.getUser()
            // The player view is initialised and given 400 ms before a video is handed to it.
            broadcastHomeScreenView.initPlayerView()
            delay(400)


            val pathFile = getPromoVideo()
            // No local video: the background stays visible and a 15 s timer ends the phase instead
            // of a completion callback.
            if (pathFile.trim().isEmpty()){
                tvBinding.welcome.welcomeBg.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(15000) // 15 seconds
                    finishPhase()
                }
                if (user.poc?.brandColors != null){
                    // Uses the brand's primary colour when brandColors exist, otherwise the app's
                    // colorPrimary.
                    binding.playerViewFrameLayout.setBackgroundColor(Color.parseColor(user.poc?.brandColors?.primary))
                }else {
                    binding.playerViewFrameLayout.setBackgroundColor(ContextCompat.getColor(broadcastHomeScreenView.requireActivity(), R.color.colorPrimary))
                }
            }else {
                tvBinding.welcome.welcomeBg.visibility = View.GONE
                broadcastHomeScreenView.playerView?.playVideo(pathFile)
                lifecycleScope.launch(Dispatchers.Main) {
                    var isShow = false
                    // Fires the colour transition once, when second minus first drops below 1500
                    // with a positive second value. For example, 28600 and 30000 gives 1400, which
                    // triggers it; isShow blocks repeats.
                    broadcastHomeScreenView.playerView?.pollCurrentDuration()
                        ?.collect { value ->
                            if (value.second - value.first < 1500 && value.second > 0 && !isShow) {
                                isShow = true
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.TRANSATION_TOW_COLOR , bundleOf("FROM_COLOR" to R.color.white ,"TO_COLOR" to SocialMediaPhase.getNextColorAppropriate(user)))
                            }
                        }
                }
            }
        }
    }




    // hides the views that are not used during the welcome phase
    private fun hideUnUsedView() {
        // White background plus a visible welcome container, with the bottom bar, clinic section
        // and weekly weather removed from layout.
        binding.playerViewFrameLayout.setBackgroundColor(ContextCompat.getColor(broadcastHomeScreenViewInstance.requireContext(), R.color.white))
        binding.welcome.welcomeContainer.visibility = View.VISIBLE
        binding.bottomView.visibility = View.GONE
        binding.clinicSection.visibility = View.GONE
        binding.weeklyWeather.visibility = View.GONE
    }
}
