package net.telteria.doctorapp.views.cart

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse
import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.repository.user.model.response.ExtendPatentType
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.OfflineConsultationDialogBinding
import net.telteria.doctorapp.databinding.ViewSharedContentLayoutBinding
import net.telteria.doctorapp.interfaces.OnItemRemovedOrOpened
import net.telteria.doctorapp.interfaces.OnSharedContentChanges
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.dialogs.SharedItemsRecyclerViewAdapter
import net.telteria.doctorapp.views.cart.toGroupView.CartToGroupView
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.PatientManagementViewModel
import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientView2

/**
 * The share cart: the items to send, and the ways to send them. A typed mobile number sends to one
 * patient (offline the cart is kept as a local consultation), the send card opens the group filters
 * (all patients unless narrowed; in a campaign it sends to all patients), and a campaign's next step
 * opens the group filters. In a consultation the cart can also be saved as a template.
 */
@ALayoutableView(layoutId = R.layout.view_shared_content_layout)
class CartView : BaseView() {

    val viewModel: CartViewModel by viewModel()
    private val patientViewModel: PatientManagementViewModel by viewModel()
    private lateinit var binding: ViewSharedContentLayoutBinding

    /** Told when the cart is emptied after a send. */
    var callback: OnSharedContentChanges? = null

    val extendedPatientDataType: ExtendPatentType by lazy {
        when (sharedPreferencesUtils.getUser().pocUserProfile?.extended_patient_data) {
            "mandatory" -> ExtendPatentType.MANDATORY
            "optional" -> ExtendPatentType.OPTIONAL
            else -> ExtendPatentType.NO
        }
    }

    /** The POC's message language; empty or "*" lets each patient's language decide. */
    val patientDefaultLanguage: String? by lazy {
        sharedPreferencesUtils.getUser().pocUserProfile?.outbound_msg_lang
    }

    /** The calling code of the POC's country, without "+". */
    val selectedCountryCode: String by lazy {
        PhoneNumberUtil.getInstance()
            .getCountryCodeForRegion(sharedPreferencesUtils.getUser().getCountryISO().uppercase())
            .toString()
    }

    val campaignArabicName: String
        get() = binding.campaignLayout.arabicName.text.toString()

    val campaignEnglishName: String
        get() = binding.campaignLayout.englishName.text.toString()

    private val sharingThings: HashMap<String, SharedItemModel>
        get() = (requireActivity() as BaseActivity).sharingThings

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        binding = ViewSharedContentLayoutBinding.bind(requireView())
        binding.sharingLayout.root.visibility = if (isCampaign) View.GONE else View.VISIBLE
        binding.campaignLayout.root.visibility = if (isCampaign) View.VISIBLE else View.GONE
        binding.savedConsultationlayout.root.visibility = if (isConsultation) View.VISIBLE else View.GONE
        // the room kept at the bottom for the frame's cart is not needed where that cart is below the screen
        if (isConsultation || isCampaign) binding.root.setPadding(0, 0, 0, 0)
        binding.sharingLayout.countryCodeNumber.text = "+$selectedCountryCode"
        bindItems()

