// Stand-in for Compose's Composer.Empty under a renamed name: what an empty slot answers.
package runtime;

public final class Composers {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
