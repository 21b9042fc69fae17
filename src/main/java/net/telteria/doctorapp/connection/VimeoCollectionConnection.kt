/*
 * Declares a singleton object that has no members and does no work.
 */
package net.telteria.doctorapp.connection

object VimeoCollectionConnection {
}
