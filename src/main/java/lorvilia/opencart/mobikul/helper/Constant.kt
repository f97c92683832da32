package lorvilia.opencart.mobikul.helper

/** Names of intent extras shared between screens. */
object Constant {
    /** The id of the return that ReturnInfo shows. */
    const val RETURN_ID = "return_id"
}
