/*
 * Serializable class that declares no fields or methods of its own.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;

public class ToggleControls implements Serializable {
}
