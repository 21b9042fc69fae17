/*
 * Carries two nullable String-keyed SharedItemModel maps, a nullable isFromCart flag defaulting to
 * false, and a nullable category id.
 */
package net.telteria.doctorapp.events

import java.util.HashMap
import telteria.apps.services.models.SharedItemModel

class SharedItemChangeEvent {
    var contentCategoryList: HashMap<String, SharedItemModel>? = null
    var isFromCart: Boolean? = false
    var categoryId: String? = null
    var finalList: HashMap<String, SharedItemModel>? = null
}
