/*
 * Hands out EventBus's process-wide default instance, so every caller posts and registers on the
 * same bus.
 */
package lorvilia.opencart.mobikul.events

import org.greenrobot.eventbus.EventBus

/** The event bus the returns screens register on. */
object EventBusProvider {
    fun getBus(): EventBus? = EventBus.getDefault()
}
