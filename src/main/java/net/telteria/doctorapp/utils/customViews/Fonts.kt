package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces by name: a font file in the assets ("HLM.ttf"), or a style name ("regular",
 * "SemiBold", "sfBold", ...) that maps to the system sans-serif family. A file that cannot be
 * loaded falls back to the system font. Loaded files are kept for reuse.
 */
object Fonts {
    private val cache = HashMap<String, Typeface>()

    fun getTypeFace(context: Context?, name: String, isBold: Boolean?): Typeface {
        val style = if (isBold == true) Typeface.BOLD else Typeface.NORMAL
        if (context != null && name.contains(".")) {
            val typeface = synchronized(cache) {
                cache[name] ?: try {
                    Typeface.createFromAsset(context.assets, name).also { cache[name] = it }
                } catch (e: RuntimeException) {
                    null
                }
            }
            if (typeface != null) return Typeface.create(typeface, style)
        }
        val family = if (name.contains("semi", true) || name.contains("simi", true)) "sans-serif-medium" else "sans-serif"
        return Typeface.create(family, style)
    }
}
