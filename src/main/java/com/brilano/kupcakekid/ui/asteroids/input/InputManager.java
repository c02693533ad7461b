package com.brilano.kupcakekid.ui.asteroids.input;

/**
 * The input state the game reads each step: turning from -1 (left) to 1 (right), and the held
 * buttons.
 */
public class InputManager {
	public float _horizontalFactor = 0.0f;
	public boolean _pressingUp = false;
	public boolean _pressingA = false;
	public boolean _pressingB = false;
}
