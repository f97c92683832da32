/*
 * Gives HomeDataModel a second name; both refer to one type.
 */
package lorvilia.opencart.mobikul

typealias HomepageResponse = lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
