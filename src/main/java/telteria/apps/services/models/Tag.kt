/*
 * Tag with a title and id that Gson maps, and that renders as its title.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Tag(@Expose @SerializedName("title") var title: String,
          @Expose @SerializedName("id") var id : String) {

    /**
     * Returns the title for display; if reading it throws, this prints the stack trace and falls
     * back to Object.toString.
     */
    override fun toString(): String {
        return try {
            title
        } catch (e: Exception) {
            e.printStackTrace()
            super.toString()
        }
    }
}
