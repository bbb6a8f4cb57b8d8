// Stand-in for the UAST interfaces that the host IDE supplies at run time. Only their names are
// declared: nothing in this project calls a member of them.
package org.jetbrains.uast

/**
 * These are empty, unlike the UAST interfaces, which declare members.
 */
interface UBinaryExpression

interface UBinaryExpressionWithType

interface UBlockExpression

interface UBreakExpression

interface UCallExpression

interface UCallableReferenceExpression

interface UCatchClause
