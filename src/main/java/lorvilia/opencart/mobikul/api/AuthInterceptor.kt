package lorvilia.opencart.mobikul.api

import android.content.Context

/** The caller whose session token goes with the calls (ApiClient sends it). */
class AuthInterceptor(val context: Context)
