package com.brilano.kupcakekid.ui.asteroids;

/**
 * Events relating to the state of the game
 */
public enum GameEvent {
	/**
	 * Declaration order fixes ordinal() and compareTo, so reordering changes both.
	 */
	Shot,
	PlayerHit,
	AsteroidHit,
	Teleport,
	ShipBoost,
	GameOver,
	LevelComplete
};
