/*
 * Serializable holder for one social media entry: name, icon, colors, duration, index.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import java.io.Serializable

class SocialMediaObject(var name: String, var icon: Int, var color: Int, var duration: Long, var index: Int, var prevColor: Int, var platformname: String) : Serializable
