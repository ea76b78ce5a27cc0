/*
 * Runs the whole program on one thread started by startApp. It builds three slots, a main sprite
 * and one animated player, and plays every record of /script.bin through SpecialEffect. It then
 * loops until destroyApp sets destroyed: it advances the stage clock by wall time, redraws and
 * waits 30 ms. The static instance and the public fields are read and changed by SpecialEffect and
 * by tests on other threads while the loop draws.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet and its screen: sets up the stage, plays /script.bin and then draws the scene until
 * destroyApp.
 */
public final class GameScreen extends MIDlet implements Runnable {
    /**
     * Set on every startApp; the tests find the running screen through it.
     */
    public static GameScreen instance;
    public GameCanvas canvas;
    /**
     * The canvas's off-screen graphics, fetched once; drawScene draws into it and flushGraphics
     * shows it.
     */
    public Graphics graphics;
    public final GameState stage = new GameState();
    public Sprite mainSprite;
    /** Where the stage's origin sits on the screen. */
    public int offsetX;
    public int offsetY;
    /** The effect that SpecialEffect.draw leaves to keep drawing, at effectX, effectY on the stage. */
    public int effectX;
    public int effectY;
    public Sprite effectSprite;
    /** When set, effectSprite steps through its frames, each shown for its effectDelays entry. */
    public boolean effectAnimated;
    /**
     * Indexed by effectSprite's current frame, so while effectAnimated is set it needs an entry
     * for every frame the sprite has.
     */
    public int[] effectDelays;
    /** The scene time at which effectSprite's current frame began. */
    private int effectFrameTime;
    /** The EffectPlayers that drawScene renders. */
    public final Vector players = new Vector();
    /**
     * Written by destroyApp on the platform's thread and read by run's loop on its own thread;
     * volatile makes the loop see the change.
     */
    private volatile boolean destroyed;

    protected void startApp() {
        instance = this;
        // startApp can run again after a pause. Only the first call builds the canvas and starts
        // the thread; later calls just show the canvas again.
        if (this.canvas == null) {
            this.canvas = new GameCanvas(false) {
                {
                    // Taken in the subclass initializer, just after GameCanvas's constructor, so
                    // graphics is set before the thread starts.
                    GameScreen.this.graphics = getGraphics();
                }
            };
            new Thread(this).start();
        }
        Display.getDisplay(this).setCurrent(this.canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        this.destroyed = true;
    }

    /**
     * Loads a resource image by its classpath name.
     */
    public Image loadImage(String path) throws IOException {
        return Image.createImage(path);
    }

    /**
     * Sets up the stage, plays the script, then advances the scene clock and draws until destroyApp.
     */
    public void run() {
        try {
            // Every stage coordinate below is drawn shifted by these.
            this.offsetX = 8;
            this.offsetY = 16;
            this.mainSprite = new Sprite(loadImage("/images/main.png"));
            this.mainSprite.setPosition(64, 100);
            Image slotImage = loadImage("/images/slot.png");
            // Three slots, ids 0, 1 and 2, at x 0, 64 and 128 and y 30, sharing one image.
            for (int i = 0; i < 3; ++i) {
                Sprite sprite = new Sprite(slotImage);
                sprite.setPosition(i * 64, 30);
                this.stage.slots.addElement(new Slot(i, sprite));
            }
            // Cells are 24x24. Only the second cell's SoundDef has a positive particleType (2).
            Drawable drawable = new Drawable(loadImage("/images/player.png"), 24, 24, 120, 110,
                    new SoundDef[]{new SoundDef(0), new SoundDef(2), new SoundDef(0), new SoundDef(0)});
            // Four one-second frames, 4 s in all, moving the drawable through offsets (0,0),
            // (4,-4), (8,0) and (4,4).
            Animation animation = new Animation(new Frame[]{new Frame(0, 0, 0, 1000),
                    new Frame(1, 4, -4, 1000), new Frame(2, 8, 0, 1000), new Frame(3, 4, 4, 1000)});
            // The start is the current stage time, still 0 here because the clock only runs in the
            // loop below.
            this.players.addElement(new EffectPlayer(this.stage, this.stage.time, animation, drawable));
            DataInputStream stream = new DataInputStream(getClass().getResourceAsStream("/script.bin"));
            // Each SpecialEffect reads one record, so records play in order until no bytes remain.
            while (stream.available() > 0) {
                new SpecialEffect(stream).draw();
            }
            stream.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        // The clock advances only here, by the real milliseconds of each pass, so stage.time stays
        // 0 until the script has played.
        long last = System.currentTimeMillis();
        while (!this.destroyed) {
            long now = System.currentTimeMillis();
            this.stage.time += (int) (now - last);
            last = now;
            drawScene();
            // Copies the off-screen buffer to the display; nothing drawn shows before this.
            this.canvas.flushGraphics();
            Delay.pause(30);
        }
    }

    /**
     * Clears the screen and draws the stage shifted by offsetX, offsetY: the slots' sprites, the
     * main sprite, the players and the kept effect.
     */
    public void drawScene() {
        Graphics graphics = this.graphics;
        graphics.setColor(0);
        graphics.fillRect(0, 0, this.canvas.getWidth(), this.canvas.getHeight());
        // Translations add up, so the reverse translate at the end is needed. Without it each
        // frame would shift another 8,16.
        graphics.translate(this.offsetX, this.offsetY);
        // Later paints cover earlier ones: slots, then the main sprite, then the players, and the
        // kept effect on top.
        for (int i = 0; i < this.stage.slots.size(); ++i) {
            ((Slot) this.stage.slots.elementAt(i)).sprite.paint(graphics);
        }
        this.mainSprite.paint(graphics);
        for (int i = 0; i < this.players.size(); ++i) {
            ((EffectPlayer) this.players.elementAt(i)).render(graphics);
        }
        // Read once, so that a sprite swapped in by another thread mid-draw is not half used.
        Sprite sprite = this.effectSprite;
        if (sprite != null) {
            // Steps once the current frame has shown for its delay. With delays {0, 800, ...},
            // frame 0 steps on the first pass and frame 1 steps 800 ms later. nextFrame wraps to
            // frame 0 after the last.
            if (this.effectAnimated
                    && this.stage.time - this.effectFrameTime >= this.effectDelays[sprite.getFrame()]) {
                sprite.nextFrame();
                this.effectFrameTime = this.stage.time;
            }
            // Set on every pass, so a change to effectX or effectY moves the effect at the next
            // draw.
            sprite.setPosition(this.effectX, this.effectY);
            sprite.paint(graphics);
        }
        graphics.translate(-this.offsetX, -this.offsetY);
    }
}
