/*
 * Provides one shared receiver for calling the leading scope's extension composables.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

object SumUpLeadingScopeInstance : SumUpLeadingScope
