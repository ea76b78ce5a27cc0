/*
 * One per Drawable cell; the tests show a zero particleType adding no particles.
 */
package unnamed;

/**
 * What goes with a drawable's cell: a positive particleType adds particles while it shows.
 */
public final class SoundDef {
    public final int particleType;

    public SoundDef(int particleType) {
        this.particleType = particleType;
    }
}
