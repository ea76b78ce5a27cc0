package unnamed;

/**
 * The base of what a script stream holds.
 */
public abstract class Actor {
    /** Shared scratch buffer for building resource paths. */
    static final StringBuffer textBuffer = new StringBuffer();
    /** What kind of record this is; a SpecialEffect is 13. */
    int type;
}
