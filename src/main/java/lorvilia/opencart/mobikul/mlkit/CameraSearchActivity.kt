package lorvilia.opencart.mobikul.mlkit

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.CameraPreviewBinding

/** The camera search screen, opened from the search screen's ML button: the camera preview layout. */
class CameraSearchActivity : BaseActivity() {

    var mBinding: CameraPreviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.camera_preview)
    }
}
