/*
 * Holds a link's url, optional icon url, type and ad title.
 */
package telteria.apps.services.models

class DeepLinkingDetails(var url: String, var iconUrl: String?,var type: String, var adTitle: String) {
}
