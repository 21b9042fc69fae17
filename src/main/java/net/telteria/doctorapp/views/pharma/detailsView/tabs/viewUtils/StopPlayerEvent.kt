/*
 * An empty marker posted on EventBus before a file opens.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

class StopPlayerEvent
