/*
 * Declares an abstract, member-less base that implements UCallableReferenceExpression for
 * subclasses to complete.
 */
package org.jetbrains.uast

abstract class UCallableReferenceExpressionAdapter : UCallableReferenceExpression
