package lorvilia.opencart.mobikul.model

/** A recently viewed product as the search dashboard lists it. */
class RecentSearchModel(
    val id: String?,
    val name: String?,
    val image: String?,
    val price: String?,
    val description: String?,
    val isWishlisted: Boolean?
)
