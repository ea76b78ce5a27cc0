/*
 * Blocks the calling thread. An interrupt ends the pause early and is only printed, so the caller
 * always carries on.
 */
package unnamed;

/**
 * Waits on the calling thread.
 */
public final class Delay {
    /**
     * Sleeps the given number of milliseconds.
     */
    public static void pause(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
