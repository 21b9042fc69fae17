/*
 * Empty singleton that only implements KoinComponent and declares no members.
 */
package net.telteria.doctorapp.utils

import org.koin.core.KoinComponent

object UserPresenceUtils : KoinComponent{
}
