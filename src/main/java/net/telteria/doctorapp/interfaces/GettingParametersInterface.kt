package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.AdsStatisticsForm

/**
 * Gets the ads statistics report once built; null when building it failed.
 */
interface GettingParametersInterface {
    fun onDone(adsReport: AdsStatisticsForm?)
}
