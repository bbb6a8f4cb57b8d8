package org.jetbrains.uast

/**
* Base adapter for the `break` expression.
*/
abstract class UBreakExpressionAdapter : UBreakExpression
