/*
 * Declares an empty class whose instances carry nothing beyond their type.
 */
package net.telteria.doctorapp.events

class TvLangChanged
