/*
 * Pairs a nullable FeedResponse with a nullable DataSourceType; both stay null until a caller
 * assigns them.
 */
package net.telteria.doctorapp.events

import telteria.apps.services.retrofit.model.FeedResponse
import telteria.apps.services.retrofit.utils.DataSourceType

class TickerUpdatedEvent {
    var feedResponse: FeedResponse? = null
    var dataSourceType: DataSourceType? = null
}
