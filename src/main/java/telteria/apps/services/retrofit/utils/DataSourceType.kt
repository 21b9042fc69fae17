package telteria.apps.services.retrofit.utils

/**
 * Where a Resource's data came from, or where a caller asks it to come from: the local cache, the
 * server, the cache when it holds something else the server, or the cache and then the server.
 */
enum class DataSourceType {
    Local,
    Remote,
    LocalOrRemote,
    Both
}
