/*
 * Reads "subscribe_id" into id as an Int, beside category_id and subscription_expire as strings
 * whose property names keep the JSON spelling.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

class Subscribe2CategoryResponse(@field:SerializedName("subscribe_id")
                                 val id: Int,
                                 @field:SerializedName("category_id")
                                 val category_id: String,
                                 @field:SerializedName("subscription_expire")
                                 val subscription_expire: String
)
