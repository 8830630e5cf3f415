/*
 * Holds three long values whose equality, hash and text go through f0.v_2 and A.d0_2 helpers
 * rather than plain long handling.
 */
package app.files.ui;

public final class ColorSeed {
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public ColorSeed(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSeed)) {
            return false;
        }
        ColorSeed colorSeed = (ColorSeed) obj;
        // Fields are compared in the order primary, secondary, tertiary, and the first mismatch
        // returns false.
        if (!f0.v_2.c(this.primary, colorSeed.primary)) {
            return false;
        }
        if (!f0.v_2.c(this.secondary, colorSeed.secondary)) {
            return false;
        }
        return f0.v_2.c(this.tertiary, colorSeed.tertiary);
    }

    public final int hashCode() {
        int ignored = f0.v_2.h;
        // Long.hashCode(primary) times 31 is passed to A.d0_2.c together with 31 and secondary,
        // and Long.hashCode(tertiary) is added to that result.
        return Long.hashCode(this.tertiary) + A.d0_2.c(Long.hashCode(this.primary) * 31, 31, this.secondary);
    }

    public final String toString() {
        // The text begins with Seed( rather than the class name.
        return "Seed(primary=" + f0.v_2.i(this.primary) + ", secondary=" + f0.v_2.i(this.secondary) + ", tertiary=" + f0.v_2.i(this.tertiary) + ")";
    }
}
