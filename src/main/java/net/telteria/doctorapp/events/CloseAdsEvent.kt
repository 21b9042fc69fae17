/*
 * Declares a stateless class whose instances hold no data, only a type.
 */
package net.telteria.doctorapp.events

class CloseAdsEvent
