/*
 * Holds a feed payload of feed items, an integer weather value and daily weather entries; every
 * field is nullable and stays null when its JSON key is absent.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class FeedResponse(
        @SerializedName("feeds")
        @Expose
        var listOfFeed: ArrayList<FeedContent>? = null,
        @SerializedName("weather")
        @Expose
        var weather: Int? = null,
        @SerializedName("daily_weather")
        @Expose
        var dailyWeather: ArrayList<DailyWeather>? = null
) : Serializable
