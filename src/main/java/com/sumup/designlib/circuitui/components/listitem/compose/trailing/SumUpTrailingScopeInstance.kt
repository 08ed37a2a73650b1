/*
 * Stateless singleton that lets trailing-scope extensions be called outside a scope.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

object SumUpTrailingScopeInstance : SumUpTrailingScope
