package lorvilia.opencart.mobikul.viewmodel.product

import lorvilia.opencart.mobikul.model.getproduct.ProductDetail

/** The product page's values (ProductSimpleDetailBinding and its option include), from the store's ProductDetail. */
class ProductViewModel(val detail: ProductDetail) {
    val productId: String? get() = detail.productId
    val title: String? get() = detail.name
    val name: String? get() = detail.name
    val price: String? get() = detail.price
    val specialPrice: String? get() = detail.special
    val discountLabel: String? get() = detail.discount
    val isOnSale: Boolean? get() = !detail.special.isNullOrEmpty()
    val rating: Int get() = detail.rating ?: 0
    val manufacturer: String? get() = detail.manufacturer
    /** Shown after the "Model" label: the product's model code. */
    val brand: String? get() = detail.model
    /** The code of the prices' currency. */
    val taxCode: String? get() = detail.currency
    val taxRate: String? get() = detail.tax
    val rewardPoints: String? get() = detail.reward
    val stockStatus: String? get() = detail.stock
    val imageUrl: String? get() = detail.image
}
