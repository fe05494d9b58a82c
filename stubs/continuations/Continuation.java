// Stand-in for the Kotlin coroutine continuation under its renamed name; a plain call frame here.
package continuations;

public interface Continuation {
}
