package lorvilia.opencart.mobikul

/** A section title of the search dashboard. */
class ChildCategoryModel(val name: String)
