/*
 * Holds the cancel button and the two text views of the show_ml_dialog layout, and inflates that
 * layout into a binding. Inflation uses a null parent and attachToRoot false, so the caller must
 * place the root view itself. A binding component must always be supplied, since this class has no
 * default overload.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class ShowMlDialogBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final TextView productDetectView;

  public final TextView textDetectView;

  protected ShowMlDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView productDetectView, TextView textDetectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.productDetectView = productDetectView;
    this.textDetectView = textDetectView;
  }

  public static ShowMlDialogBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.show_ml_dialog, null, false, component);
  }
}
