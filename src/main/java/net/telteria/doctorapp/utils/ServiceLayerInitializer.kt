/*
 * A singleton object that offers an initializeLayer entry point taking a Context.
 */
package net.telteria.doctorapp.utils

import android.content.Context

object ServiceLayerInitializer {
    fun initializeLayer(context: Context) {
    }
}
