/*
 * Sends the cart's shared items to all patients, either as a named campaign or as plain
 * subscriptions, and reports the outcome. Invoking it shows the loader and calls the matching
 * view-model method with the activity's sharingThings. The callback dismisses the loader, and a
 * null error means success. On success it shows a message built from the patient total in
 * patientResponse, then clears the cart and the activity's sharing state and returns home; on
 * failure it shows the error as an alert title.
 */
package net.telteria.doctorapp.views.cart

import kotlin.jvm.internal.Lambda
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.BaseActivity

internal class CartViewOnNextSelectedSend(
    private val cartView: CartView,
    private val patientResponse: Resource<MyPatientResponse>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        cartView.showLoader()
        // isCampaign picks the path: campaign sends also pass campaignArabicName and
        // campaignEnglishName as campaignName and campaignGenericName, while subscription sends
        // pass no names.
        if (cartView.isCampaign) {
            cartView.viewModel.sendCampaign(
                sharingUseCase = SharingUseCase.ToAll,
                context = cartView.requireContext(),
                campaignName = cartView.campaignArabicName,
                campaignGenericName = cartView.campaignEnglishName,
                listOfSharedItem = (cartView.requireActivity() as BaseActivity).sharingThings
            ) { error, campaignId, requestId, subscriptionsTrack ->
                cartView.dismissLoader()
                // The message formats content_shared_with_all_patinet with pagination.total and
                // appends the matching plural of patientPlural; for a total of 12, both receive
                // 12. data and total must be non-null here, or the !! operators throw.
                if (error == null) {
                    (cartView.requireActivity() as BaseActivity?)?.showSuccessSendPopup(
                        "${String.format(
                            cartView.getString(
                                R.string.content_shared_with_all_patinet
                            ), patientResponse.data!!.pagination.total
                        )} ${
                            cartView.context?.resources?.getQuantityString(
                                R.plurals.patientPlural,
                                patientResponse.data!!.pagination.total!!,
                                patientResponse.data!!.pagination.total!!

                            )
                        }"
                    )
                    // Cleanup order: the callback runs first, then the activity's list is cleared,
                    // the box revalidated, an update event sent, and home shown. requireActivity
                    // throws if the fragment is no longer attached when this callback arrives.
                    cartView.callback?.onClearAndCancel()
                    (cartView.requireActivity() as? BaseActivity)?.sharingThings?.clear()
                    (cartView.requireActivity() as? BaseActivity)?.validateBox()
                    (cartView.requireActivity() as? BaseActivity)?.sendUpdateEvent()
                    (cartView.requireActivity() as? BaseActivity)?.backToHome()
                } else {
                    // The error text becomes the title and a generic message the description; the
                    // cart and sharingThings are left untouched.
                    cartView.showAlert(
                        title = error,
                        description = cartView.getString(R.string.something_wrong),
                        isCancelable = true
                    )
                }

            }
        } else {
            cartView.viewModel.proceedSubscriptions(
                sharingUseCase = SharingUseCase.ToAll,
                context = cartView.requireContext(),
                listOfSharedItem = (cartView.requireActivity() as BaseActivity).sharingThings
            ) { error, campaignId, _, _ ->
                cartView.dismissLoader()
                if (error == null) {
                    // Unlike the campaign path, success here shows a regular alert with
                    // successfullySent instead of the activity's popup, and the update event below
                    // passes isToAll = true.
                    cartView.showAlert(
                        title = "${String.format(
                            cartView.getString(
                                R.string.content_shared_with_all_patinet
                            ), patientResponse.data!!.pagination.total
                        )} ${
                            cartView.context?.resources?.getQuantityString(
                                R.plurals.patientPlural,
                                patientResponse.data!!.pagination.total!!,
                                patientResponse.data!!.pagination.total

                            )
                        }",
                        description = cartView.getString(R.string.successfullySent),
                        isCancelable = true,
                        icon = R.drawable.ic_sucsess_alert,
                        actionText = cartView.getString(R.string.ok)
                    )
                    // requireActivity throws IllegalStateException if the fragment was detached
                    // before the callback; the catch prints it, and the remaining cleanup steps
                    // are skipped.
                    try {
                        cartView.callback?.onClearAndCancel()
                        (cartView.requireActivity() as? BaseActivity)?.sharingThings?.clear()
                        (cartView.requireActivity() as? BaseActivity)?.validateBox()
                        (cartView.requireActivity() as? BaseActivity)?.sendUpdateEvent(isToAll = true)
                        (cartView.requireActivity() as? BaseActivity)?.backToHome()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        cartView.showAlert(error,
                            cartView.getString(R.string.something_wrong),
                            isCancelable = true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
