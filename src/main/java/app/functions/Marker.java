package app.functions;

/**
 * Marker type that adds nothing to d2.d_2.
 */
public interface Marker extends d2.d_2 {
}
