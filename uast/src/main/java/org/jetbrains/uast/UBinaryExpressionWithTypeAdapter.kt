/*
 * Declares an abstract, member-less base that implements UBinaryExpressionWithType for subclasses
 * to complete.
 */
package org.jetbrains.uast

abstract class UBinaryExpressionWithTypeAdapter : UBinaryExpressionWithType
