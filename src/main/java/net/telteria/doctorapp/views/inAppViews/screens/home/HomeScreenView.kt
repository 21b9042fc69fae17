package net.telteria.doctorapp.views.inAppViews.screens.home

import android.Manifest

/**
 * Private top-level, so the same names in PatientHomeScreenView do not clash.
 */
private const val PERMISSIONS_REQUEST_CODE = 10
private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
