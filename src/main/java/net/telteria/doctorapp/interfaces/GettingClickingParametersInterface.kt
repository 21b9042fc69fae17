package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.UserStatisticsForm

/**
 * Gets the click statistics report once built; null when building it failed.
 */
interface GettingClickingParametersInterface {
    fun onDone(userReport: UserStatisticsForm?)
}
