package net.telteria.doctorapp.views.profile

import android.Manifest

//All Intent ResultCallBack
private const val PERMISSIONS_REQUEST_CODE = 10
/**
 * CAMERA is the only permission requested, and code 10 identifies the result of that request.
 */
private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)
