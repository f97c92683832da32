package lorvilia.opencart.mobikul.network

/** The language and currency headers, which ApiClient sends with every call. */
class HeaderInterceptor
