package lorvilia.opencart.mobikul.session

/** The session store has one class, utils.CustomerSession. */
typealias CustomerSession = lorvilia.opencart.mobikul.utils.CustomerSession
