package com.brilano.kupcakekid.ui.asteroids.utils;

public class Utils {
	/**
	 * Throws an AssertionError with the message when the condition is false.
	 */
	public static void expect(boolean condition, String message) {
		if (!condition) {
			throw new AssertionError(message);
		}
	}
}
