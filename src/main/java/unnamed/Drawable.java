/*
 * A Sprite cut into cells that keeps a fixed left and top apart from its painted position. The
 * tests show EffectPlayer moving it to left and top plus a frame offset, and setting cell before
 * draw. sounds pairs each cell with a SoundDef.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A sprite strip with a place of its own; moveTo only sets where the next draw paints it.
 */
public final class Drawable extends Sprite {
    public boolean active;
    /** The strip's frame that draw paints. */
    public int cell;
    /** One per cell. */
    public final SoundDef[] sounds;
    private final int left;
    private final int top;

    public Drawable(Image image, int cellWidth, int cellHeight, int left, int top, SoundDef[] sounds) {
        super(image, cellWidth, cellHeight);
        this.left = left;
        this.top = top;
        this.sounds = sounds;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final void moveTo(int x, int y) {
        setPosition(x, y);
    }

    public final void draw(Graphics graphics) {
        // cell is applied on every draw, so a change to it shows at the next paint.
        setFrame(this.cell);
        paint(graphics);
    }
}
