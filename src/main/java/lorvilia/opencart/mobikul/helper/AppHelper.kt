/*
 * Gives callers one object for the screen size and HTML helpers of Utils; instance returns the
 * object itself.
 */
package lorvilia.opencart.mobikul.helper

object AppHelper {
    val instance: AppHelper
        get() = this

    fun getDeviceScreenWidth() = Utils.deviceScreenWidth

    fun getDeviceScreenHeight() = Utils.deviceScreenHeight

    fun fromHtml(source: String?) = Utils.fromHtml(source ?: "")
}
