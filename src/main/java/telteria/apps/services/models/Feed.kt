/*
 * Maps the root rss element with Simple XML and keeps only its optional channel child.
 */
package telteria.apps.services.models

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rss", strict = false)
class Feed(
    @field:Element(name = "channel", required = false)
    var mChannel: Channel? = null
) : Serializable
