/*
 * Brand data whose equality and hash cover id, name, image and link.
 */
package lorvilia.opencart.mobikul.adaptermodel

data class Brand(val id: String, val name: String, val image: String, val link: String?)
