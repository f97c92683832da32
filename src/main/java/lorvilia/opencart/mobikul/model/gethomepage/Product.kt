package lorvilia.opencart.mobikul.model.gethomepage

/** A product of the home page under its other name. */
typealias Product = lorvilia.opencart.mobikul.model.home.HomeProduct
