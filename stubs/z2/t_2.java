// Stand-in for kotlinx.coroutines.CoroutineScope under an obfuscated name; only cast here.
package z2;

public interface t_2 {
}
