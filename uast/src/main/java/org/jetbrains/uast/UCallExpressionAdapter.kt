/*
 * Declares an abstract, member-less base that implements UCallExpression for subclasses to
 * complete.
 */
package org.jetbrains.uast

abstract class UCallExpressionAdapter : UCallExpression
