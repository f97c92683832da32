package lorvilia.opencart.mobikul.model.gethomepage

/** The home model has one class, model.home.FilterResponse; these are its other names. */
typealias HomeDataModel = lorvilia.opencart.mobikul.model.home.FilterResponse
typealias FilterResponse = lorvilia.opencart.mobikul.model.home.FilterResponse
