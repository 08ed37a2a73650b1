/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.tormetra.android.pos;

public class DataBindingTriggerClass {
}
