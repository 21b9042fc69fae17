/*
 * Empty repository subclass that adds nothing to what BaseRepository provides.
 */
package telteria.apps.services.repository.statistics

import telteria.apps.services.repository.BaseRepository

class StatisticsRepository : BaseRepository() {

}
