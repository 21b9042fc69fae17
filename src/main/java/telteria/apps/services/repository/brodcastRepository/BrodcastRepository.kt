/*
 * Declares an empty repository that inherits all of its behavior from BaseRepository.
 */
package telteria.apps.services.repository.brodcastRepository

import telteria.apps.services.repository.BaseRepository

class BrodcastRepository : BaseRepository()
