/*
 * Converts SqlDelightDatabaseProperties values to and from a five-key JSON object. Three keys hold
 * strings (packageName, outputDirectory, className) and two hold lists (compilationUnits,
 * dependencies). Reading loops over the keys in any order and dispatches on the index selectName
 * returns to the matching child adapter. It assembles the result after endObject, so nested lists
 * are fully parsed before a missing key is reported. Writing emits all five keys in the order of
 * the options table.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SqlDelightDatabasePropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SqlDelightDatabaseProperties>() {
  /**
   * The positions here are the indexes 0 to 4 matched in fromJson, so inserting or reordering a
   * name must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("packageName", "compilationUnits",
      "outputDirectory", "className", "dependencies")

  /**
   * Shared by all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "packageName")

  /**
   * Each list element is decoded by Moshi's adapter for SqlDelightCompilationUnit, so this adapter
   * does not parse units itself.
   */
  private val listOfSqlDelightCompilationUnitAdapter: JsonAdapter<List<SqlDelightCompilationUnit>>
      = moshi.adapter<List<SqlDelightCompilationUnit>>(Types.newParameterizedType(List::class.java,
      SqlDelightCompilationUnit::class.java), emptySet(), "compilationUnits")

  /**
   * Dependencies are lists of package and class name pairs, decoded element by element through
   * Moshi's adapter for SqlDelightDatabaseName.
   */
  private val listOfSqlDelightDatabaseNameAdapter: JsonAdapter<List<SqlDelightDatabaseName>> =
      moshi.adapter<List<SqlDelightDatabaseName>>(Types.newParameterizedType(List::class.java,
      SqlDelightDatabaseName::class.java), emptySet(), "dependencies")

  override fun toString(): String = "GeneratedJsonAdapter(SqlDelightDatabaseProperties)"

  override fun fromJson(reader: JsonReader): SqlDelightDatabaseProperties {
    var packageName: String? = null
    var compilationUnits: List<SqlDelightCompilationUnit>? = null
    var outputDirectory: String? = null
    var className: String? = null
    var dependencies: List<SqlDelightDatabaseName>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> packageName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'packageName' was null at ${reader.path}")
        // An empty array is accepted and yields an empty list; only a literal null is rejected.
        1 -> compilationUnits = listOfSqlDelightCompilationUnitAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'compilationUnits' was null at ${reader.path}")
        2 -> outputDirectory = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'outputDirectory' was null at ${reader.path}")
        3 -> className = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'className' was null at ${reader.path}")
        4 -> dependencies = listOfSqlDelightDatabaseNameAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'dependencies' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with packageName, className, outputDirectory and compilationUnits but no
    // dependencies reads every value, then throws here on dependencies.
    return SqlDelightDatabaseProperties(
        packageName = packageName ?: throw JsonDataException("Required property 'packageName' missing at ${reader.path}"),
        compilationUnits = compilationUnits ?: throw JsonDataException("Required property 'compilationUnits' missing at ${reader.path}"),
        outputDirectory = outputDirectory ?: throw JsonDataException("Required property 'outputDirectory' missing at ${reader.path}"),
        className = className ?: throw JsonDataException("Required property 'className' missing at ${reader.path}"),
        dependencies = dependencies ?: throw JsonDataException("Required property 'dependencies' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: SqlDelightDatabaseProperties?) {
    // As in the other adapters, null is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packageName")
    stringAdapter.toJson(writer, value.packageName)
    writer.name("compilationUnits")
    listOfSqlDelightCompilationUnitAdapter.toJson(writer, value.compilationUnits)
    writer.name("outputDirectory")
    stringAdapter.toJson(writer, value.outputDirectory)
    writer.name("className")
    stringAdapter.toJson(writer, value.className)
    writer.name("dependencies")
    listOfSqlDelightDatabaseNameAdapter.toJson(writer, value.dependencies)
    writer.endObject()
  }
}
