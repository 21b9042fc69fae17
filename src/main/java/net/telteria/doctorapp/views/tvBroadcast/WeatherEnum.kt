/*
 * Lists six weather conditions; each weatherName equals its constant's own name.
 */
package net.telteria.doctorapp.views.tvBroadcast

enum class WeatherEnum(var weatherName: String) {
    Clear("Clear"),
    Clouds("Clouds"),
    Rain("Rain"),
    Thunderstorm("Thunderstorm"),
    Snow("Snow"),
    Drizzle("Drizzle");
}
