/*
 * Holds a favorite entry's id with add and sync flags, and implements Parcelable so it can be
 * passed in Intents or Bundles.
 */
package telteria.apps.services.models

import android.os.Parcel
import android.os.Parcelable

class FavoriteModel() : Parcelable {
    var id: String? = null
    var isAdd: Boolean? = null
    var isSynced: Boolean? = null

    /**
     * Reads must follow the order that writeToParcel writes. isAdd and isSynced are not in the
     * parcel, so a copy rebuilt here has both of them null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteModel> {
        override fun createFromParcel(parcel: Parcel): FavoriteModel {
            return FavoriteModel(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteModel?> {
            return arrayOfNulls(size)
        }
    }
}
