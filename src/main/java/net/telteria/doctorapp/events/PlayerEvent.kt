/*
 * Declares a stateless class with no fields; instances differ only by identity.
 */
package net.telteria.doctorapp.events

class PlayerEvent
