/*
 * Declares an empty class, so an instance conveys nothing but its type.
 */
package net.telteria.doctorapp.events

class ShutDownEvent
