/*
 * Checks that the Moshi adapter for SqlDelightPropertiesFile reads nested JSON into the expected
 * object tree, writes it back losslessly, and rejects null or missing required values with
 * path-bearing messages. All tests share one adapter and one JSON fixture, which failing cases
 * edit by string replacement.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.sqldelight.VERSION
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class SqlDelightPropertiesFileTest {
  private val adapter = SqlDelightPropertiesFile.jsonAdapter(Moshi.Builder().build())

  /**
   * The unknown key, with its nested array and null, must be skipped, and the first source folder
   * omits dependency so its default false applies.
   */
  private val json = """
    {"databases": [{"packageName": "com.example", "unknown": {"nested": [1, {"x": null}]},
      "compilationUnits": [{"name": "main", "sourceFolders": [
        {"path": "src/main/sql"}, {"path": "lib/sql", "dependency": true}]}],
      "outputDirectory": "build/out", "className": "Db",
      "dependencies": [{"packageName": "com.other", "className": "OtherDb"}]}]}
  """

  private val expected = SqlDelightPropertiesFile(listOf(SqlDelightDatabaseProperties(
      packageName = "com.example",
      compilationUnits = listOf(SqlDelightCompilationUnit("main", listOf(
          SqlDelightSourceFolder("src/main/sql", dependency = false),
          SqlDelightSourceFolder("lib/sql", dependency = true)))),
      outputDirectory = "build/out",
      className = "Db",
      dependencies = listOf(SqlDelightDatabaseName("com.other", "OtherDb")))))

  @Test fun readsEveryLevel() {
    assertEquals(expected, adapter.fromJson(json))
  }

  @Test fun writtenJsonReadsBackEqual() {
    assertEquals(expected, adapter.fromJson(adapter.toJson(expected)))
  }

  @Test fun versionIsReadable() {
    assertEquals("1.2.1", VERSION)
  }

  @Test fun refusesNullsAndMissingProperties() {
    val explicitNull = assertFailsWith<JsonDataException> {
      adapter.fromJson(json.replace("\"className\": \"OtherDb\"", "\"className\": null"))
    }
    assertEquals("Non-null value 'className' was null at \$.databases[0].dependencies[0].className",
        explicitNull.message)
    val missing = assertFailsWith<JsonDataException> {
      adapter.fromJson(json.replace("\"name\": \"main\", ", ""))
    }
    // The index is 1 because the missing property is detected only after the compilation unit's
    // object closes, when the reader's array index has already advanced.
    assertEquals("Required property 'name' missing at \$.databases[0].compilationUnits[1]",
        missing.message)
    assertFailsWith<NullPointerException> { adapter.toJson(null) }
  }
}
