/*
 * A response is usable only if the activity exists and is not finishing, and the body is non-null
 * with non-empty toString().
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import retrofit2.Response

object ResponseHelper {

    fun isValidResponse(activity: Activity?, response: Response<*>?, showError: Boolean): Boolean {
        return activity != null && !activity.isFinishing && response?.body() != null && response.body().toString().isNotEmpty()


    }
}
