package net.telteria.doctorapp.interfaces

/**
 * Listener for a click on an ad's link while it plays.
 */
interface AdsLinkingClick
