/*
 * Holds a lazily created PosCalculator and uses it to build the value one hundred, rounded up to a
 * requested scale.
 */
package com.tormetra.android.pos.util;

import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;

public final class CalculationHelper {

	public CalculationHelper(){
	}

	private PosCalculator posCalculator;

	public PosCalculator getPosCalculator() {
		// Created on the first call and reused by every later call.
		if(posCalculator == null) {
			posCalculator = new PosCalculator();
		}
		return posCalculator;
	}

	public BigDecimal createHundredAsBigDecimal(int scale) {
		final PosCalculator posCalculator = getPosCalculator();
		BigDecimal hundredAsBigDecimal = posCalculator.roundUp(
				posCalculator.createBigDecimal(100.0),
				scale
		);
		return hundredAsBigDecimal;
	}

}
