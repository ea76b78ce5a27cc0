/*
 * Pairs an id with its sprite; SpecialEffect records name a slot by this id, not by list position.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * A character's place on the stage that effects anchor on.
 */
public final class Slot {
    public final int id;
    public final Sprite sprite;

    public Slot(int id, Sprite sprite) {
        this.id = id;
        this.sprite = sprite;
    }
}
