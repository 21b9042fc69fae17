package net.telteria.doctorapp.views.inAppViews.screens.home

import android.Manifest

/**
 * File-private, so these duplicate names in the same package still compile.
 */
private const val PERMISSIONS_REQUEST_CODE = 10
private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
