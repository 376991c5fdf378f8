/*
 * Image entry that Android components can pass through a Parcel, written and read back field by
 * field in a fixed order.
 */
package com.seldarix.magnifyingglass.utils

import android.os.Parcel
import android.os.Parcelable

data class Image(val imageUrl: String, val imgName: String, var isSelected : Boolean = false) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(imgName)
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; a null string fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
