/*
 * Gives every implementing class the constant defaults, set to ColorValue.DEFAULT.
 */
package com.selladex.WildSunset;

import graphics.ColorValue;

public interface Data {
	ColorValue defaults = ColorValue.DEFAULT;
}
