/*
 * Wraps an optional ContentResult; constructing it without an argument leaves readAlbum null.
 */
package net.telteria.doctorapp.events

import telteria.apps.services.models.ContentResult

class NewItemReadEvent(val readAlbum: ContentResult? = null)
