/*
 * Converts SqlDelightCompilationUnit values to and from a JSON object with the keys "name" and
 * "sourceFolders" through Moshi. Reading scans the keys in any order and hands each value to a
 * child adapter fetched from the Moshi instance at construction. It builds the unit only after the
 * closing brace, once both keys have been seen. Writing emits both keys in a fixed order.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SqlDelightCompilationUnitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SqlDelightCompilationUnit>() {
  /**
   * Index order matters: selectName yields 0 for "name" and 1 for "sourceFolders", and the
   * branches in fromJson rely on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sourceFolders")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val listOfSqlDelightSourceFolderAdapter: JsonAdapter<List<SqlDelightSourceFolder>> =
      moshi.adapter<List<SqlDelightSourceFolder>>(Types.newParameterizedType(List::class.java,
      SqlDelightSourceFolder::class.java), emptySet(), "sourceFolders")

  override fun toString(): String = "GeneratedJsonAdapter(SqlDelightCompilationUnit)"

  override fun fromJson(reader: JsonReader): SqlDelightCompilationUnit {
    var name: String? = null
    var sourceFolders: List<SqlDelightSourceFolder>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of counting as absent, and a repeated key
        // overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        1 -> sourceFolders = listOfSqlDelightSourceFolderAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sourceFolders' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SqlDelightCompilationUnit(
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        sourceFolders = sourceFolders ?: throw JsonDataException("Required property 'sourceFolders' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: SqlDelightCompilationUnit?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("sourceFolders")
    listOfSqlDelightSourceFolderAdapter.toJson(writer, value.sourceFolders)
    writer.endObject()
  }
}
