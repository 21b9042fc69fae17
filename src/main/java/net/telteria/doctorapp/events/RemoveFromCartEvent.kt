/*
 * Declares a stateless class whose instances carry no payload, only a type.
 */
package net.telteria.doctorapp.events

class RemoveFromCartEvent
