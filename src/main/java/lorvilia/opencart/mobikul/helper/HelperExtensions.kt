/*
 * Collects small Kotlin extensions used across activities: model error checks, logging, toasts and
 * snackbars, preference writes, fragment transactions, toolbar setup, activity launches and
 * RecyclerView layout managers. Three of the extensions also have a plain top-level twin that
 * takes the receiver as its first argument. Those twins carry @JvmName because on the JVM an
 * extension compiles to a static method with the receiver first, which would clash with a
 * same-named function that has the same parameters.
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import com.google.android.material.snackbar.Snackbar
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

// Checks the passed model, not the receiver.
fun <M : BaseModel> M?.isFault(m: M?): Boolean? = m?.fault == 1

// Checks the passed model, not the receiver.
fun <M : BaseModel> M?.isError(m: M?): Boolean? = m?.error == 1

/**
 * The tag is the runtime class's simple name, so subclasses log under their own name.
 */
fun <C : Activity> C.log(msg: Any?) {
    Log.d(javaClass.simpleName, "========>$msg")
}

fun Activity.showToast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

/**
 * The action runs before show(), so it can add actions or callbacks to the bar.
 */
fun Activity.showSnackBar(msg: String, length: Int = Snackbar.LENGTH_LONG, action: (Snackbar.() -> Unit)? = {}) {
    // The bar is anchored to the activity's content view; a null action shows it unchanged.
    Snackbar.make(findViewById<View>(android.R.id.content), msg, length).apply {
        action?.invoke(this)
        show()
    }
}

/**
 * The edits are written asynchronously by apply(), after the action has run.
 */
fun Activity.putData(name: String, action: SharedPreferences.Editor.() -> Unit) {
    val pref = getSharedPreferences(name, AppCompatActivity.MODE_PRIVATE)
    val editor = pref.edit()
    editor.action()
    editor.apply()
}

/**
 * The JVM name has to differ from the extension's name, because the compiled signature (Activity,
 * String, Function1) is the same for both.
 */
@JvmName("putDataOf")
fun putData(activity: Activity, name: String, action: SharedPreferences.Editor.() -> Unit) = activity.putData(name, action)

/**
 * The back-stack entry uses the same tag, so Back removes this fragment.
 */
fun AppCompatActivity.addFragment(containerId: Int, fragment: Fragment, tag: String?) {
    // commit() only schedules the transaction; the fragment is added on a later pass of the main
    // thread, not by the time this returns.
    supportFragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag)
        .commit()
}

fun <T : AppCompatActivity> T.setToolbar(
    toolbar: Toolbar?,
    title: String?,
    homeAsUpEnable: Boolean
) {
    setSupportActionBar(toolbar)
    // The title goes into the toolbar's own R.id.title TextView. A null toolbar skips it.
    toolbar?.findViewById<TextView>(R.id.title)?.text = title
    // The action bar shows its own title only when no R.id.title view exists, so the title never
    // appears twice; a null toolbar counts as having none.
    supportActionBar?.setDisplayShowTitleEnabled(toolbar?.findViewById<TextView>(R.id.title) == null)
    supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnable)
}

@JvmName("setToolbarOf")
fun <T : AppCompatActivity> setToolbar(activity: T, toolbar: Toolbar?, title: String?, homeAsUpEnable: Boolean) =
    activity.setToolbar(toolbar, title, homeAsUpEnable)

/**
 * This twin is named apart so it does not clash with the extension below; both have the same
 * defaults.
 */
@JvmName("launchActivityOf")
fun <K : AppCompatActivity> launchActivity(activity: K, cls: Class<*>, action: Intent.() -> Unit = {}, code: Int? = null) =
    activity.launchActivity(cls, action, code)

fun <K : AppCompatActivity> K.launchActivity(
    cls: Class<*>,
    action: Intent.() -> Unit = {},
    code: Int? = null
) {
    with(Intent(this, cls)) {
        action()
        // A null code starts without a result; either way the fade transition follows.
        if (code == null)
            startActivity(this)
        else
            startActivityForResult(this, code)
        // The fade follows both kinds of start and replaces the system transition for this launch.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }
}

/**
 * commit() follows the action, so callers only add operations; commit() throws once the activity's
 * state has been saved.
 */
fun FragmentManager.transaction(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}

fun RecyclerView.setGridLayoutManager(mContext: Context, count: Int) {
    // The list does not take part in nested scrolling.
    isNestedScrollingEnabled = false
    // count is the number of columns in the grid.
    layoutManager = GridLayoutManager(mContext, count)
}

fun RecyclerView.setLinearLayoutManager(mContext: Context, orientation: Int) {
    isNestedScrollingEnabled = false
    // reverseLayout is false.
    layoutManager = LinearLayoutManager(mContext, orientation, false)
}
