/*
 * Returns a coroutine body that consumes every channel signal, clears ApplySignal.pending, then,
 * holding Snapshots.lock, checks the current global snapshot for modified entries and calls
 * advanceGlobal only when some exist.
 */
package app.accessibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import snapshot.Snapshots

/** Обходит канал целиком и после каждого сигнала рассылает накопленные изменения снимков. */
fun drainChannel(channel: Channel<Unit>): suspend CoroutineScope.() -> Unit = {
    channel.consumeEach {
        ApplySignal.pending.set(false)
        val changed = synchronized(Snapshots.lock) {
            Snapshots.currentGlobal.get().modified?.hasEntries() == true
        }
        if (changed) Snapshots.advanceGlobal()
    }
}
