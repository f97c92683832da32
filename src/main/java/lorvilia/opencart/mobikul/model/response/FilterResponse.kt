package lorvilia.opencart.mobikul.model.response

typealias FilterResponse = lorvilia.opencart.mobikul.model.home.FilterResponse
