/*
 * Declares a stateless class; an instance carries nothing except its own type.
 */
package net.telteria.doctorapp.events

class ListingViewClosed
