package net.telteria.doctorapp.utils

import net.telteria.doctorapp.R
import telteria.apps.services.utils.EnvironmentUtils

/**
 * Patient tag values: the value the server stores, paired with the label shown for it.
 */
object AppConstants {
    val MALE = Pair("male", R.string.male)
    val FEMALE = Pair("female", R.string.female)

    val SINGLE = Pair("single", R.string.single)
    val MARRIED = Pair("married", R.string.married)
    val WIDOWED = Pair("widowed", R.string.widowed)
    val DIVORCED = Pair("divorced", R.string.divorced)

    val SMOKING_NON_SMOKING = Pair("non_smoking", R.string.nonSmoker)
    val SMOKING_SMOKING = Pair("smoking", R.string.cigarettes)
    val SMOKING_NARGUILEH = Pair("narguileh", R.string.narguileh)

    val MUSLIM = Pair("muslim", R.string.muslim)
    val CHRISTIAN = Pair("christian", R.string.christian)
    val OTHER = Pair("other", R.string.other)

    /**
     * The server that the internet check probes: the app's own back end.
     */
    val RELIABILITY_SERVER: String
        get() = EnvironmentUtils.baseUrl
}
