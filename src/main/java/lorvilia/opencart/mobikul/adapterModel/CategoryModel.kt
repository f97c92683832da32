package lorvilia.opencart.mobikul.adapterModel

/** A home product as the search dashboard lists it. */
class CategoryModel(
    val name: String,
    val image: String?,
    val price: String?,
    val thumb: String?,
    val id: String?,
    val isFeatured: Boolean?
)
