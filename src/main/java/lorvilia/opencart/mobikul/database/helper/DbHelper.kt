package lorvilia.opencart.mobikul.database.helper

/** The offline cache has one class, offline.database.DatabaseHelper. */
typealias DbHelper = lorvilia.opencart.mobikul.offline.database.DatabaseHelper
