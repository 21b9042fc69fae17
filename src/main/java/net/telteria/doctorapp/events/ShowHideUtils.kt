/*
 * Declares a stateless class with no fields; only its type distinguishes an instance.
 */
package net.telteria.doctorapp.events

class ShowHideUtils
