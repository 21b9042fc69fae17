/*
 * Declares an empty class with no fields; all instances are interchangeable.
 */
package net.telteria.doctorapp.events

class StartIdleAdsEvent
