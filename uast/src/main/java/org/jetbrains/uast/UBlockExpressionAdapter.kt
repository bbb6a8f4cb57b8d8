/*
 * Declares an abstract, member-less base that implements UBlockExpression for subclasses to
 * complete.
 */
package org.jetbrains.uast

abstract class UBlockExpressionAdapter : UBlockExpression
