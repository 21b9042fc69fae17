/*
 * Routes a tapped navigation icon on the consultation screen to its matching fragment. perform
 * reads the icon's tag and builds a Bundle that always marks the target as opened from a
 * consultation. It then asks the consultation view's manager to replace the current fragment,
 * passing the page it leaves and the page it enters. Afterwards it stores the new page in the
 * shared ConsultationView.currentPage, so the next navigation reports the right origin.
 */
package net.telteria.doctorapp.views.consultations

import android.os.Bundle

import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.views.broadcastView.BroadcastView
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardMobileView

/**
 * Holds the tapped icon and the consultation fragment whose manager, flags and patient fields
 * drive the navigation.
 */
class ConsultationSelectAction(
    private var navCell: BroadcastView.NavIcon,
    private val consultationView: ConsultationView
) {
    fun perform() {
        // Page numbers used here are human body 1, white board 2, education 3, gallery 4 and cart
        // 5. Any other tag falls to the empty else branch and leaves currentPage unchanged.
        when (navCell.tag) {
            HomeScreenTags.HUMAN_BODY -> {
                // Only this instance's class is passed on, together with the bundle.
                val humanBodyView = HumanBodyView()
                val bundle = Bundle()
                bundle.putBoolean("Consultation", true)

                // The Pair is built before currentPage is reassigned, so its first value is the
                // page being left; coming from gallery, for example, it passes (4, 1). manager is
                // asserted non-null and throws if it is unset.
                consultationView.manager!!.replaceFragment(
                    humanBodyView::class.java,
                    bundle,
                    true,
                    Pair(ConsultationView.currentPage, 1)
                )

                ConsultationView.currentPage = 1
            }

            HomeScreenTags.GALLERY -> {
                val videoView = VideoView()
                val bundle = Bundle()
                bundle.putSerializable("VIEW_TYPE", ViewType.GALLERY)
                bundle.putSerializable("PARENT_TITLE", "")
                bundle.putBoolean("Consultation", true)

                consultationView.manager!!.replaceFragment(
                    videoView::class.java,
                    bundle,
                    true,
                    Pair(ConsultationView.currentPage, 4)
                )

                ConsultationView.currentPage = 4
            }

            HomeScreenTags.EDUCATION -> {
                val educationView = EducationView()
                val bundle = Bundle()
                bundle.putBoolean("Consultation", true)

                consultationView.manager!!.replaceFragment(
                    educationView::class.java,
                    bundle,
                    true,
                    Pair(ConsultationView.currentPage, 3)
                )

                ConsultationView.currentPage = 3
            }

            HomeScreenTags.WHITE_BOARD -> {
                // Only this branch switches to the UI thread. If perform runs on another thread,
                // the fragment swap and the currentPage update happen after perform has returned.
                consultationView.requireActivity().runOnUiThread {
                    // The mobile whiteboard is chosen only when both the view's flag and the
                    // screen check report a non-tablet. If either reports a tablet,
                    // WhiteBoardFragment is used instead.
                    if (!consultationView.isTablet && !ScreenUtils.isScreenTablet(consultationView.requireContext())
                    ) {
                        val screenView = WhiteBoardMobileView()
                        val bundle = Bundle().also { bundle -> bundle.putBoolean("Consultation", true) }
                        consultationView.manager!!.replaceFragment(
                            screenView::class.java,
                            bundle,
                            true,
                            Pair(ConsultationView.currentPage, 2)
                        )
                    } else {
                        val screenView = WhiteBoardFragment()
                        val bundle = Bundle().also { bundle -> bundle.putBoolean("Consultation", true) }
                        consultationView.manager!!.replaceFragment(
                            screenView::class.java,
                            bundle,
                            true,
                            Pair(ConsultationView.currentPage, 2)
                        )
                    }

                    ConsultationView.currentPage = 2
                }
            }

            HomeScreenTags.CART -> {
                val cartView = CartView()
                // The consultation flags and the saved consultation are copied only when non-null,
                // so the cart finds the keys missing rather than holding null values.
                val bundle = Bundle().also { bundle ->
                    if (consultationView.isAddNewConsultations != null) {
                        bundle.putSerializable("isAddNewConsultations", consultationView.isAddNewConsultations!!)
                    }

                    if (consultationView.isUpdateConsultations != null) {
                        bundle.putSerializable("isUpdateConsultations", consultationView.isUpdateConsultations!!)
                    }

                    if (consultationView.localConsultation != null) {
                        bundle.putSerializable("LocalConsultation", consultationView.localConsultation)
                    }
                        bundle.putSerializable("VIEW_TYPE", ViewType.GALLERY)
                    // A deep-link arrival turns direct sharing off and forwards the patient's id,
                    // name, number and default language; otherwise direct sharing is turned on.
                    // Either way the view's directSharing field is overwritten before
                    // SHARE_DIRECTLY reads it.
                    if (consultationView.fromDeepLinking){
                        consultationView.directSharing= false

                        bundle.putSerializable("IS_DIRECT_SEND",true)
                        bundle.putSerializable("PATIENT_ID", consultationView.patientId)
                        bundle.putSerializable("PATIENT_NAME", consultationView.patientName)
                        bundle.putSerializable("PATIENT_MOBILE_NUMBER", consultationView.patientNumber)
                        bundle.putSerializable("DEF_LANG", consultationView.deflang)
                    }else consultationView.directSharing = true

                    bundle.putSerializable("SHARE_DIRECTLY", consultationView.directSharing)
                    bundle.putSerializable("PARENT_TITLE", "")
                        bundle.putBoolean("Consultation", true)
                }
                consultationView.manager!!.replaceFragment(
                    cartView::class.java, bundle, true,
                    Pair(ConsultationView.currentPage, 5)
                )

                ConsultationView.currentPage = 5
            }

            else -> {}
        }
    }
}
