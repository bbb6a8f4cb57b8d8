/*
 * Converts SqlDelightSourceFolder to and from a JSON object with the keys "path" and "dependency"
 * using Moshi. Reading stores each known key in a nullable local, skips unknown keys and builds
 * the object after the closing brace. Writing always emits both keys, path first.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SqlDelightSourceFolderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SqlDelightSourceFolder>() {
  /**
   * selectName returns 0 for "path", 1 for "dependency" and -1 for any other key, so the when
   * branches depend on this order.
   */
  private val options = JsonReader.Options.of("path", "dependency")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "path")
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
      "dependency")

  override fun toString() = "GeneratedJsonAdapter(SqlDelightSourceFolder)"

  override fun fromJson(reader: JsonReader): SqlDelightSourceFolder {
    var path: String? = null
    var dependency: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> path = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'path' was null at ${reader.path}")
        1 -> dependency = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'dependency' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing path fails, but a missing dependency keeps whatever value the constructor gives,
    // through copy.
    val result = SqlDelightSourceFolder(
        path = path ?: throw JsonDataException("Required property 'path' missing at ${reader.path}")
    )
    return result.copy(
        dependency = dependency ?: result.dependency
    )
  }

  override fun toJson(writer: JsonWriter, value: SqlDelightSourceFolder?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("dependency")
    booleanAdapter.toJson(writer, value.dependency)
    writer.endObject()
  }
}
