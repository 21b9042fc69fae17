/*
 * Declares a stateless class, so an instance conveys meaning only through its type.
 */
package net.telteria.doctorapp.events

class UpdateTvFeedEvent
