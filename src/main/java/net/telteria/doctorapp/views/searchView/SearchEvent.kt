/*
 * Mutable holder for a search key, which starts as an empty string.
 */
package net.telteria.doctorapp.views.searchView

class SearchEvent {
    var searchKey: String = ""

}
