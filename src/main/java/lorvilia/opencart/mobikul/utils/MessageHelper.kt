/*
 * Shows a server message as a short toast and skips null or empty text.
 */
package lorvilia.opencart.mobikul.utils

import android.content.Context
import android.widget.Toast

/** A short message from the server shown to the user. */
class MessageHelper {
    fun show(context: Context, message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
