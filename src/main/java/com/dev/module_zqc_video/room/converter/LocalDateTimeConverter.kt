/*
 * Room type converters that store threeten dates as yyyy-MM-dd text and date-times as yyyy-MM-dd
 * HH:mm:ss text. Each parser reads only the pattern its formatter writes.
 */
package com.dev.module_zqc_video.room.converter

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeConverter {

    private val formatterDate =
        DateTimeFormatter.ofPattern("yyyy-MM-dd") // ISO 格式

    private val formatterDateTime =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    @TypeConverter
    fun fromLocalDate(date: LocalDate): String = date.format(formatterDate)

    @TypeConverter
    fun toLocalDate(date: String): LocalDate = LocalDate.parse(date, formatterDate)

    @TypeConverter
    fun fromLocalDateTime(dateTime: LocalDateTime): String = dateTime.format(formatterDateTime)

    @TypeConverter
    fun toLocalDateTime(dateTime: String): LocalDateTime = LocalDateTime.parse(dateTime, formatterDateTime)
}
