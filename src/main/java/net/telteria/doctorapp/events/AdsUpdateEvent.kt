/*
 * Declares a stateless class, so an instance conveys nothing beyond its own type.
 */
package net.telteria.doctorapp.events

class AdsUpdateEvent
