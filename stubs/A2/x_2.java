// Stand-in for kotlinx.coroutines.CoroutineScope under an obfuscated name; only cast here.
package A2;

public interface x_2 {
}
