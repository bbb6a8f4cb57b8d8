/*
 * Exposes the version as a top-level read-only string property.
 */
package com.squareup.sqldelight

val VERSION = "1.2.1"
