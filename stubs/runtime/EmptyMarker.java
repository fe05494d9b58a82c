// Stand-in for Compose's Composer.Empty type under a renamed name.
package runtime;

public final class EmptyMarker extends G.W_2 {
}
