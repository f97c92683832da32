/*
 * Runs the launcher screen under Robolectric with native graphics against the local store server,
 * then prints the home screen's visible texts and saves the drawn screen as a PNG. The TestStore
 * rule must start the server first, because startHome loads the home data from it. The window is
 * laid out repeatedly until no Glide request in the view tree is still running. Drawing before
 * that point would leave images missing from the saved file.
 */
package lorvilia.opencart.mobikul

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.Request
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (the README's start command, not a test): the launcher activity against the
 * store stand-in; prints the home screen's visible texts and saves target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    /**
     * The rule starts the server before start() runs and stops it afterwards.
     */
    @get:Rule
    val store = TestStore()

    @Test
    fun start() {
        val activity = store.startHome()
        val root = activity.window.decorView
        // Glide loads an image once its view's size is known (before a draw): lays the screen out until the loads
        // from the stand-in are done.
        TestStore.waitUntil {
            // Exact specs make every pass measure the same 1080x1920 frame, so each image view
            // gets the size Glide waits for.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // Dispatching pre-draw lets view targets that are waiting for a size start their loads
            // without a real draw.
            root.viewTreeObserver.dispatchOnPreDraw()
            // Glide keeps its request in the view's tag under this id. With two images where one
            // is still loading, this stays false and the loop runs again.
            views(root).none { (it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isRunning == true }
        }
        println("== home screen texts ==")
        AppStartTest.texts(root).filter { it.isNotBlank() }.forEach { println(it) }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/home.png")
    }

    /**
     * Walks depth-first, parent before children, and includes the root itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
