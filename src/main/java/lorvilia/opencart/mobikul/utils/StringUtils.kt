/*
 * Null-safe text tests and the small string choices that card and product-page layouts use for
 * prices, ratings and selections. Each price helper picks among texts that are already formatted
 * rather than computing amounts. For example, formatPrice("", "-25%", "£3.99") falls back to
 * "£3.99", and buildPriceText returns the first non-empty of its three texts, or null when none
 * has a value. Several helpers take a currency code they never read. equals and isSelected treat
 * two nulls as different, so no row counts as chosen when the chosen code is null.
 */
package lorvilia.opencart.mobikul.utils

/** Text tests and the price texts of the product cards. */
object StringUtils {

    /**
     * Whitespace-only text counts as non-empty here.
     */
    @JvmStatic
    fun isEmpty(text: String?) = text.isNullOrEmpty()

    /**
     * Backs isDiscountAvailable, hasSpecialPrice, isPriceVisible and buildPriceText.
     */
    @JvmStatic
    fun isNotEmpty(text: String?) = !text.isNullOrEmpty()

    /** A card's discount line: the discounted price, then the saving if known, e.g. "£2.99 -25%". */
    @JvmStatic
    fun formatPrice(rawPrice: String?, discount: String?, price: String?): String? =
        if (isEmpty(rawPrice)) price else if (isEmpty(discount)) rawPrice else "$rawPrice $discount"

    /** Prices come formatted with their symbol, so the symbol's place needs no code. */
    @JvmStatic
    fun isCurrencyAfterPrice(currencyCode: String?) = false

    /** A special (discounted) price is there. */
    @JvmStatic
    fun isDiscountAvailable(specialPrice: String?) = isNotEmpty(specialPrice)

    /** The price a discounted card shows beside the struck-through regular one: the special price. */
    @JvmStatic
    fun getOldPrice(currencyCode: String?, specialPrice: String?, price: String?): String? =
        if (isNotEmpty(specialPrice)) specialPrice else price

    /** A price in the currency code is shown (the product page's prices). */
    @JvmStatic
    fun isPriceVisible(currencyCode: String?) = isNotEmpty(currencyCode)

    /** The product has a special price. */
    @JvmStatic
    fun hasSpecialPrice(specialPrice: String?) = isNotEmpty(specialPrice)

    /** The product page's offer line: the special price and the stock status, e.g. "£2.99 - In Stock". */
    @JvmStatic
    fun getSpecialPriceText(currencyCode: String?, stockStatus: String?, specialPrice: String?): String? =
        if (isEmpty(stockStatus)) specialPrice else "$specialPrice - $stockStatus"

    /** The product has a rating to show (1 star or more). */
    @JvmStatic
    fun isRatingAvailable(rating: Int?) = rating != null && rating > 0

    /** A card's price line: the first of its texts that has a value, e.g. the special price before the price. */
    @JvmStatic
    fun buildPriceText(first: String?, second: String?, third: String?): String? =
        listOf(first, second, third).firstOrNull { isNotEmpty(it) }

    /** Whether two texts are the same (a currency row's code and the chosen code). */
    @JvmStatic
    fun equals(first: String?, second: String?) = first != null && first == second

    /** Whether a language's code is the chosen one. */
    @JvmStatic
    fun isSelected(code: String?, selectedCode: String?) = equals(code, selectedCode)

    /**
     * The same test as isNotEmpty.
     */
    @JvmStatic
    fun hasValue(text: String?) = isNotEmpty(text)
}
