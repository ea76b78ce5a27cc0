package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class SpecialEffect extends Actor {
    private EffectDef effectDef;
    private int slotId;
    private boolean inFront;
    private boolean drawLast;
    private int frame;
    private Sprite sprite;

    /**
     * Reads an int effect id, the int slot id, two booleans and the int start frame, in
     * that order, and the stream must match it. On an IOException the trace is printed and the
     * fields not yet read keep their defaults.
     */
    SpecialEffect(DataInputStream stream) {
        type = 13;
        int effectId;
        try {
            effectId = stream.readInt();
            slotId = stream.readInt();
            inFront = stream.readBoolean();
            drawLast = stream.readBoolean();
            frame = stream.readInt();
            effectDef = GameData.loadEffect(effectId);
            Image image = null;
            // The shared textBuffer is cleared first so earlier text cannot prefix the path.
            Actor.textBuffer.delete(0, Actor.textBuffer.length());
            Actor.textBuffer.append("/images/");
            image = GameScreen.instance.loadImage(Actor.textBuffer.append(effectDef.fileName).toString());
            // The image is a horizontal strip of equal frames. For example, a 144-pixel-wide
            // six-frame strip gives 24-pixel frames.
            sprite = new Sprite(image, image.getWidth() / effectDef.frameCount, image.getHeight());
            return;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return;
    }

    /**
     * Blocks until every frame has been shown.
     */
    final void draw() {
        int drawX = 0;
        int drawY = 0;
        Slot slot = null;
        int i = 0;
        // -1 enters the loop even with no slots; with no slot whose id matches, the position
        // stays at 0,0.
        while (slotId == -1 || i < GameScreen.instance.stage.slots.size()) {
            slot = slotId == -1 ? null : (Slot) GameScreen.instance.stage.slots.elementAt(i);
            // -1 places the effect on the main sprite instead of a slot
            if (slotId == -1) {
                // Centres a 24-pixel cell on the target, aligns it to the bottom, then shifts it
                // by whole cells. For example, a 40x48 sprite at 100,50 with offsets 1,0 gives
                // 84,74.
                int insetX = (GameScreen.instance.mainSprite.getWidth() - 24) / 2;
                int insetY = GameScreen.instance.mainSprite.getHeight() - 24;
                drawX = GameScreen.instance.mainSprite.getX() + insetX - effectDef.offsetX * 24;
                drawY = GameScreen.instance.mainSprite.getY() + insetY - effectDef.offsetY * 24;
                break;
            } else if (slot.id != slotId) {
                ++i; continue;
            }
            int insetX = (slot.sprite.getWidth() - 24) / 2;
            int insetY = slot.sprite.getHeight() - 24;
            drawX = slot.sprite.getX() + insetX - effectDef.offsetX * 24;
            drawY = slot.sprite.getY() + insetY - effectDef.offsetY * 24;
            break;
        }
        sprite.setPosition(drawX + GameScreen.instance.offsetX, drawY + GameScreen.instance.offsetY);
        // Each frame redraws the scene under the sprite, flushes it and waits its own delay entry.
        // Effect 1 waits 800 in total.
        for (int n = 0; n < effectDef.frameCount; ++n) {
            GameScreen.instance.drawScene();
            sprite.paint(GameScreen.instance.graphics);
            GameScreen.instance.canvas.flushGraphics();
            sprite.nextFrame();
            Delay.pause(effectDef.frameDelays[n]);
        }
        // Leaves the sprite on the stored frame for GameScreen to keep drawing. When both flags
        // are set, the second block rewrites the same position and also hands over the delays.
        if (inFront) {     sprite.setFrame(frame);
            GameScreen.instance.effectAnimated = drawLast;
            GameScreen.instance.effectX  = drawX;      GameScreen.instance.effectY = drawY; GameScreen.instance.effectSprite = sprite; }
        if (drawLast) {     sprite.setFrame(frame);
            GameScreen.instance.effectX  = drawX;      GameScreen.instance.effectY = drawY;
            GameScreen.instance.effectAnimated = drawLast; GameScreen.instance.effectSprite = sprite;
            GameScreen.instance.effectDelays = effectDef.frameDelays;}
    }
}
