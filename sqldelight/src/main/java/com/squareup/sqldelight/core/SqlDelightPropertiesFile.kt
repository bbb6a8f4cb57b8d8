/*
 * Models the JSON properties file as nested immutable records: databases hold compilation units of
 * source folders, plus dependencies on other databases. Moshi generates each adapter, and every
 * property without a default is required and non-null.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SqlDelightPropertiesFile(
  val databases: List<SqlDelightDatabaseProperties>
) {
  /**
   * Gives callers the receiver for SqlDelightPropertiesFile.jsonAdapter(moshi).
   */
  companion object
}

@JsonClass(generateAdapter = true)
data class SqlDelightDatabaseProperties(
  val packageName: String,
  val compilationUnits: List<SqlDelightCompilationUnit>,
  val outputDirectory: String,
  val className: String,
  val dependencies: List<SqlDelightDatabaseName>
)

@JsonClass(generateAdapter = true)
data class SqlDelightDatabaseName(
  val packageName: String,
  val className: String
)

@JsonClass(generateAdapter = true)
data class SqlDelightCompilationUnit(
  val name: String,
  val sourceFolders: List<SqlDelightSourceFolder>
)

@JsonClass(generateAdapter = true)
data class SqlDelightSourceFolder(
  val path: String,
  val dependency: Boolean = false
)
