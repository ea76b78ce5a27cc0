/*
 * Shared scene data: GameScreen's loop advances time, and players read it and add Particles.
 */
package unnamed;

import java.util.Vector;

/**
 * The scene: its clock, its particles and its slots.
 */
public final class GameState {
    /** The scene clock in milliseconds. */
    public int time;
    public final Vector particles = new Vector();
    /** The Slots on the stage. */
    public final Vector slots = new Vector();
}
