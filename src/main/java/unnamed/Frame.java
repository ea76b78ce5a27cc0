/*
 * A plain value for Animation: frameAt sums the durations, and the tests show the drawable placed
 * at its left and top plus offsetX and offsetY.
 */
package unnamed;

/**
 * One frame of an Animation: the cell it shows, where it shows it and for how long.
 */
public final class Frame {
    public final int cell;
    public final int offsetX;
    public final int offsetY;
    /** How long the frame shows, in milliseconds. */
    public final int duration;

    public Frame(int cell, int offsetX, int offsetY, int duration) {
        this.cell = cell;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.duration = duration;
    }
}
