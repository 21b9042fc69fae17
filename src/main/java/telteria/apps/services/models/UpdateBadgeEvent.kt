/*
 * Mutable event payload with a count, ids and a gallery flag; percentage starts at 1 and every
 * other field at null.
 */
package telteria.apps.services.models

class UpdateBadgeEvent {
  var unredCount: Int? = null
  var id : String? = null
  var percentage:Int =1
  var contentId : String? = null
  var isGallery: Boolean?= null
  var phramaId:Int? = null

}
