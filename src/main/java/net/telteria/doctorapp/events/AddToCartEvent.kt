/*
 * Declares a stateless class whose instances carry meaning only through their type.
 */
package net.telteria.doctorapp.events

class AddToCartEvent
