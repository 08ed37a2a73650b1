/*
 * Empty marker type: it carries no data, only the fact that it occurred.
 */
package com.sumup.checkout.core.events;

public class OrderUpdatedEvent {
}
