/*
 * Holds static state shared by the whole program and per-instance data: a name, counters, bounds,
 * 29 flags, five values and 66 small byte arrays reachable by index. getBuffer maps an index to
 * its array, and bufferOrder lists those indices in the order the arrays are declared so a caller
 * can walk them in sequence. loadEffect is a static table that builds an effect definition for ids
 * 1 to 16; SpecialEffect uses it to load its image and frame timing.
 */
package unnamed;

public final class GameData {
    /**
     * Static fields like this one are shared by every GameData instance, while the fields from
     * name downward belong to each instance.
     */
    public static int mode = 1;
    public static int state = 0;
    static boolean enabled = true;
    public static boolean active = false;
    static boolean loaded = false;
    static String primaryText;
    static String secondaryText;
    public static boolean shown = false;
    public static boolean finished = false;
    /**
     * Each new instance starts with an empty name, kind and count at zero, maxPrimary and
     * maxSecondary at 5, and minPrimary and minSecondary at 4.
     */
    public String name = "";
    public byte kind = 0;
    public int count = 0;
    public byte maxPrimary = 5;
    public byte maxSecondary = 5;
    public byte minPrimary = 4;
    public byte minSecondary = 4;
    /**
     * The array sizes are fixed at 29 flags and 5 values, so an index outside them throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean[] flags = new boolean[29];
    public int[] values = new int[5];
    // Buffer indices in the order the buffers are declared below
    public short[] bufferOrder = new short[]{0, 1, 2, 3, 4, 5, 54, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30, 31,
            32, 29, 45, 46, 47, 52, 63, 64, 33, 37, 38, 34, 35, 36, 39, 40, 41, 42, 43,
            44, 48, 49, 50, 51, 53, 59, 55, 56, 57, 58, 60, 61, 66, 65};
    /**
     * Fifty-one of the 66 buffers hold one byte, and the rest hold 2 to 23 bytes, for 186 bytes in
     * total. Each buffer's suffix is the index getBuffer answers to.
     */
    private byte[] buffer0 = new byte[1];
    private byte[] buffer1 = new byte[1];
    private byte[] buffer2 = new byte[1];
    private byte[] buffer3 = new byte[1];
    private byte[] buffer4 = new byte[1];
    private byte[] buffer5 = new byte[1];
    private byte[] buffer54 = new byte[1];
    private byte[] buffer6 = new byte[1];
    private byte[] buffer7 = new byte[1];
    private byte[] buffer8 = new byte[1];
    private byte[] buffer9 = new byte[7];
    private byte[] buffer10 = new byte[1];
    private byte[] buffer11 = new byte[1];
    private byte[] buffer12 = new byte[1];
    private byte[] buffer13 = new byte[1];
    private byte[] buffer14 = new byte[1];
    private byte[] buffer15 = new byte[1];
    private byte[] buffer16 = new byte[1];
    private byte[] buffer17 = new byte[1];
    private byte[] buffer18 = new byte[1];
    private byte[] buffer19 = new byte[1];
    private byte[] buffer20 = new byte[1];
    private byte[] buffer21 = new byte[1];
    private byte[] buffer22 = new byte[1];
    private byte[] buffer23 = new byte[1];
    private byte[] buffer24 = new byte[1];
    private byte[] buffer25 = new byte[22];
    private byte[] buffer26 = new byte[1];
    private byte[] buffer27 = new byte[1];
    private byte[] buffer28 = new byte[1];
    private byte[] buffer30 = new byte[1];
    private byte[] buffer31 = new byte[2];
    private byte[] buffer32 = new byte[1];
    private byte[] buffer29 = new byte[23];
    private byte[] buffer45 = new byte[2];
    private byte[] buffer46 = new byte[2];
    private byte[] buffer47 = new byte[1];
    private byte[] buffer52 = new byte[1];
    private byte[] buffer63 = new byte[2];
    private byte[] buffer64 = new byte[3];
    private byte[] buffer33 = new byte[1];
    private byte[] buffer37 = new byte[2];
    private byte[] buffer38 = new byte[2];
    private byte[] buffer34 = new byte[23];
    private byte[] buffer35 = new byte[20];
    private byte[] buffer36 = new byte[18];
    private byte[] buffer39 = new byte[1];
    private byte[] buffer40 = new byte[1];
    private byte[] buffer41 = new byte[1];
    private byte[] buffer42 = new byte[1];
    private byte[] buffer43 = new byte[1];
    private byte[] buffer44 = new byte[1];
    private byte[] buffer48 = new byte[1];
    private byte[] buffer49 = new byte[2];
    private byte[] buffer50 = new byte[1];
    private byte[] buffer51 = new byte[1];
    private byte[] buffer53 = new byte[1];
    private byte[] buffer59 = new byte[1];
    private byte[] buffer55 = new byte[1];
    private byte[] buffer56 = new byte[1];
    private byte[] buffer57 = new byte[1];
    private byte[] buffer58 = new byte[1];
    private byte[] buffer60 = new byte[1];
    private byte[] buffer61 = new byte[1];
    private byte[] buffer66 = new byte[1];
    private byte[] buffer65 = new byte[5];
    public static int limit = 69;

