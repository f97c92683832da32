/*
 * Implemented by a checkout step; both arguments are non-null Kotlin strings.
 */
package lorvilia.opencart.mobikul.callback

/** A checkout step that is told the shipping method chosen and the customer's comment. */
interface ShippingMethod {
    fun getShippingMethod(shippingMethod: String, comment: String)
}
