/*
 * Shared SumUpContentScope instance; @PublishedApi exposes it to public inline functions.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

@PublishedApi
internal object SumUpContentScopeInstance : SumUpContentScope
