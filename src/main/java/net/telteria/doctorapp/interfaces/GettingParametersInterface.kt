package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.AdsStatisticsForm

interface GettingParametersInterface {
    fun onDone(adsStatisticsForm: AdsStatisticsForm?)
}
