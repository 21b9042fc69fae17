/*
 * Maps an RSS item element with Simple XML. Because strict is false, unknown children are ignored,
 * and each of the four text fields stays null when its element is absent.
 */
package telteria.apps.services.models

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class FeedItem @JvmOverloads constructor(
    @field:Element(name = "pubDate", required = false)
    var mpubDate: String? = null,
    @field:Element(name = "title", required = false)
    var mtitle: String? = null,
    @field:Element(name = "link", required = false)
    var mlink: String? = null,
    @field:Element(name = "description", required = false)
    var mdescription: String? = null
) : Serializable
