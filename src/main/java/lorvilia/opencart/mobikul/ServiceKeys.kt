/*
 * Builds each shared key by putting a fixed package prefix before its name, so sender and receiver
 * spell it the same; success is 0 and failure 1.
 */
package lorvilia.opencart.mobikul

/** The extras and result codes FetchAddressIntentService and its caller share. */
object ServiceKeys {
    private const val PACKAGE = "lorvilia.opencart.mobikul.fetchaddress"

    fun getSuccessResult() = 0
    fun getFailureResult() = 1
    fun getReceiverKey() = "$PACKAGE.RECEIVER"
    fun getResultDataKey() = "$PACKAGE.RESULT_DATA_KEY"
    fun getLocationDataExtraKey() = "$PACKAGE.LOCATION_DATA_EXTRA"
}
