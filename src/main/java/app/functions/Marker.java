package app.functions;

/**
 * Marker type that adds nothing to kotlin.Function.
 */
public interface Marker extends kotlin.Function {
}
