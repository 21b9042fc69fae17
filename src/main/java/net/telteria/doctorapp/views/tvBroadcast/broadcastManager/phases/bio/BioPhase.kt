/*
 * Runs the doctor-biography segment of the TV broadcast. It shows the bio container over a looping
 * background video, hides the channel logo and ticker, then asks BioViewModel for bios one at a
 * time, and it finishes the phase when a null bio arrives. Each bio shows a doctor header (photo,
 * name, speciality) and then its sections in pages of up to four. To size a page, sections are
 * first bound one by one into four hidden dummy slots while a global-layout listener counts how
 * many fit inside the scroll area; the real slots are then filled with that many sections. Paging
 * state lives in the view model, and one shared instance is kept in the companion until onDestroy
 * clears it.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.bio

import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.launch
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.PlanPhase
import telteria.apps.services.repository.user.model.response.Bio
import telteria.apps.services.repository.user.model.response.BioSection
import org.koin.core.inject

/**
 * Holds the host view and binding under its own names as well as under the names passed to
 * PlanPhase; getOrCreateInstance keeps both copies in step.
 */
class BioPhase(
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    var binding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    var callback: OnPhaseDone,
    lifecycleScope: LifecycleCoroutineScope
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope),
    PlayerFragment.OnPlayerLinstener {

    companion object {
        /**
         * Shared phase, set by getOrCreateInstance and reset to null by clearInstance, which
         * onDestroy calls.
         */
        var instance: PlanPhase? = null

        /**
         * Returns the cached phase if one exists, after rebinding it to the caller's view,
         * binding, callbacks and scope; otherwise it builds a new BioPhase.
         */
        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseDone: OnPhaseDone,
            onPhaseListener: OnPhaseListener,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            return if (instance == null) {
                instance = BioPhase(
                    broadcastHomeScreenView,
                    tvBinding,
                    onPhaseListener,
                    onPhaseDone,
                    lifecycleScope
                )
                instance!!
            } else {
                // Both the PlanPhase fields and BioPhase's own copies are updated, because methods
                // here read either set: bindDoctorInfo uses tvBinding while bindBio uses binding.
                // The casts assume the stored instance is a BioPhase, as created above.
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                instance!!.lifecycleScope = lifecycleScope
                (instance as BioPhase).onPhaseListener = onPhaseListener
                (instance as BioPhase).broadcastHomeScreenViewInstance = broadcastHomeScreenView
                (instance as BioPhase).binding = tvBinding
                instance!!
            }
        }
    }

    /**
     * Resolved through Koin on first access; it holds the current bio LiveData and the paging
     * counters shared by bindBio, getSizeListToView and bindDummyData.
     */
    internal val bioViewModel by inject<BioViewModel>()

    fun clearInstance() {
        instance = null
    }

    /**
     * Hides the bio UI, removes the player and notifies the phase-done callback, then drops the
     * shared instance so the next getOrCreateInstance builds a fresh phase.
     */
    override fun finishPhase() {
        binding.bioPhase.bioContainer.visibility = View.GONE
        broadcastHomeScreenViewInstance.removePlayerView()
        onPhaseDone.onDone()
        onDestroy()
    }


    /**
     * super.startPhase runs first, then initView starts the video and the bio loop.
     */
    override fun startPhase() {
        super.startPhase()
        initView()
    }

    override fun onDestroy() {
        binding.bioPhase.bioContainer.visibility = View.GONE
        clearInstance()
    }

    override fun onVideoError() {}

    private var introBioAnimation: AnimationDrawable? = null
    private var mainBioAnimation: AnimationDrawable? = null
    private var outroBioAnimation: AnimationDrawable? = null

    enum class BioAnimationType() {
        OUTRO,
        MAIN,
        INTRO
    }


    private fun observeCurrentBio(){

        // Observed with the fragment's view lifecycle, so updates stop once that view is
        // destroyed. A non-null bio is shown, and after its pages finish a 2-second pause comes
        // before the next one is requested; a null bio ends the phase.
        bioViewModel.currentBio.observe(broadcastHomeScreenViewInstance.viewLifecycleOwner){
            if(it != null) lifecycleScope.launch{
                bindBio(it){
                    lifecycleScope.launch {
                        delay(1000L * 2)
                        bioViewModel.getNextBio()
                    }
                }
            } else {
                finishPhase()
            }
        }
        // Requests the first bio; later ones are requested from the onBindFinish callback above.
        bioViewModel.getNextBio()
    }

    private fun initView() {
        initBackgroundVideo()

        // The logo and ticker are hidden before the observer is registered, so the first bio
        // appears without them.
        lifecycleScope.launch {
            onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
            onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
            observeCurrentBio()
        }
    }

    /**
     * Replays the background clip whenever it ends, so it loops for the whole phase.
     */
    override fun onVideoCompleted() {
        playBackgroundVideo()
    }

    fun initBackgroundVideo(){
        binding.bioPhase.bioContainer.visibility = View.VISIBLE
        // The player view must be initialised before playVideo is called on it.
        broadcastHomeScreenView.initPlayerView()
        playBackgroundVideo()
    }

    fun playBackgroundVideo(){
        // Builds an android.resource URI for the bio3 raw resource in this app's own package.
        val videoUrl = "android.resource://" + broadcastHomeScreenViewInstance.activity?.packageName + "/bio3"
        broadcastHomeScreenView.playerView?.playVideo(
            videoUrl,
            false,false, true
        )
    }

    /**
     * Empties the name and speciality, the four dummy slots and the four visible slots, and resets
     * the dummy slot counter to 1.
     */
    private fun resetView() {
        binding.bioPhase.doctorName.text = ""
        binding.bioPhase.doctorSpeciality.text = ""
        clearDummyData()
        clearData()
    }

    /**
     * Runs in its own coroutine, so bindBio does not wait for it; only bindBio's fixed 3150 ms
     * delay separates this header from the first section page.
     */
    private fun bindDoctorInfo(bio: Bio) {
        lifecycleScope.launch {
            // A non-empty media URL is loaded with Glide; otherwise the bundled dr_image
            // placeholder is shown. Both paths show the photo and the blue circle.
            if (bio.bioMedia.orEmpty().isNotEmpty()) {
                tvBinding.bioPhase.doctorImage.visibility = View.VISIBLE
                tvBinding.bioPhase.circle.background =
                    AppCompatResources.getDrawable(broadcastHomeScreenViewInstance.requireContext(),
                        R.drawable.blue_circle
                    )
                Glide.with(tvBinding.bioPhase.doctorImage).load(bio.bioMedia).into(tvBinding.bioPhase.doctorImage)
            } else {
                tvBinding.bioPhase.doctorImage.visibility = View.VISIBLE
                tvBinding.bioPhase.circle.background = AppCompatResources.getDrawable(
                    broadcastHomeScreenViewInstance.requireContext(),
                    R.drawable.blue_circle
                )
                Glide.with(tvBinding.bioPhase.doctorImage).load(R.drawable.dr_image)
                    .into(tvBinding.bioPhase.doctorImage)
            }
            // After 500 ms the circle and text cover fade to full opacity, then the name slides to
            // translationX 0 and is animated in; an empty name hides the name view instead.
            delay(500)
            tvBinding.bioPhase.circle.animate().alpha(1f).start()
            tvBinding.bioPhase.doctorTextCoverLayout.animate().alpha(1f).start()
            if (bio.name.length > 0) {
                binding.bioPhase.doctorName.animate().translationX(0f).setDuration(500).start()
                binding.bioPhase.doctorName.setCharacterDelay(5)
                // The female form is chosen only when gender equals "female" exactly.
                binding.bioPhase.doctorName.animateText( bio.getNameWithGender(ConnectApplication.appLocalization, "female" == bio.gender))
                binding.bioPhase.doctorName.visibility = View.VISIBLE
            } else {
                binding.bioPhase.doctorName.visibility = View.GONE
            }
            // An empty speciality hides its view and ends the coroutine; otherwise it follows the
            // name after a further 500 ms.
            if (bio.speciality.isEmpty()) {
                binding.bioPhase.doctorSpeciality.visibility = View.GONE
                return@launch
            } else {
                delay(500)
                binding.bioPhase.doctorSpeciality.animateText(bio.getDoctorSpeciality(ConnectApplication.appLocalization))
                binding.bioPhase.doctorSpeciality.setCharacterDelay(5)
                binding.bioPhase.doctorSpeciality.animate().translationX(0f).setDuration(500).start()
                binding.bioPhase.doctorSpeciality.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows one bio page by page and calls onBindFinish after the last page has been shown and the
     * view reset.
     */
    internal fun bindBio(bio: Bio, onBindFinish: () -> Unit) {
        lifecycleScope.launch {
            resetView()
            bindDoctorInfo(bio)
            // 2500 + 650 = 3150 ms pass after the header starts, before the first page of
            // sections.
            delay(2500 + 650)
            bioViewModel.itemVisibleCount = 0
            // Each iteration is one page: clear both slot sets, wait 1 s, measure and bind, then
            // hold the page for 7 s. The loop exits once itemVisibleCount reaches the section
            // count, which also resets lastBioSectionVisibleIndex to 0 for the next bio; an empty
            // section list exits at once.
            while (true){
                if(bioViewModel.itemVisibleCount == bio.bioSectionList.size || bioViewModel.itemVisibleCount >= bio.bioSectionList.size){
                    bioViewModel.lastBioSectionVisibleIndex = 0
                    break
                }
                clearDummyData()
                clearData()
                delay(1000L)
                // getSizeListToView returns immediately and calls back later from its own
                // coroutine, after about 100 ms per measured section, so the callback lands within
                // the 7 s wait below.
                getSizeListToView(bio, bioViewModel.lastBioSectionVisibleIndex){ viewBinded->
                    val startIndex = bioViewModel.lastBioSectionVisibleIndex
                    // Example: startIndex 4 and viewBinded 3 give endIndex 6, so sections 4, 5 and
                    // 6 fill slots 1 to 3 and the next page starts at 7. A count of 0 or a range
                    // past the end of the list binds nothing.
                    val endIndex = startIndex + viewBinded - 1
                    if(viewBinded == 0 || endIndex >= bio.bioSectionList.size){ return@getSizeListToView }
                    // Visible sections are numbered from 1 on every page
                    var sectionNumber = 1
                    for (index in startIndex..endIndex) {
                        val section = bio.bioSectionList[index]
                        bindBioDetails(sectionNumber, section)
                        bioViewModel.itemVisibleCount += 1
                        sectionNumber += 1
                    }
                    bioViewModel.lastBioSectionVisibleIndex = endIndex + 1
                }
                delay(7000)
            }
            resetView()
            onBindFinish()

        }
    }

    /**
     * Fills visible slot index (1 to 4) with the section's title and HTML description; any other
     * index is ignored.
     */
    internal fun bindBioDetails(index: Int, bioSection: BioSection) {
        val spanned: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(bioSection.description,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            else { Html.fromHtml(bioSection.description) }
        when (index) {
            1 -> {
                binding.bioPhase.section1.title.text = bioSection.title
                binding.bioPhase.section1.description.text = spanned.trim()
                // Only slot 1 fades the details container back in, undoing the fade-out started by
                // clearData, so the container reappears when a page's first section binds.
                binding.bioPhase.bioDetails.animate().translationY(0f).alpha(1f).setDuration(1000).start()
                binding.bioPhase.section1.title.visibility = View.VISIBLE
                binding.bioPhase.section1.description.visibility = View.VISIBLE
            }
            2 -> {
                binding.bioPhase.section2.title.text = bioSection.title
                binding.bioPhase.section2.description.text = spanned.trim()
                binding.bioPhase.section2.title.visibility = View.VISIBLE
                binding.bioPhase.section2.description.visibility = View.VISIBLE
            }
            3 -> {
                binding.bioPhase.section3.title.text = bioSection.title
                binding.bioPhase.section3.description.text = spanned.trim()
                binding.bioPhase.section3.title.visibility = View.VISIBLE
                binding.bioPhase.section3.description.visibility = View.VISIBLE
            }
            4 -> {
                binding.bioPhase.section4.title.text = bioSection.title
                binding.bioPhase.section4.description.text = spanned.trim()
                binding.bioPhase.section4.title.visibility = View.VISIBLE
                binding.bioPhase.section4.description.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True when the scroll area is strictly taller than childHeight; called with the dummy
     * layout's height to decide whether another section still fits.
     */
    internal fun checkIfWeCanAddNewSection(childHeight: Int = 0): Boolean {
        return binding.bioPhase.dataInfoSectionScroll.height > childHeight
    }

    /**
     * Measures how many sections fit on one page, starting at startIndex and taking at most four.
     * It binds them into the hidden dummy slots, watches layout passes, then reports the count
     * through callback.
     */
    private fun getSizeListToView(bio: Bio, startIndex: Int, callback: (Int) -> Unit) {
        var lastListSize = 0
        var isFirstItem = true
        var sectionBound = false
        // Counts how many dummy sections fit into the scroll area
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // sectionBound limits counting to one layout pass per bound section, so unrelated
                // layouts are ignored.
                if (!sectionBound) return
                sectionBound = false
                // The first section counts even if it is taller than the area; each later one
                // counts only while the whole dummy layout still fits. The first one that doesn't
                // fit removes the listener, so nothing after it is counted.
                if (isFirstItem || checkIfWeCanAddNewSection(binding.bioPhase.dummyLayout.height)) {
                    lastListSize += 1
                    // Advancing the dummy counter makes the next bindDummyData write into the next
                    // dummy slot.
                    bioViewModel.lastVisibleSectionNumberDummy += 1
                    isFirstItem = false
                } else binding.bioPhase.dummyLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        // Example: with 10 sections and startIndex 8, the sublist holds sections 8 and 9.
        val listSubFlow = bio.bioSectionList.subList(startIndex, minOf(startIndex + 4, bio.bioSectionList.size)).asFlow()
        binding.bioPhase.dummyLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        lifecycleScope.launch {
            listSubFlow.collectIndexed { index, item ->
                if (lastListSize < 4) {
                    sectionBound = true
                    bindDummyData(item)
                } else {
                    callback(lastListSize)
                }
                // Gives the dummy view time to lay out before the next section is bound or the
                // count is read.
                delay(100)
                // count() collects the sublist flow again to get its size. At the last item the
                // listener is removed and the final count reported. Example: if the third of four
                // sections overflows, the count stays 2 and the fourth is bound into slot 3
                // uncounted, so callback receives 2.
                if (index == listSubFlow.count() - 1) {
                    binding.bioPhase.dummyLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                    callback(lastListSize)
                }
            }
        }

    }

    /**
     * Works like bindBioDetails but writes into the hidden dummy slot chosen by
     * lastVisibleSectionNumberDummy, which is used only for measuring.
     */
    internal fun bindDummyData(bioSection: BioSection) {
        val spanned: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(bioSection.description,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            else { Html.fromHtml(bioSection.description)
            }
        when (bioViewModel.lastVisibleSectionNumberDummy) {
            1 -> {
                binding.bioPhase.dummySection1.title.text = bioSection.title
                binding.bioPhase.dummySection1.description.text = spanned.trim()
                binding.bioPhase.dummySection1.title.visibility = View.VISIBLE
                binding.bioPhase.dummySection1.description.visibility = View.VISIBLE
            }
            2 -> {
                binding.bioPhase.dummySection2.title.text = bioSection.title
                binding.bioPhase.dummySection2.description.text = spanned.trim()
                binding.bioPhase.dummySection2.title.visibility = View.VISIBLE
                binding.bioPhase.dummySection2.description.visibility = View.VISIBLE
            }
            3 -> {
                binding.bioPhase.dummySection3.title.text = bioSection.title
                binding.bioPhase.dummySection3.description.text = spanned.trim()
                binding.bioPhase.dummySection3.title.visibility = View.VISIBLE
                binding.bioPhase.dummySection3.description.visibility = View.VISIBLE
            }
            4 -> {
                binding.bioPhase.dummySection4.title.text = bioSection.title
                binding.bioPhase.dummySection4.description.text = spanned.trim()
                binding.bioPhase.dummySection4.title.visibility = View.VISIBLE
                binding.bioPhase.dummySection4.description.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets the dummy slot counter to 1 and blanks and hides all four dummy slots, so the next
     * measurement starts from an empty layout.
     */
    private fun clearDummyData() {
        bioViewModel.lastVisibleSectionNumberDummy = 1
        binding.bioPhase.dummySection1.title.text = " "
        binding.bioPhase.dummySection1.description.text = " "
        binding.bioPhase.dummySection2.title.text = " "
        binding.bioPhase.dummySection2.description.text = " "
        binding.bioPhase.dummySection3.title.text = " "
        binding.bioPhase.dummySection3.description.text = " "
        binding.bioPhase.dummySection4.title.text = " "
        binding.bioPhase.dummySection4.description.text = " "
        binding.bioPhase.dummySection1.title.visibility = View.GONE
        binding.bioPhase.dummySection1.description.visibility = View.GONE
        binding.bioPhase.dummySection2.title.visibility = View.GONE
        binding.bioPhase.dummySection2.description.visibility = View.GONE
        binding.bioPhase.dummySection3.title.visibility = View.GONE
        binding.bioPhase.dummySection3.description.visibility = View.GONE
        binding.bioPhase.dummySection4.title.visibility = View.GONE
        binding.bioPhase.dummySection4.description.visibility = View.GONE
    }

    /**
     * Starts an 800 ms fade-out of the details container and blanks and hides the four visible
     * slots; slot 1 in bindBioDetails fades the container back in.
     */
    private fun clearData() {
        binding.bioPhase.bioDetails.animate().alpha(0f).setDuration(800).start()
        binding.bioPhase.section1.title.text = " "
        binding.bioPhase.section1.description.text = " "
        binding.bioPhase.section2.title.text = " "
        binding.bioPhase.section2.description.text = " "
        binding.bioPhase.section3.title.text = " "
        binding.bioPhase.section3.description.text = " "
        binding.bioPhase.section4.title.text = " "
        binding.bioPhase.section4.description.text = " "
        binding.bioPhase.section1.title.visibility = View.GONE
        binding.bioPhase.section1.description.visibility = View.GONE
        binding.bioPhase.section2.title.visibility = View.GONE
        binding.bioPhase.section2.description.visibility = View.GONE
        binding.bioPhase.section3.title.visibility = View.GONE
        binding.bioPhase.section3.description.visibility = View.GONE
        binding.bioPhase.section4.title.visibility = View.GONE
        binding.bioPhase.section4.description.visibility = View.GONE
    }
}
