/*
 * Carries one window's id, name and a mutable choice flag. The class is made Parcelable by hand,
 * so it can be passed inside Intents or Bundles.
 */
package com.valvolia.base_utils.mvp.back.merchant

import android.os.Parcel
import android.os.Parcelable

data class ShopInfoBack(
        //窗口ID
        val id:String, var choice:Boolean = false,
        //窗口名称
        var name:String) : Parcelable{
    /**
     * Reads the values in the same order writeToParcel writes them: id, then choice as an int
     * where 1 means true, then name.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            1 == source.readInt(),
            source.readString()
    )

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(id)
        dest.writeInt((if (choice) 1 else 0))
        dest.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable mechanism
         * needs in order to recreate instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoBack> = object : Parcelable.Creator<ShopInfoBack> {
            override fun createFromParcel(source: Parcel): ShopInfoBack = ShopInfoBack(source)
            override fun newArray(size: Int): Array<ShopInfoBack?> = arrayOfNulls(size)
        }
    }
}
