/*
 * Converts SqlDelightDatabaseName values to and from a JSON object holding the string keys
 * "packageName" and "className". fromJson accepts the keys in any order, skips unknown ones and
 * rejects explicit nulls. It needs both keys before it builds the result. toJson writes
 * packageName and then className, and refuses a null value.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SqlDelightDatabaseNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SqlDelightDatabaseName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("packageName", "className")

  /**
   * This one String adapter reads and writes both fields, although it was requested with the
   * "packageName" label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "packageName")

  override fun toString(): String = "GeneratedJsonAdapter(SqlDelightDatabaseName)"

  override fun fromJson(reader: JsonReader): SqlDelightDatabaseName {
    var packageName: String? = null
    var className: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> packageName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'packageName' was null at ${reader.path}")
        1 -> className = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'className' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected here, after endObject, so {"className":"Db"} is fully
    // consumed before the read fails on packageName.
    return SqlDelightDatabaseName(
        packageName = packageName ?: throw JsonDataException("Required property 'packageName' missing at ${reader.path}"),
        className = className ?: throw JsonDataException("Required property 'className' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: SqlDelightDatabaseName?) {
    // Null input throws instead of being written as JSON null; callers that need null use
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packageName")
    stringAdapter.toJson(writer, value.packageName)
    writer.name("className")
    stringAdapter.toJson(writer, value.className)
    writer.endObject()
  }
}
