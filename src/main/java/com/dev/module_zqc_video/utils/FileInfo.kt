/*
 * Carries one file's id, name, path, size and timestamp between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the private constructor
 * reads them back in that same order, which both sides must keep.
 */
package com.dev.module_zqc_video.utils

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(
    val id: Long,
    val name: String,
    val path: String,
    val size: String,
    val timestamp: String
) : Parcelable {
    // 构造函数，用于从 Parcel 中恢复对象
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // writeToParcel 方法用于将对象转换为 Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(size)
        // All five fields are non-null, so the reading constructor's !! throws if a null string
        // comes back.
        parcel.writeString(timestamp)
    }

    // describeContents 方法通常返回 0，除非你的对象包含特殊的文件描述符
    override fun describeContents(): Int {
        return 0
    }

    // 伴生对象中的 CREATOR 常量，用于从 Parcel 中创建对象实例
    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(parcel)
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
