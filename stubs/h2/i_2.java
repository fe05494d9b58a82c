// Stand-in for a coroutine context under an obfuscated name; here the composition's parent
// context, whose h() is the context effects run in (the host's main-thread scope).
package h2;

import kotlinx.coroutines.CoroutineScope;

public final class i_2 {
    public final CoroutineScope scope;

    public i_2(CoroutineScope scope) {
        this.scope = scope;
    }

    public final i_2 h() {
        return this;
    }
}
