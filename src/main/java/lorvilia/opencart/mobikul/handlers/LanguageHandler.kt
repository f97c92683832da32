/*
 * The code is stored before the service starts, so the reload runs after the new language is
 * saved. A null language or null code returns before either step.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.model.Language
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.CustomerSession

/** A language row of the drawer: the tap stores the language and reloads the home data in it. */
class LanguageHandler(val mActivity: Activity) {
    fun onLanguageClick(view: View, language: Language?) {
        val code = language?.code ?: return
        CustomerSession.setLanguage(mActivity, code)
        mActivity.startService(Intent(mActivity, GetHomepageDataService::class.java))
    }
}
