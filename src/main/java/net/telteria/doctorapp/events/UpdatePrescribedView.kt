/*
 * Holds a nullable list of PrescribedAlbum, which stays null until a caller assigns it.
 */
package net.telteria.doctorapp.events

import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum

class UpdatePrescribedView {
    var allPrescribedAlbum: List<PrescribedAlbum>? = null
}
