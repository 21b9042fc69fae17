// Stand-in for the pdfview-android library's PDFView, not served here: it renders the pages with Android's PdfRenderer.
package com.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

open class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var file: File? = null
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    fun fromFile(file: File): PDFView = apply { this.file = file }

    /** Shows every page of the file, one under another, as wide as the view; a file that can't be read shows nothing. */
    fun show() {
        pages.removeAllViews()
        val source = file ?: return
        try {
            PdfRenderer(ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                val pageWidth = if (width > 0) width else resources.displayMetrics.widthPixels
                for (index in 0 until renderer.pageCount) {
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(pageWidth, (pageWidth.toLong() * page.height / page.width).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(context).apply { adjustViewBounds = true; setImageBitmap(bitmap) })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: LinkageError) {
            e.printStackTrace() // a host without the platform's PDF renderer (Robolectric) shows nothing either
        }
    }
}
