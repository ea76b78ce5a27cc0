/*
 * Plays one slot of an Animation on a Drawable, timed by the scene's clock. The constructor marks
 * the drawable active. Each render call that is not finished sets the drawable's cell to the
 * current frame's cell, moves it by that frame's offset, draws it, and may queue a particle on the
 * scene.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EffectPlayer {
    private final GameState scene;
    private Drawable drawable;
    private Animation animation;
    private int slot;

    public EffectPlayer(GameState scene, int slot, Animation animation, Drawable drawable) {
        this.scene = scene;
        this.slot = slot;
        this.animation = animation;
        this.drawable = drawable;
        drawable.active = true;
    }

    /**
     * This is rechecked on every call because the answer depends on scene.time, which this class
     * reads but never sets; a frame of -1 means the slot has no frame left.
     */
    public final boolean isFinished() {
        if (animation.frameAt(slot, this.scene.time)
            == -1) {
            return true;
        }
        return false;
    }

    public final void render(Graphics graphics) {
        int frameIndex;
        
        int offsetX = 0;
        int offsetY = 0;
        
        if (isFinished()) {
            return;
        } else {
            offsetX = this.drawable.getLeft();
            offsetY = this.drawable.getTop();
            frameIndex = this.animation.frameAt(this.slot, this.scene.time);

            Frame frame = this.animation.frames[frameIndex];
            SoundDef soundDef;
            if (frameIndex >= 0) {
                if (this.drawable != null) {
                    this.drawable.cell = frame.cell;
                    this.drawable.moveTo(offsetX + frame.offsetX, offsetY + frame.offsetY);
                    this.drawable.draw(graphics);
                }
            }

            // The particle type is looked up by the frame's cell, so a cell whose entry has a
            // positive particleType adds one new Particle on each render call while that frame
            // shows.
            if ((soundDef = this.drawable.sounds[frame.cell]).particleType > 0) {
                this.scene.particles.addElement(new Particle(soundDef.particleType));
            }
        }
    }
}
