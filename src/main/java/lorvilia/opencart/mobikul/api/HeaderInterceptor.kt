package lorvilia.opencart.mobikul.api

/** The language and currency headers, which ApiClient sends with every call. */
class HeaderInterceptor
