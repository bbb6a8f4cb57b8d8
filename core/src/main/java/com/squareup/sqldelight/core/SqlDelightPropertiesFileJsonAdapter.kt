/*
 * Exposes a Moshi JSON adapter for SqlDelightPropertiesFile through its companion object.
 */
package com.squareup.sqldelight.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Each call constructs a new adapter around the given Moshi instance.
 */
fun SqlDelightPropertiesFile.Companion.jsonAdapter(moshi: Moshi):
    JsonAdapter<SqlDelightPropertiesFile> = SqlDelightPropertiesFileJsonAdapter(moshi)
