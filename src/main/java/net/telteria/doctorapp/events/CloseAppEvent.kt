/*
 * Declares an empty class; an instance carries no payload beyond its type.
 */
package net.telteria.doctorapp.events

class CloseAppEvent
