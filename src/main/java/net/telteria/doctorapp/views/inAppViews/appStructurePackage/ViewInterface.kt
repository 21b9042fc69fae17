/*
 * A contract of three navigation handlers, each returning a Boolean.
 */
package net.telteria.doctorapp.views.inAppViews.appStructurePackage

interface ViewInterface {

    fun onBack(): Boolean
    fun onHome(): Boolean
    fun onNotification(): Boolean
}
