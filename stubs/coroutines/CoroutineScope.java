// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name; only cast here.
package coroutines;

public interface CoroutineScope {
}
