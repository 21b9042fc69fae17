/*
 * Declares an empty class whose instances hold no state, only their type.
 */
package net.telteria.doctorapp.events

class LanguageChangeEvent
