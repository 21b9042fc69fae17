/*
 * Declares a stateless class, so an instance signals only by its type.
 */
package net.telteria.doctorapp.events

class ContentUpdatedEvent
