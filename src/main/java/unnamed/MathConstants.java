package unnamed;

/** Shared numeric constants of the player's audio settings. */
public final class MathConstants {
    /** The neutral volume scale (no gain, no cut) the audio modes start from. */
    public static final float baseScale = 1.0f;

    private MathConstants() {
    }
}
