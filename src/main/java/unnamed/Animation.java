/*
 * Picks a frame by time: frameAt subtracts each frame's duration in turn from the time since start
 * until the remainder goes negative.
 */
package unnamed;

/**
 * Frames shown one after another, each for its own duration.
 */
public final class Animation {
    public final Frame[] frames;

    public Animation(Frame[] frames) {
        this.frames = frames;
    }

    /**
     * The index of the frame showing at time for a playback that began at start, or -1 once the
     * last frame's time is over.
     */
    public final int frameAt(int start, int time) {
        // For two 100 ms frames and start 1000, time 1150 leaves 50 and then -50, giving 1. Time
        // 1200 leaves 100 and then 0, giving -1.
        int elapsed = time - start;
        for (int i = 0; i < this.frames.length; ++i) {
            elapsed -= this.frames[i].duration;
            if (elapsed < 0) {
                return i;
            }
        }
        return -1;
    }
}
