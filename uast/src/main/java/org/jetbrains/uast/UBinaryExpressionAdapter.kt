/*
 * Declares an abstract, member-less base that implements UBinaryExpression for subclasses to
 * complete.
 */
package org.jetbrains.uast

abstract class UBinaryExpressionAdapter : UBinaryExpression
