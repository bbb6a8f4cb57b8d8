/*
 * Checks from Java that each adapter class, subclassed anonymously, is an instance of its UAST
 * interface, so Java code can extend the adapters and be accepted wherever the interface is
 * expected.
 */
package org.jetbrains.uast;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdaptersFromJavaTest {
  @Test
  public void javaSubclassesAreTheirUastInterfaces() {
    assertTrue(new UBinaryExpressionAdapter() {} instanceof UBinaryExpression);
    assertTrue(new UBinaryExpressionWithTypeAdapter() {} instanceof UBinaryExpressionWithType);
    assertTrue(new UBlockExpressionAdapter() {} instanceof UBlockExpression);
    assertTrue(new UBreakExpressionAdapter() {} instanceof UBreakExpression);
    assertTrue(new UCallExpressionAdapter() {} instanceof UCallExpression);
    assertTrue(new UCallableReferenceExpressionAdapter() {} instanceof UCallableReferenceExpression);
    assertTrue(new UCatchExpressionAdapter() {} instanceof UCatchClause);
  }
}
