/*
 * Gson type token describing a nullable ArrayList of DownloadObject for list deserialization.
 */
package net.telteria.doctorapp.views.configurationView

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import telteria.apps.contentDownload.model.DownloadObject

class ContentDownloadedType : TypeToken<ArrayList<DownloadObject>?>()
