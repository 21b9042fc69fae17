/*
 * Callback contract for a tap on one album row, passing its position.
 */
package net.telteria.doctorapp.views.cart.filterPresciptions

import android.view.View

import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum

interface SelectedAlbumsInterface {
    fun onClickContent(view: View, prescribedAlbum: PrescribedAlbum, position: Int)
}
