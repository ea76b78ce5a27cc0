/*
 * Records a particle by its type alone; rendering players add these.
 */
package unnamed;

/**
 * A particle added to the scene, of the type it was made from.
 */
public final class Particle {
    public final int type;

    public Particle(int type) {
        this.type = type;
    }
}
