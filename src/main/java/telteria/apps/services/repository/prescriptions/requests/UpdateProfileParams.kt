package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

import org.json.JSONStringer

/**
 * The property names differ from the JSON keys: firstName is sent as "firstname" and lastName as
 * "lastname". tags is sent as the JSON written into the stringer.
 */
class UpdateProfileParams (
        @Expose
        @SerializedName("email")
        var email: String,
        @Expose
        @SerializedName("firstname")
        var firstName: String,
        @Expose
        @SerializedName("lastname")
        var lastName: String,
        @Expose
        @SerializedName("tags")
        @JsonAdapter(StringerJson::class)
        var tags: JSONStringer,
        @Expose
        @SerializedName("phone")
        var phone: String
)

/** Writes a JSONStringer as the JSON it holds, not as the stringer's own fields. */
class StringerJson : JsonSerializer<JSONStringer> {
        override fun serialize(src: JSONStringer, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                JsonParser.parseString(src.toString())
}
