/*
 * Checks GameData's tables. The buffers reached through bufferOrder must add up to 186 entries,
 * and index 62 must give null. Effects 1 to 16 must each load with a delay per frame and an
 * existing image; ids 0 and 17 must give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GameDataTest {
    @Test
    public void walkingBufferOrderGetsAllBuffersAndIndex62GetsNull() {
        GameData data = new GameData();
        int total = 0;
        for (int i = 0; i < data.bufferOrder.length; ++i) {
            total += data.getBuffer(data.bufferOrder[i]).length;
        }
        assertEquals(186, total);
        assertNull(data.getBuffer(62));
    }

    @Test
    public void everyEffectHasADelayPerFrameAndItsImageAndUnknownIdsGetNull() {
        for (int id = 1; id <= 16; ++id) {
            // A null result here fails on the next line, so every id from 1 to 16 must load.
            EffectDef effectDef = GameData.loadEffect(id);
            assertEquals(effectDef.frameCount, effectDef.frameDelays.length);
            assertNotNull(GameData.class.getResourceAsStream("/images/" + effectDef.fileName));
        }
        assertNull(GameData.loadEffect(0));
        assertNull(GameData.loadEffect(17));
    }
}
