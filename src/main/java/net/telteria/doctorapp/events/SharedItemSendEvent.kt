/*
 * Declares a stateless class whose instances hold no data beyond their type.
 */
package net.telteria.doctorapp.events

class SharedItemSendEvent