        binding.sharingLayout.startBtn2.setOnClickListener { sendToOnePatient() }
        // CartToGroupView sends a campaign or, outside one, a plain consultation to the group it filters
        binding.sendToUserCard.setOnClickListener { if (isCampaign) sendToAllPatients() else openGroupFilters() }
        binding.campaignLayout.nextCampaignStep.setOnClickListener { openGroupFilters() }
        binding.savedConsultationlayout.savedConsultation.setOnClickListener {
            // a template opened for editing (ConsultationSelectAction passes it on) is updated, else one is made
            val edited = arguments?.getSerializable("LocalConsultation") as? ConsultationTemplate
            showSaveConsultationPopUp(Bundle().apply {
                putSerializable("isAddNewConsultations", true)
                putSerializable("isUpdateConsultations", edited != null && arguments?.getSerializable("isUpdateConsultations") == true)
                putSerializable("LocalConsultation", (edited ?: ConsultationTemplate(creationDate = today())).also {
                    it.sharingThings = HashMap(sharingThings)
                })
            })
        }
        binding.clearAndCancel.setOnClickListener {
            callback?.onClearAndCancel()
            sharingThings.clear()
            (requireActivity() as BaseActivity).validateBox()
            (requireActivity() as BaseActivity).sendUpdateEvent()
            (requireActivity() as BaseActivity).backToHome()
        }
    }

    /** All items in one list; removing the last one shows the empty text. */
    private fun bindItems() {
        val items = sharingThings.map { Pair(it.key, it.value) }.toMutableList()
        binding.emptyScreen.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentRecyclerView.adapter = SharedItemsRecyclerViewAdapter(
            items,
            requireContext(),
            object : OnItemRemovedOrOpened {
                override fun onRemoved(changedListItems: Pair<String, SharedItemModel>) {
                    sharingThings.remove(changedListItems.first)
                    (requireActivity() as BaseActivity).validateBox()
                    (requireActivity() as BaseActivity).sendUpdateEvent()
                    bindItems()
                }

                override fun onOpened(changedListItems: Pair<String, SharedItemModel>) {}
            },
            false,
            sharedPreferencesUtils.getUser(),
            {}
        )
    }

    /**
     * A direct send (from a patient's consultation) goes to that patient; otherwise to the typed
     * number, which needs at least 5 characters. An empty cart only shows the cartIsEmpty alert.
     */
    private fun sendToOnePatient() {
        if (sharingThings.isEmpty()) {
            AlertUtils.showOrHideAlert(
                context, getString(R.string.cartIsEmptyDesc), true, false, null,
                getString(R.string.ok), {}, {}, getString(R.string.cartIsEmpty)
            )
            return
        }
        val arguments = arguments ?: Bundle()
        if (arguments.getBoolean("IS_DIRECT_SEND")) {
            val patientId = arguments.getString("PATIENT_ID") ?: ""
            val patientName = arguments.getString("PATIENT_NAME") ?: ""
            val phoneNumber = arguments.getString("PATIENT_MOBILE_NUMBER") ?: ""
            val language = arguments.getString("DEF_LANG") ?: ""
            if (ConsultationView.isOfflineMode) {
                showOfflineAlert(CartViewBindViewAction(this, patientId, patientName, phoneNumber, language))
            } else {
                send(SharingUseCase.ToOne(phoneNumber, patientId, patientName, language))
            }
            return
        }
        val typedNumber = binding.sharingLayout.patientMobileNumber.text.toString()
        if (typedNumber.length < 5) {
            showAlert(getString(R.string.pleaseEnterMobileNumber))
            return
        }
        val phoneNumber = ("+$selectedCountryCode$typedNumber").replace(" ", "")
        if (ConsultationView.isOfflineMode) {
            sendToOnePatientOffline(false, phoneNumber, null, null, null)
        } else {
            send(SharingUseCase.ToOne(phoneNumber, null))
        }
    }

    /**
     * A patient who exists but lacks a language (or extended data) is asked for it; an unknown
     * number opens the new-patient dialog. Either dialog ends in a PatientProfileResponse event.
     */
    private fun send(toOne: SharingUseCase.ToOne) {
        showLoader()
        viewModel.proceedSubscriptions(toOne, requireContext(), sharingThings) { error, patientId, patientName, _ ->
            dismissLoader()
            if (error == null) {
                (requireActivity() as BaseActivity).showSuccessSendPopup(getString(R.string.successfullySent))
                callback?.onClearAndCancel()
                sharingThings.clear()
                (requireActivity() as BaseActivity).validateBox()
                (requireActivity() as BaseActivity).sendUpdateEvent()
                (requireActivity() as BaseActivity).backToHome()
            } else if (patientId != null) {
                showUpdatePatientLanguagePopup(toOne.phoneNumber, patientId, patientName ?: "")
            } else if (error.contains("not exist", true) || error.contains("patient doesn", true)) {
                CreatePatientView2().apply {
                    arguments = Bundle().apply {
                        putString("selected_mobile_number", binding.sharingLayout.patientMobileNumber.text.toString())
                        putString("selected_country_code", selectedCountryCode)
                        putBoolean("show_message_for_add_paitent", false)
                        putBoolean("offline_mode", false)
                        putBoolean("is_new_created_user", true)
                    }
                }.show(childFragmentManager, "ADD_PATIENT_DIALOG")
            } else {
                showAlert(error, getString(R.string.something_wrong))
            }
        }
    }

    private fun openGroupFilters() {
        (requireActivity() as BaseActivity).addFullScreenFragment(CartToGroupView(), Bundle().apply {
            putString("CAMPAIGN_ARABIC_NAME", campaignArabicName)
            putString("CAMPAIGN_ENGLISH_NAME", campaignEnglishName)
        })
    }

    /** Counts all patients first, for the success message. */
    private fun sendToAllPatients() {
        showLoader()
        patientViewModel.patientsLiveData.removeObservers(viewLifecycleOwner)
        patientViewModel.patientsLiveData.value = Resource.loading()
        patientViewModel.patientsLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    patientViewModel.patientsLiveData.removeObservers(viewLifecycleOwner)
                    CartViewOnNextSelectedSend(this, it)()
                }
                Status.ERROR -> {
                    dismissLoader()
                    showAlert(it.message ?: getString(R.string.something_wrong))
                }
                else -> {}
            }
        })
        patientViewModel.getGroubPatient(1, 5, arrayListOf())
    }

    /**
     * The patient made or completed in CreatePatientView2 gets the cart. The patients' worker
     * (UpdatePatientJobWorker, "PROFILE") posts an empty profile, with no phone: that is no patient.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientProfile(patient: PatientProfileResponse) {
        if (patient.phone == null) return
        val name = listOfNotNull(patient.firstName, patient.lastName).joinToString(" ")
        if (ConsultationView.isOfflineMode) {
            sendToOnePatientOffline(patient.newPatient != false, patient.phone, patient.language, name, patient)
        } else {
            send(SharingUseCase.ToOne(patient.phone ?: "", patient.id?.toString(), name, patient.language))
        }
    }

    /** Offline the cart can be kept on the device, or the Wi-Fi settings opened. */
    fun showOfflineAlert(action: () -> Unit) {
        val dialogBinding = OfflineConsultationDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialogBinding.processOffline.setOnClickListener {
            dialog.dismiss()
            action()
        }
        dialogBinding.cancelAction.setOnClickListener {
            dialog.dismiss()
            dismissLoader()
        }
        dialogBinding.wifiSettings.setOnClickListener {
            dialog.dismiss()
            dismissLoader()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        dialog.show()
    }

    /** Asks for the missing language (and extended data) of a known patient. */
    fun showUpdatePatientLanguagePopup(phoneNumber: String, patientId: String, patientName: String) {
        dismissLoader()
        CreatePatientView2().apply {
            arguments = Bundle().apply {
                putString("selected_mobile_number", phoneNumber)
                putString("patient_Id", patientId)
                putString("selected_patient_name", patientName)
                putBoolean("offline_mode", ConsultationView.isOfflineMode)
                putBoolean("is_new_created_user", false)
            }
        }.show(childFragmentManager, "UPDATE_PATIENT_DIALOG")
    }

    /**
     * Screenshots are kept as files beside the consultation (their bitmaps do not serialize), then
     * the consultation is stored until it can be sent.
     */
    fun saveAllImagesIntoStorage(consultation: LocalConsultation) {
        consultation.sharingThings.values.forEachIndexed { index, item ->
            item.screenshotModel?.bitmap?.let { bitmap ->
                val file = File(requireContext().filesDir, "${consultation.consultationId}_$index.png")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                item.screenshotModel?.localImagePath = file.absolutePath
            }
        }
        sharedPreferencesUtils.saveNewConsultation(consultation)
    }

    private fun today(): String =
        SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(Calendar.getInstance().time)

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
