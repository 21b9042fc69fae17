package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.UserStatisticsForm

interface GettingClickingParametersInterface {
    fun onDone(userStatisticsForm: UserStatisticsForm?)
}
