/*
 * Checks the bundled education album of ContentManager. One test waits for the asynchronous asset
 * load to answer through its listener, which writes into local variables that a polling loop reads
 * between main-looper idles. The other test builds an empty ContentResult and checks its count
 * label and its sponsor list.
 */
package net.telteria.doctorapp.utils

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import net.telteria.doctorapp.interfaces.FetchPreDefinedContentListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.Sponsorship
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.utils.localizationUtils.AppLanguage

/** The coaching card's album comes from assets/pre_defined_album_response.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreDefinedAlbumAssetTest {

    @Test
    fun bundledAlbumIsDelivered() {
        var album: ContentResult? = null
        var failure: String? = null
        ContentManager.getPreDefinedEducationAlbum(
            ApplicationProvider.getApplicationContext(),
            object : FetchPreDefinedContentListener {
                override fun onSuccess(result: ContentResult) { album = result }
                override fun onFailure(error: String) { failure = error }
            })
        // The asset is read on a background thread and handed back on the main looper.
        repeat(200) {
            // There are at most 200 passes of a 10 ms sleep, about two seconds in all; once either
            // callback has fired, the remaining passes do nothing.
            if (album == null && failure == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // If neither callback came within the wait, the message reads "no callback"; otherwise the
        // listener's error explains why the album is null.
        assertNotNull(failure ?: "no callback", album)
        assertEquals("High blood pressure", album!!.getTitle(AppLanguage.ENGLISH))
        assertEquals(" (2) topic", album!!.getAlbumsCount(AppLanguage.ENGLISH))
        assertNotNull(album!!.media)
    }

    @Test
    fun albumWithoutContentsOrBrandsStillLabelsAndShowsItsSponsors() {
        val album = ContentResult()
        // With no contents the count is zero, yet the Arabic label is still produced.
        assertEquals(" (0) فيديو", album.getVideoCount(AppLanguage.ARABIC))
        // a brand and a brand-less advertiser that happen to share id 3 are two sponsors
        album.sponsorship = listOf(Sponsorship(brand = NewAds(id = 3, is_default = true)), Sponsorship(advertiser = NewAds(id = 3)))
        assertEquals(2, album.getListOfSponsorship().size)
    }
}
