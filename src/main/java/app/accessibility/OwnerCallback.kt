/*
 * One callback class whose behaviour is chosen by kind. Kind 0 treats a KeyPress as a focus
 * navigation key, kind 1 runs an invalidation lambda on the owner's looper, and any other kind
 * builds a TextInputSession from the given CoroutineScope. For keys, the move is first passed to
 * focusOwner.c with the current focus rect. When that returns false, next/previous moves fall
 * through to Android's FocusFinder and then back to focusOwner. Results come back as Any?, so each
 * caller must know which kind it created.
 */
package app.accessibility

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.b_2
import common.KeyType
import focus.FocusMove
import focus.requestViewFocus
import focus.toAndroidDirection
import graphics.toPlatformRect
import input.KeyCode
import input.KeyPress
import input.keyOf
import input.typeOf
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class OwnerCallback(private val owner: OwnerView, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val keyEvent = (input as KeyPress).nativeEvent
                val owner = this.owner
                val key = keyOf(keyEvent)
                // Tab gives FocusMove(2) with Shift held and FocusMove(1) otherwise; page keys
                // share the up/down values, and the three enter keys share one value.
                val direction = when {
                    key == KeyCode.TAB -> {
                        FocusMove(if (keyEvent.isShiftPressed) 2 else 1)
                    }

                    key == KeyCode.RIGHT -> FocusMove(4)
                    key == KeyCode.LEFT -> FocusMove(3)
                    key == KeyCode.UP || key == KeyCode.PAGE_UP -> FocusMove(5)
                    key == KeyCode.DOWN || key == KeyCode.PAGE_DOWN -> FocusMove(6)
                    key == KeyCode.CENTER || key == KeyCode.ENTER || key == KeyCode.NUMPAD_ENTER -> FocusMove(7)
                    key == KeyCode.BACK || key == KeyCode.ESCAPE -> FocusMove(8)
                    else -> null
                }
                // Unmapped keys, or events whose type is not KeyType(2), return false at once.
                if (direction == null || typeOf(keyEvent) != KeyType(2)) {
                    return false
                }

                val composeRect = owner.fetchFocusRect()
                val foundNextFocus = (owner.focusOwner as b_2).c(
                    direction,
                    composeRect,
                    FocusRequestCallback(direction, 1)
                )
                // A null result counts the same as true.
                if (foundNextFocus ?: true) {
                    return true
                }
                // Only next/previous moves may leave this view for another Android view.
                if (!(direction == FocusMove(1) || direction == FocusMove(2))) {
                    return false
                }
                // Both lookups throw rather than continue, so a null rect from fetchFocusRect
                // throws on a next/previous move.
                val androidDirection = toAndroidDirection(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val focusedRect = composeRect?.toPlatformRect()
                    ?: throw IllegalStateException("Invalid rect")
                // Skip candidates nested inside this view.
                var next: View? = owner
                // Each pass asks FocusFinder for the view after the previous candidate. A
                // candidate with owner in its ancestor chain restarts the search from that
                // candidate. The loop ends at the first outside view, at null, or when the search
                // comes back to owner.
                search@ while (next != null) {
                    next = FocusFinder.getInstance()
                        .findNextFocus(
                            owner.rootView as ViewGroup,
                            next,
                            androidDirection
                        )
                    if (next == null || next == owner) break
                    var parent = next.parent
                    while (parent != null) {
                        if (parent === owner) continue@search
                        parent = parent.parent
                    }
                    break
                }
                // Ending on owner itself means no outside view was found.
                next = next.takeIf { it != owner }
                if (next != null && requestViewFocus(next, androidDirection, focusedRect)) {
                    return true
                }
                // When a(...) returns false the key is reported handled. Otherwise c is called
                // again with no rect, and a null result again counts as true.
                if (!(owner.focusOwner as b_2).a(direction, false, false)) {
                    return true
                }
                return (owner.focusOwner as b_2).c(
                    direction,
                    null,
                    FocusRequestCallback(direction, 0)
                ) ?: true
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val invalidationCommand = input as () -> Unit
                val owner: View = this.owner
                // Runs the command inline when already on the owner's looper and posts it
                // otherwise. With no handler, the command runs inline only on a thread without a
                // looper and is skipped everywhere else.
                if (owner.handler?.looper === Looper.myLooper()) {
                    invalidationCommand()
                } else {
                    owner.handler?.post(invalidationCommand)
                }
                return Unit
            }

            else -> return TextInputSession(owner, owner.textInputService, input as CoroutineScope)
        }
    }
}
