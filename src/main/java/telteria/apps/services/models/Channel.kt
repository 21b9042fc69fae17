/*
 * Maps a channel element with Simple XML, gathering its repeated item children straight into
 * feedItems; unknown elements are ignored.
 */
package telteria.apps.services.models

import java.io.Serializable

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "channel", strict = false)

class Channel(

    @field:ElementList(name = "item", inline = true, required = false)
    var feedItems: List<FeedItem>? = null
): Serializable
