/*
 * Converts SqlDelightPropertiesFile values to and from a JSON object whose only recognised key is
 * "databases", which holds a list of SqlDelightDatabaseProperties. Each list element goes to
 * Moshi's adapter for that type, so reading a file descends into databases, their compilation
 * units and their dependencies. Any other top-level key is skipped, and the file is built only if
 * "databases" was present and non-null.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SqlDelightPropertiesFileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SqlDelightPropertiesFile>() {
  /**
   * The table has one entry, so selectName returns either 0 for "databases" or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("databases")

  private val listOfSqlDelightDatabasePropertiesAdapter: JsonAdapter<List<SqlDelightDatabaseProperties>> =
      moshi.adapter<List<SqlDelightDatabaseProperties>>(Types.newParameterizedType(List::class.java,
      SqlDelightDatabaseProperties::class.java), emptySet(), "databases")

  override fun toString(): String = "GeneratedJsonAdapter(SqlDelightPropertiesFile)"

  override fun fromJson(reader: JsonReader): SqlDelightPropertiesFile {
    var databases: List<SqlDelightDatabaseProperties>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> databases = listOfSqlDelightDatabasePropertiesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'databases' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {}, or one with only unknown keys, fails here because databases stays
    // null.
    return SqlDelightPropertiesFile(
        databases = databases ?: throw JsonDataException("Required property 'databases' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: SqlDelightPropertiesFile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("databases")
    listOfSqlDelightDatabasePropertiesAdapter.toJson(writer, value.databases)
    writer.endObject()
  }
}
