/*
 * Declares an abstract, member-less base implementing UCatchClause, despite its expression-style
 * name.
 */
package org.jetbrains.uast

abstract class UCatchExpressionAdapter : UCatchClause
