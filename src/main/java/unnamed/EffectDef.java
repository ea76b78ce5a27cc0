/*
 * Holds one effect's settings as given. The GameData tests require frameDelays to have frameCount
 * entries and fileName to name a resource under /images/.
 */
package unnamed;

/**
 * Describes an effect: its image strip, its offsets in 24-pixel cells and one delay per frame.
 */
public final class EffectDef {
    public final String fileName;
    public final int offsetX;
    public final int offsetY;
    public final int frameCount;
    public final int[] frameDelays;

    public EffectDef(String fileName, int offsetX, int offsetY, int frameCount, int[] frameDelays) {
        this.fileName = fileName;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frameCount = frameCount;
        this.frameDelays = frameDelays;
    }
}