    /**
     * Resolves an index to the buffer with the same suffix and returns that array itself, so
     * writes through the result change this instance's data. Index 62 has no buffer, so it returns
     * null, as does any index below 0 or above 66. Every entry of bufferOrder has a case, so
     * walking it never yields null.
     */
    public final byte[] getBuffer(int index) {
        switch (index) {case 0: return buffer0;
        case 1: return buffer1; case 2: return buffer2; case 3: return buffer3; case 4: return buffer4;
        case 5: return buffer5; case 6: return buffer6; case 7: return buffer7; case 8: return buffer8;
        case 9: return buffer9; case 10: return buffer10; case 11: return buffer11; case 12: return buffer12;
        case 13: return buffer13; case 14: return buffer14; case 15: return buffer15; case 16: return buffer16;
        case 17: return buffer17; case 18: return buffer18; case 19: return buffer19; case 20: return buffer20;
        case 21: return buffer21; case 22: return buffer22; case 23: return buffer23; case 24: return buffer24;
        case 25: return buffer25; case 26: return buffer26; case 27: return buffer27; case 28: return buffer28;
        case 29: return buffer29; case 30: return buffer30; case 31: return buffer31; case 32: return buffer32;
        case 33: return buffer33; case 34: return buffer34; case 35: return buffer35; case 36: return buffer36;
        case 37: return buffer37; case 38: return buffer38; case 39: return buffer39; case 40: return buffer40;
        case 41: return buffer41; case 42: return buffer42; case 43: return buffer43; case 44: return buffer44;
        case 45: return buffer45; case 46: return buffer46; case 47: return buffer47; case 48: return buffer48;
        case 49: return buffer49; case 50: return buffer50; case 51: return buffer51; case 52: return buffer52;
        case 53: return buffer53; case 54: return buffer54; case 55: return buffer55; case 56: return buffer56;
        case 57: return buffer57; case 58: return buffer58; case 59: return buffer59; case 60: return buffer60;
        case 61: return buffer61; case 63: return buffer63; case 64: return buffer64; case 65: return buffer65;
        case 66: return buffer66;
        default: return null;}
    }

    /**
     * Builds a new EffectDef on each call for ids 1 to 16 and returns null for any other id. In
     * every case the fourth argument equals the length of the delay array. SpecialEffect.draw
     * depends on this when it reads one delay per frame: for effect 1 it waits
     * 50+50+150+150+200+200 = 800 in total across six frames.
     */
    public static EffectDef loadEffect(int effectId) {
        switch (effectId) {
            case 1: return new EffectDef("effect01.png", 0, 2, 6, new int[]{50, 50, 150, 150, 200, 200});
            case 2: return new EffectDef("effect02.png", 0, 0, 4, new int[]{120, 150, 150, 150});
            case 3: return new EffectDef("effect03.png", 0, 0, 6, new int[]{150, 150, 150, 150, 50, 150});
            // Ids 4 and 5 load effect05 and effect04 in that order, so an id does not match the
            // number in its file name.
            case 4: return new EffectDef("effect05.png", 0, 0, 4, new int[]{200, 200, 200, 200});
            case 5: return new EffectDef("effect04.png", 0, 0, 4, new int[]{120, 150, 200, 200});
            case 6: return new EffectDef("effect-h01a.png", 0, 0, 1, new int[]{1000});
            case 7: return new EffectDef("effect-h01b.png", 2, 2, 1, new int[]{1000});
            case 8: return new EffectDef("effect-h02a.png", 1, 0, 1, new int[]{50});
            case 9: return new EffectDef("effect-h02b.png", 0, 0, 1, new int[]{50});
            case 10: return new EffectDef("effect-h03a.png", 1, 2, 1, new int[]{50});
            case 11: return new EffectDef("effect-h03b.png", 1, 1, 1, new int[]{50});
            case 12: return new EffectDef("effect-h04a.png", 3, 4, 1, new int[]{50});
            case 13: return new EffectDef("effect-h04b.png", 2, 1, 1, new int[]{50});
            case 14: return new EffectDef("effect-h05a.png", 3, 2, 1, new int[]{50});
            case 15: return new EffectDef("effect-h05b.png", 3, 0, 1, new int[]{50});
            // Reuses the image of id 10, with 4 instead of 2 as the third argument.
            case 16: return new EffectDef("effect-h03a.png", 1, 4, 1, new int[]{50});
            default: return null;
        }
    }
}
