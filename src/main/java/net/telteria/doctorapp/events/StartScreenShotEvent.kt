/*
 * Declares an empty class whose instances hold no payload beyond their type.
 */
package net.telteria.doctorapp.events

class StartScreenShotEvent
