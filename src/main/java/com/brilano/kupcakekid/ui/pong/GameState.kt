/*
 * Lists the phases a pong game can move through.
 */
package com.brilano.kupcakekid.ui.pong

enum class GameState {
    Menu,
    Initialized,
    Running,
    Finished,
    Paused,
    Idle
}
