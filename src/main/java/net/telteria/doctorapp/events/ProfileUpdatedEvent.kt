/*
 * Declares an empty class, so an instance conveys nothing beyond its type.
 */
package net.telteria.doctorapp.events

class ProfileUpdatedEvent
