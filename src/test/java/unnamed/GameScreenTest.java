/*
 * Runs GameScreen once in a headless emulator and checks the scene from outside: the effect the
 * script leaves, the stepping of the kept effect, an EffectPlayer's frames and particles, and
 * where SpecialEffect records anchor. The tests share the running screen while its drawing thread
 * runs alongside them, so timing checks rely on sleeps.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Starts GameScreen in the emulator once; the start's test runs first, before the others change
 * the kept effect.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameScreenTest {
    private static GameScreen screen;

    @BeforeClass
    public static void startTheMidlet() throws InterruptedException {
        // Keeps AWT from needing a display before the emulator starts.
        System.setProperty("java.awt.headless", "true");
        // Starts the MIDlet with in-memory record stores and the system class loader, so
        // GameScreen.instance is the same static the tests read.
        org.microemu.app.Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system",
                "unnamed.GameScreen"});
        // Waits up to 400 × 50 ms = 20 s. Time turns nonzero only once the loop runs, which is
        // after the whole script has played.
        for (int i = 0; i < 400 && (GameScreen.instance == null || GameScreen.instance.stage.time == 0); ++i) {
            Thread.sleep(50);
        }
        screen = GameScreen.instance;
    }

    /**
     * Writes one record in the order SpecialEffect reads it (effect id, slot id, in-front flag,
     * draw-last flag, frame) and draws it at once.
     */
    private static void draw(int effectId, int slotId, boolean inFront, boolean drawLast, int frame)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream record = new DataOutputStream(bytes);
        record.writeInt(effectId);
        record.writeInt(slotId);
        record.writeBoolean(inFront);
        record.writeBoolean(drawLast);
        record.writeInt(frame);
        new SpecialEffect(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))).draw();
    }

    @Test
    public void afterStartTheScriptIsPlayedAndTheLoopDrawsThePlayer() throws InterruptedException {
        // The script's last record: effect 4 on slot 2 (a 32x48 sprite at 128,30), both flags set.
        assertEquals(132, screen.effectX);
        assertEquals(54, screen.effectY);
        assertTrue(screen.effectAnimated);
        assertArrayEquals(GameData.loadEffect(4).frameDelays, screen.effectDelays);
        // The start's player shows its cell of particleType 2 from its second second on.
        int time = screen.stage.time;
        // Frame 1, whose cell has particleType 2, shows from 1000 to 2000 ms of the clock, so up
        // to 5 s of polling covers it.
        for (int i = 0; i < 100 && screen.stage.particles.isEmpty(); ++i) {
            Thread.sleep(50);
        }
        assertTrue(screen.stage.time > time);
        assertEquals(2, ((Particle) screen.stage.particles.firstElement()).type);
    }

    @Test
    public void drawSceneStepsTheKeptEffectByItsDelays() throws InterruptedException {
        Sprite sprite = new Sprite(Image.createImage(72, 24), 24, 24);
        // Stepping is turned off while the delays and sprite change, so the drawing thread never
        // indexes new delays with the old sprite or the reverse.
        screen.effectAnimated = false;
        // Frame 0's delay of 0 steps it on the next pass. Frame 1 then holds 800 ms, and frame 2
        // holds well past the test.
        screen.effectDelays = new int[]{0, 800, 100000};
        screen.effectSprite = sprite;
        screen.effectAnimated = true;
        // At 400 ms frame 1 is still inside its 800 ms; by 1200 ms it has stepped to 2.
        Thread.sleep(400);
        assertEquals(1, sprite.getFrame());
        Thread.sleep(800);
        assertEquals(2, sprite.getFrame());
    }

    @Test
    public void effectPlayerDrawsTheFrameForTheSceneTimeAndAddsParticles() {
        GameState scene = new GameState();
        Drawable drawable = new Drawable(Image.createImage(48, 24), 24, 24, 30, 40,
                new SoundDef[]{new SoundDef(0), new SoundDef(3)});
        Animation animation = new Animation(new Frame[]{new Frame(0, 0, 0, 100), new Frame(1, 5, -2, 100)});
        scene.time = 1000;
        // The player starts at scene time 1000, so elapsed time is scene.time minus 1000.
        EffectPlayer player = new EffectPlayer(scene, 1000, animation, drawable);
        Graphics graphics = Image.createImage(100, 100).getGraphics();
        // Elapsed 0 falls in frame 0, whose cell has particleType 0 and adds nothing.
        player.render(graphics);
        assertEquals(0, drawable.getFrame());
        assertEquals(0, scene.particles.size());
        // Elapsed 150 passes frame 0's 100 ms and falls in frame 1: cell 1, offset 5,-2.
        scene.time = 1150;
        player.render(graphics);
        player.render(graphics);
        assertEquals(1, drawable.getFrame());
        // Drawn at the drawable's own left and top plus the frame offset: 30+5 and 40-2.
        assertEquals(35, drawable.getX());
        assertEquals(38, drawable.getY());
        // Each render while cell 1 shows adds one particle, so two renders give two.
        assertEquals(2, scene.particles.size());
        assertEquals(3, ((Particle) scene.particles.elementAt(1)).type);
        assertFalse(player.isFinished());
        // Elapsed 200 uses up both 100 ms frames, so frameAt gives -1 and the player is finished.
        scene.time = 1200;
        assertTrue(player.isFinished());
    }

    @Test
    public void specialEffectAnchorsOnItsSlotAndHandsOverByItsFlags() throws IOException {
        // A 40x48 slot with id 10 at 100,50, added after the three from run.
        screen.stage.slots.addElement(new Slot(10, new Sprite(Image.createImage(40, 48))));
        ((Slot) screen.stage.slots.lastElement()).sprite.setPosition(100, 50);
        draw(8, 10, true, false, 0);
        assertEquals(84, screen.effectX);
        assertEquals(74, screen.effectY);
        // -1 anchors on the main sprite, a 32x48 sprite at 64,100.
        draw(8, -1, true, false, 0);
        assertEquals(44, screen.effectX);
        assertEquals(124, screen.effectY);
        // No slot has id 99, so the effect lands at 0,0.
        draw(8, 99, true, false, 0);
        assertEquals(0, screen.effectX);
        assertEquals(0, screen.effectY);
        Sprite kept = screen.effectSprite;
        // With neither flag set, the kept effect sprite stays as it was.
        draw(2, 10, false, false, 0);
        assertSame(kept, screen.effectSprite);
        // In front with frame 3, the kept sprite shows frame 3 and stands still.
        draw(2, 10, true, false, 3);
        assertEquals(108, screen.effectX);
        assertEquals(3, screen.effectSprite.getFrame());
        assertFalse(screen.effectAnimated);
        // Draw-last turns stepping on, with effect 2's delays.
        draw(2, 10, false, true, 1);
        assertTrue(screen.effectAnimated);
        assertArrayEquals(GameData.loadEffect(2).frameDelays, screen.effectDelays);
        // An in-front effect after a draw-last one stands still.
        draw(8, 10, true, false, 0);
        assertFalse(screen.effectAnimated);
    }
}
