package example

import com.squareup.moshi.Moshi
import com.squareup.sqldelight.VERSION
import com.squareup.sqldelight.core.SqlDelightPropertiesFile
import com.squareup.sqldelight.core.jsonAdapter
import java.io.File

/**
 * Reads the properties file named by the first argument, then prints VERSION, the object read and
 * the JSON written back from it.
 */
fun main(args: Array<String>) {
  val adapter = SqlDelightPropertiesFile.jsonAdapter(Moshi.Builder().build())
  // With no argument, args[0] throws. A null or missing required property throws
  // JsonDataException.
  val propertiesFile = adapter.fromJson(File(args[0]).readText())
  println(VERSION)
  println(propertiesFile)
  println(adapter.toJson(propertiesFile))
}
