package lorvilia.opencart.mobikul.roomdatabase

/** The recent-search row under the name the search screen uses. */
typealias RecentSearchTable = RecentSearch
